/*
 * Renders a two-level menu. Each outer row shows a catalogue title and hosts its own vertical
 * RecyclerView of sub-catalogue entries, driven by MainMenuListAdapter. A tap on any inner entry
 * is forwarded, as that entry's catalog text, to the listener registered through setCallBack, so
 * the host should register it before the list can be tapped.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.PaperCatalogueBean;
import com.dortanor.assistant.bean.PaperCatalogueBeanList;

import java.util.List;

public class MainMenuAdapter extends BaseQuickAdapter<PaperCatalogueBean, BaseViewHolder> {

    /**
     * Context used to build the inner lists' layout managers and adapters.
     */
    private Activity activity;
    public MainMenuAdapter(int layoutResID, List<PaperCatalogueBean> data, Activity act) {
        super(R.layout.item_main_menu, data);
        activity = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperCatalogueBean item) {
        setItemValues(helper,item,getPosition(helper));
    }



    /**
     * Runs on every bind, so a fresh layout manager, inner adapter and click listener replace
     * whatever the recycled row held before, and a row never shows another catalogue's
     * sub-entries.
     */
    private void setItemValues(BaseViewHolder helper, PaperCatalogueBean dataBean, int position){
        TextView tvTitle = helper.getView(R.id.tv_item_paper_menu_title);
        tvTitle.setText(dataBean.getCatalog());
        RecyclerView rvLeftMenu = helper.getView(R.id.rv_item_left_menu);
        rvLeftMenu.setLayoutManager(new LinearLayoutManager(activity));
        MainMenuListAdapter mainMenuListAdapter = new MainMenuListAdapter(R.layout.item_main_menu_list,dataBean.getSubCatalog(),activity);
        rvLeftMenu.setAdapter(mainMenuListAdapter);
       mainMenuListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the index inside the inner list, not the outer row, so it picks
                // the sub-catalogue entry that was tapped.
                mCallBack.clickItemText(dataBean.getSubCatalog().get(position).getCatalog());
            }
        });
    }

    protected int getPosition(RecyclerView.ViewHolder holder){
        return holder.getAdapterPosition();
    }


    /**
     * Receives the catalog name of a tapped inner entry.
     */
    public interface callBack {
        void clickItemText(String name);
    }

    private callBack mCallBack;

    public void setCallBack(callBack callBack) {
        this.mCallBack = callBack;
    }

}
