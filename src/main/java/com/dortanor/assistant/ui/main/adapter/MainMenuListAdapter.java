/*
 * Binds sub-catalogue entries into rows that show each entry's catalog text, coloured by the
 * entry's state flag. MainMenuAdapter creates one of these for each outer menu row.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.PaperCatalogueBeanList;

import java.util.List;

public class MainMenuListAdapter extends BaseQuickAdapter<PaperCatalogueBeanList, BaseViewHolder> {

    private LinearLayoutManager mLinearLayoutManager;
    private Activity activity;
    public MainMenuListAdapter(int layoutResID, List<PaperCatalogueBeanList> data, Activity act) {
        super(R.layout.item_main_menu_list, data);
        activity = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperCatalogueBeanList item) {
        setItemValues(helper,item,getPosition(helper));
    }



    /**
     * Both colour branches are set explicitly because rows are recycled: without the else, a row
     * reused from a true-state entry would keep its blue text. A true state gives #0094FF and
     * false gives #111111.
     */
    private void setItemValues(BaseViewHolder helper, PaperCatalogueBeanList dataBean, int position){
        TextView tvEntrance = helper.getView(R.id.tv_item_paper_menu_title);
        tvEntrance.setText(dataBean.getCatalog());
        if (dataBean.getState()){
            tvEntrance.setTextColor(Color.parseColor("#0094FF"));
        }else {
            tvEntrance.setTextColor(Color.parseColor("#111111"));
        }
    }
    /**
     * getAdapterPosition gives the holder's current index in the adapter; setItemValues receives
     * it but does not read it.
     */
    protected int getPosition(RecyclerView.ViewHolder holder){
        return holder.getAdapterPosition();
    }
}
