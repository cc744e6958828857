/*
 * Connects OutlineCreateActivity's topic field and two clickable views. The constructor finds
 * etContent by id, then attaches listeners that call back() and clickShare(), keeping the clicked
 * views in fields. unbind may run once: it nulls etContent, removes both listeners and releases
 * the views. A second call throws IllegalStateException.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class OutlineCreateActivity_ViewBinding implements Unbinder {
  private OutlineCreateActivity target;

  private View view2131296646;

  private View view2131296396;

  public OutlineCreateActivity_ViewBinding(OutlineCreateActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OutlineCreateActivity_ViewBinding(final OutlineCreateActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_activity_sub_result_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_outline_details_share, "method 'clickShare'");
    view2131296396 = view;
    // Repeated taps are ignored until the main thread moves on, so one quick double tap cannot
    // send two outline requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
  }

  @Override
  public void unbind() {
    OutlineCreateActivity target = this.target;
    // Clearing target before the cleanup makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
