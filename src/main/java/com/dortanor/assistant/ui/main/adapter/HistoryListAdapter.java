/*
 * Binds history entries (BaseTextBean) to R.layout.item_history_list rows: convert passes each
 * item and its adapter position to setItemValues, which fills the title, character count, type
 * label and body text. The type string from getTypeOne then picks the label's text colour, its
 * background drawable and whether the title shows. Each matching case sets visibility explicitly,
 * so a recycled row takes on the new item's look.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseTextBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 历史列表adapter
 */
public class HistoryListAdapter extends BaseQuickAdapter<BaseTextBean, BaseViewHolder> {

    private final List<BaseTextBean> dataList;
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();//进行缩放，图片是ImageView的大小或大于ImageView的大小。
    private Activity activity;

    public HistoryListAdapter(int layoutResId, @Nullable List<BaseTextBean> data, Activity activity) {
        super(R.layout.item_history_list, data);
        this.activity = activity;
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseTextBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder helper, BaseTextBean item, int position) {
        helper.setText(R.id.tv_item_history_title, item.getTitle());
        // Counts the UTF-16 chars of getTypeTwo, so a 300-character body shows 300字.
        helper.setText(R.id.tv_item_history_count, item.getTypeTwo().length() + "字");
        helper.setText(R.id.tv_item_history_type, item.getTypeOne());
        helper.setText(R.id.tv_item_history_desc, item.getTypeTwo());
        TextView tvType = helper.getView(R.id.tv_item_history_type);
        TextView tvTitle = helper.getView(R.id.tv_item_history_title);
        // A String switch compares with equals. 论文 (#0094FF) and 大纲 (#00B227) keep the title
        // visible. 自动降重 (#FB8700) and 英文摘要 (#AD28FF) set it to GONE, which also frees its space,
        // and each type gets its own background drawable.
        switch (item.getTypeOne()) {
            case "论文":
                tvTitle.setVisibility(View.VISIBLE);
                tvType.setTextColor(Color.parseColor("#0094FF"));
                tvType.setBackgroundResource(R.drawable.bg_export_little_blue);
                break;
            case "大纲":
                tvTitle.setVisibility(View.VISIBLE);
                tvType.setTextColor(Color.parseColor("#00B227"));
                tvType.setBackgroundResource(R.drawable.bg_export_little_green);
                break;
            case "自动降重":
                tvTitle.setVisibility(View.GONE);
                tvType.setTextColor(Color.parseColor("#FB8700"));
                tvType.setBackgroundResource(R.drawable.bg_export_little_orange);
                break;
            case "英文摘要":
                tvTitle.setVisibility(View.GONE);
                tvType.setTextColor(Color.parseColor("#AD28FF"));
                tvType.setBackgroundResource(R.drawable.bg_export_little_pink);
                break;
        }
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Formats epoch milliseconds with a new SimpleDateFormat per call in the default locale and
     * time zone, so with pattern "HH:mm" the value 0 gives 00:00 in UTC.
     */
    public String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }
}
