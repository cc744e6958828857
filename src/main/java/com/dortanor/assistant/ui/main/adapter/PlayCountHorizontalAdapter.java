/*
 * Shows a running number for each OfficeDataBean row; only the row's place in the list is used,
 * not the bean's fields.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.OfficeDataBean;

import java.util.List;

public class PlayCountHorizontalAdapter  extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Activity activity;
    public PlayCountHorizontalAdapter(int layoutResID, List<OfficeDataBean> data, Activity act) {
        super(R.layout.item_play_count, data);
        activity = act;
    }
    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        setItemValues(helper,item,getPosition(helper));
    }

    /**
     * The label is position + 1, so adapter position 0 reads "1" and position 4 reads "5".
     * Concatenating with "" turns the int into text, so setText shows digits rather than looking
     * up a resource id.
     */
    private void setItemValues(BaseViewHolder helper, OfficeDataBean dataBean, int position){
        TextView tvTitle = helper.getView(R.id.tv_item_play_count);
        tvTitle.setText(""+(position+1));
    }
    protected int getPosition(RecyclerView.ViewHolder holder){
        return holder.getAdapterPosition();
    }
}
