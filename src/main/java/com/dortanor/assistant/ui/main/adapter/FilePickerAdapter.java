/*
 * Binds each Document in the given list to a fixed R.layout.recycler_list_select_file row, showing
 * its title and type icon.
 */
package com.dortanor.assistant.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.Document;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class FilePickerAdapter extends BaseQuickAdapter<Document,BaseViewHolder> {
    public FilePickerAdapter(@Nullable List<Document> data) {
        super(R.layout.recycler_list_select_file,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Document item) {
        // Turns the epoch-millisecond getLastModifyTime into yyyy-MM-dd HH:mm:ss text in the
        // device's default time zone, so 0 reads 1970-01-01 00:00:00 in UTC.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.getLastModifyTime());
        String time=simpleDateFormat.format(calendar.getTime());
        helper.setText(R.id.tv_file_name, item.getTitle())
                .setImageResource(R.id.iv_file_icon, item.getTypeDrawable());
    }
}
