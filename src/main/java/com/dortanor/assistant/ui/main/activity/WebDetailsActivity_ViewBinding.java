/*
 * Connects a WebDetailsActivity to its views: the constructor looks up the title text and the web
 * page into the activity's fields, and wires the back and download icons to clickBack and
 * clickDown through debouncing listeners. It keeps those two icon views so that unbind can detach
 * their listeners. unbind clears the target's fields and the listeners, so the views no longer
 * call into the activity.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

/**
 * Binds WebDetailsActivity's title, page and its back and download icons.
 */
public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity target;

  private View clickBackView;

  private View clickDownView;

  public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_web_details, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_pdf_down, "method 'clickDown'");
    clickDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDown();
      }
    });
  }

  @Override
  public void unbind() {
    WebDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickDownView.setOnClickListener(null);
    clickDownView = null;
  }
}
