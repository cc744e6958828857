/*
 * Shows a page bundled with the app in a WebView, with a back icon that closes the screen.
 * Subclasses change only the layout and the page name, and initView joins that name to the
 * android_asset URL prefix.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.StatusBarUtil;

/**
 * The user agreement; its page ships with the app in assets/user_file.html.
 */
public class UserFileWebActivity extends BaseActivity {
    @Nullable
    @BindView(R.id.webview_activity_mine_user_web)
    WebView wbPrivate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_file_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        if (wbPrivate != null) {
            wbPrivate.loadUrl("file:///android_asset/" + page());
        }
    }

    /**
     * The page in the app's assets.
     */
    protected String page() {
        return "user_file.html";
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }
}
