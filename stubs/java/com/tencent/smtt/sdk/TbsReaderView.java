package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Plain stand-in for the document reader of the Tencent browser SDK, a renderer that no registry
 * serves: preOpen accepts the document types that reader opens, and openFile shows the file's
 * name and size instead of rendering it.
 */
public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");
    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    public boolean preOpen(String type, boolean download) {
        return TYPES.contains(type.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        TextView text = new TextView(getContext());
        text.setText(file.isFile() ? file.getName() + "\n" + file.length() + " 字节" : "文件不存在：" + file.getPath());
        removeAllViews();
        addView(text);
        callback.onCallBackAction(file.isFile() ? 0 : -1, file.getPath(), null);
    }

    public void onStop() {
        removeAllViews();
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
