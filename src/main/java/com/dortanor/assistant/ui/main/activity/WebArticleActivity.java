/*
 * Opens one of several writing-tool pages in a WebView and gives those pages a script bridge.
 * initView maps the type extra to a page address, turns on scripting and DOM storage, registers
 * the activity as a bridge under two names and loads the page. Pages can get the access token
 * through a getToken prompt, the getToken bridge call or addtoken, and each passes it only when
 * isOwnPage matches the page to the opened host. Pages can also ask to share text or to open the
 * membership screen.
 */
package com.dortanor.assistant.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.utils.share.Share2;

public class WebArticleActivity extends BaseActivity {
    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;
    @BindView(R.id.web_activity_web_details)
    WebView webView;
    private String url;
    private String type;
    private String title;
    private String downPath;
    /** The page now shown, for bridge calls, which come on a thread where WebView can't be asked. */
    private volatile String pageUrl;
    @BindView(R.id.iv_activity_pdf_down)
    ImageView ivDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_article;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(WebArticleActivity.this, true, R.color.white);
        // The type extra serves both as the screen label and as the key that picks the page; a
        // missing extra falls back to the write-article label.
        title = getIntent().getStringExtra("type");
        if (title == null) {
            title = "写文章";
        }

        // A label not listed leaves url null, so no page loads and isOwnPage refuses every token
        // request.
        switch (title) {
            case "写文章":
                url = "http://writer.example/pages/index/zuowen";
                break;
            case "对对联":
                url = "http://writer.example/pages/index/couplet";
                break;
            case "写小说":
                url = "http://writer.example/pages/index/novel";
                break;
            case "取标题":
                url = "http://writer.example/pages/index/summarization";
                break;
            case "短句续写":
                url = "http://writer.example/pages/index/cloze";
                break;
            case "广告词":
                url = "http://writer.example/pages/index/adtext";
                break;
            case "有问必答":
                url = "http://writer.example/pages/index/wenda";
                break;
            case "自定义":
                url = "http://writer.example/pages/index/diy";
                break;
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                addtoken();
                super.onPageFinished(view, url);
            }
        });
        // Scripting must be on for the bridge methods, the prompt hook and the javascript: call in
        // addtoken to work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);

        // Both names expose the same object, so script can call its annotated methods as
        // window.android or window.fromAndroid.
        webView.addJavascriptInterface(this, "android");
        webView.addJavascriptInterface(this, "fromAndroid");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // A page calling prompt("getToken") receives the token as the prompt's answer, or
                // an empty string when it is not on the opened host; returning true suppresses the
                // default dialog.
                if (message.equals("getToken")) {
                    result.confirm(isOwnPage(url) ? MyApplication.access_token : "");
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Runs on the main thread as the page loads; the volatile write lets getToken on
                // the bridge thread see the latest address.
                pageUrl = view.getUrl();
            }
        });

        if (title != null) {
            tvTitle.setText(title);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.iv_activity_login_back)
    public void clickBack() {
        finish();
    }

    /**
     * The user's token goes only to pages on the host that this screen opened.
     */
    private boolean isOwnPage(String page) {
        return url != null && page != null && Uri.parse(url).getHost().equals(Uri.parse(page).getHost());
    }

    @JavascriptInterface
    public void addtoken() {
        // Page script calls this on the bridge thread; the WebView is driven from the main thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the posted task runs, so a page that changed in the meantime is
                // judged by its own address.
                if (isOwnPage(webView.getUrl())) {
                    String token = MyApplication.access_token;
                    // Calls the page's own addtoken function with the token as a single-quoted
                    // string argument.
                    webView.loadUrl("javascript:addtoken('" + token + "')");
                }
            }
        });
    }

    @JavascriptInterface
    public String getToken() {
        // Uses pageUrl instead of webView.getUrl because this runs on the bridge thread.
        return isOwnPage(pageUrl) ? MyApplication.access_token : "";
    }

    // 点击分享

    @JavascriptInterface
    public void shareArticle(String title) {
        // The message is the page-supplied title, a blank line, a fixed invitation to try the
        // paper library and a download link, shared as plain text.
        Share2.Builder builder = new Share2.Builder(this)
                .setContentType("text/plain")
                .setTextContent(title + "\n" + "\n" + "我发现这个论文库很有用，你也来试试吧：" + "\n" + "http://share.example/download");
        builder.build().shareBySystem();
    }

    // 充值会员
    @JavascriptInterface
    public void enterVipView() {
        // Opens the membership recharge screen at the page's request.
        Intent intent = new Intent(this, RechargeVipActivity.class);
        startActivity(intent);
    }
}
