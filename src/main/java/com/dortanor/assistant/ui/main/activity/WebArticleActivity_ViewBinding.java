/*
 * Connects WebArticleActivity to its layout: the constructor finds the title text, the WebView and
 * the download image by id and stores them in the activity's fields, and sends taps on the back
 * view to clickBack. unbind, allowed once, detaches that listener and clears the fields.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class WebArticleActivity_ViewBinding implements Unbinder {
  private WebArticleActivity target;

  private View backView;

  @UiThread
  public WebArticleActivity_ViewBinding(WebArticleActivity target) {
    // With no root given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebArticleActivity_ViewBinding(final WebArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is absent or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_web_details, "field 'webView'", WebView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_activity_pdf_down, "field 'ivDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebArticleActivity target = this.target;
    // A repeat call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.ivDown = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
