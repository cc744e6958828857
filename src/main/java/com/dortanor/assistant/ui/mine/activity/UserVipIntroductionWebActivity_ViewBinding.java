/*
 * Binds UserVipIntroductionWebActivity to an optional web view and a required back image.
 * wbPrivate is left null when the layout has no webview_activity_mine_user_web view. A click on
 * the back image calls back() through a debounced listener. unbind clears the field and the
 * listener, and a second call throws.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public final class UserVipIntroductionWebActivity_ViewBinding implements Unbinder {
  private UserVipIntroductionWebActivity target;

  private View view7f090173;

  public UserVipIntroductionWebActivity_ViewBinding(UserVipIntroductionWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserVipIntroductionWebActivity_ViewBinding(final UserVipIntroductionWebActivity target,
      View source) {
    this.target = target;

    View view;
    // Uses the same web view id as the user-file page, so either layout can carry it. A missing
    // view just leaves the field null.
    target.wbPrivate = Utils.findOptionalViewAsType(source, R.id.webview_activity_mine_user_web, "field 'wbPrivate'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    UserVipIntroductionWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbPrivate = null;

    // Detaching the listener releases the captured target before the view reference is dropped.
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
