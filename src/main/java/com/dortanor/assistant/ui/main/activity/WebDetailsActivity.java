/*
 * Loads the "url" extra in an in-app WebView and titles it with the "title" extra. The download
 * icon hands "down_path" to whatever app can view that URI. A missing URL leaves the page blank. A
 * missing or empty path, or no app able to open it, shows a short toast instead.
 */
package com.dortanor.assistant.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.StatusBarUtil;

/**
 * Shows a material's preview page ("url") under its name ("title"); the download icon opens the
 * material's file ("down_path").
 */
public class WebDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;
    @BindView(R.id.web_activity_web_details)
    WebView webView;
    /**
     * Read once in initView. A null value here means the Intent carried no "down_path".
     */
    private String downPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvTitle.setText(getIntent().getStringExtra("title"));
        downPath = getIntent().getStringExtra("down_path");
        // Setting a plain WebViewClient keeps links clicked on the page inside this WebView,
        // instead of handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.iv_activity_login_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.iv_activity_pdf_down)
    public void clickDown() {
        // A missing or empty path shows a toast and returns before any Intent is built.
        if (downPath == null || downPath.equals("")) {
            ToastUitl.showShort("暂无可下载的文件");
            return;
        }
        try {
            // If no app handles ACTION_VIEW for this URI, startActivity throws
            // ActivityNotFoundException. The catch turns that into a toast instead of a crash.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downPath)));
        } catch (Exception e) {
            ToastUitl.showShort("没有可以打开该文件的应用");
        }
    }
}
