/*
 * Binds OfficePreviewActivity's back icon and content frame. The back view both fills ivBack and
 * forwards clicks to back(), and layoutContent is looked up by id. unbind may run once: it nulls
 * both fields and removes the click listener. A second call throws IllegalStateException.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class OfficePreviewActivity_ViewBinding implements Unbinder {
  private OfficePreviewActivity target;

  private View view2131296646;

  public OfficePreviewActivity_ViewBinding(OfficePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficePreviewActivity_ViewBinding(final OfficePreviewActivity target, View source) {
    this.target = target;

    View view;
    // One id serves both a field and a click method, so a single lookup is reused. castView throws
    // if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OfficePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutContent = null;

    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
