package com.dortanor.assistant.ui.mine.activity;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.StatusBarUtil;

/**
 * The privacy policy; its page ships with the app in assets/private_file.html.
 */
public class PrivateFileWebActivity extends BaseActivity {
    @Nullable
    @BindView(R.id.webview_activity_mine_private)
    WebView wbPrivate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_file_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        if (wbPrivate != null) {
            wbPrivate.loadUrl("file:///android_asset/private_file.html");
        }
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }
}
