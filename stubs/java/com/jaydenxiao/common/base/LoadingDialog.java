package com.jaydenxiao.common.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the jaydenxiao common library: the progress dialog that start/stopProgressDialog
 * show and hide.
 */
class LoadingDialog {
    private Dialog dialog;

    void show(Context context) {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setPadding(48, 48, 48, 48);
            layout.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText("加载中...");
            text.setPadding(32, 0, 0, 0);
            layout.addView(text);
            dialog = new Dialog(context);
            dialog.setContentView(layout);
            dialog.setCancelable(true);
        }
        dialog.show();
    }

    void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
