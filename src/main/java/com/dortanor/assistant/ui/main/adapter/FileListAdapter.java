/*
 * Binds each Document to a row of R.layout.recycler_list_select_file, showing its title and type
 * icon, with convert passing the adapter position along with the item.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.Document;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<Document, BaseViewHolder> {

    private Activity activity;

    public FileListAdapter(int layoutResId, @Nullable List<Document> data, Activity activity) {
        super(R.layout.recycler_list_select_file, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Document item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder helper, Document item, int position) {
        // Both setters return the holder, so the name text and the icon drawable are set in one
        // chain.
        helper.setText(R.id.tv_file_name, item.getTitle())
                .setImageResource(R.id.iv_file_icon, item.getTypeDrawable());
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Builds a new SimpleDateFormat on each call, in the default locale and time zone, so no
     * formatter is shared between calls. With pattern "yyyy-MM-dd", time 0 gives 1970-01-01 in
     * UTC, and an invalid pattern throws IllegalArgumentException.
     */
    public String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }

}
