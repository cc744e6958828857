/*
 * Binds each DataBean to a row of R.layout.item_play_bill: convert reads the holder's adapter
 * position and passes it with the item to setItemValues, which puts the name in the title view and
 * the getXxsy entries, one per line, in the description view.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.DataBean;

import java.util.List;

public class CiAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private Activity activity;

    public CiAdapter(int layoutResId, @Nullable List<DataBean> data, Activity activity) {
        super(R.layout.item_play_bill, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder helper, DataBean item, int position) {
        TextView tvCi = helper.getView(R.id.tv_item_ci_title);
        TextView tvCiDesc = helper.getView(R.id.tv_item_ci_desc);
        tvCi.setText(item.getName() + "");
        // Each entry gets a trailing newline, so ["a", "b"] builds "a\nb\n".
        String ciStr = "";
        if (item.getXxsy() != null) {
            for (int i = 0; i < item.getXxsy().size(); i++) {
                ciStr = ciStr + item.getXxsy().get(i) + "\n";
            }
        }
        // A null or empty list, or entries that are only whitespace, trim to empty and show the
        // 暂无内容 placeholder instead.
        if (ciStr.trim().equals("")) {
            tvCiDesc.setText("暂无内容");
        } else {
            tvCiDesc.setText(ciStr);
        }
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

}
