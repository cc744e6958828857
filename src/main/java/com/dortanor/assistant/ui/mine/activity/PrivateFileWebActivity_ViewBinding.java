/*
 * Connects PrivateFileWebActivity to its layout. It fills the WebView field if the layout has one
 * and sends clicks on the back icon to back. unbind clears both once and throws if called again.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public final class PrivateFileWebActivity_ViewBinding implements Unbinder {
  private PrivateFileWebActivity target;

  private View viewBack;

  public PrivateFileWebActivity_ViewBinding(PrivateFileWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateFileWebActivity_ViewBinding(final PrivateFileWebActivity target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null when the id is absent, so wbPrivate may be null. The
    // back icon, by contrast, is required.
    target.wbPrivate = Utils.findOptionalViewAsType(source, R.id.webview_activity_mine_private, "field 'wbPrivate'", WebView.class);
    // The back icon is looked up under iv_activity_login_back, the same id the login screen uses
    // for its back icon.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PrivateFileWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // wbPrivate is set to null here, whether or not the lookup found it.
    target.wbPrivate = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
