/*
 * Shows one DataBean per row as the text of its result value.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.DataBean;

import java.util.List;

public class StatementAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private Activity activity;
    public StatementAdapter(int layoutResID, List<DataBean> data, Activity act) {
        super(R.layout.item_statement, data);
        activity = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        setItemValues(helper,item,getPosition(helper));
    }



    private void setItemValues(BaseViewHolder helper, DataBean dataBean, int position){
        TextView tvResult = helper.getView(R.id.tv_item_statement_result);
        // Prefixing "" converts the result to a String; if getResult returns an int, passing it
        // bare would pick the setText overload that treats the value as a resource id.
        tvResult.setText(""+dataBean.getResult());
    }

    /**
     * Index from getAdapterPosition; it is passed along but not used in the row text.
     */
    protected int getPosition(RecyclerView.ViewHolder holder){
        return holder.getAdapterPosition();
    }
}
