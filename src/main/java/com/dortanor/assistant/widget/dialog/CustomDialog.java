/*
 * Builds a Dialog from an inflated layout. The Builder collects a theme, a size in pixels, one
 * cancel flag and click listeners for views in the layout. build() passes the Builder to the
 * private constructor, which applies these settings to the new dialog and its window. view(int)
 * must be called before addViewOnclick, because the listeners are set on views found in the
 * inflated layout.
 */
package com.dortanor.assistant.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A dialog built from a layout, with its size, its outside-touch rule and click listeners for
 * views of the layout.
 */
public class CustomDialog extends Dialog {
    private CustomDialog(Builder builder) {
        super(builder.context, builder.style);
        setContentView(builder.view);
        // One flag controls both outside touches and the back key: with cancelTouchout false,
        // neither of them cancels the dialog.
        setCanceledOnTouchOutside(builder.cancelTouchout);
        setCancelable(builder.cancelTouchout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = builder.width;
        params.height = builder.height;
        getWindow().setAttributes(params);
    }

    public static final class Builder {
        private final Context context;
        private int style;
        /**
         * Width and height are raw pixels passed straight to the window. WRAP_CONTENT stays in
         * place unless widthpx or heightpx is called.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout = true;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder view(int layoutRes) {
            this.view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder widthpx(int width) {
            this.width = width;
            return this;
        }

        public Builder heightpx(int height) {
            this.height = height;
            return this;
        }

        public Builder cancelTouchout(boolean cancel) {
            this.cancelTouchout = cancel;
            return this;
        }

        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
