/*
 * Connects OutlineResultActivity's title and text views, and makes the back icon call back().
 * unbind() clears them and may run only once.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

/**
 * Binds OutlineResultActivity's title, text and back icon.
 */
public class OutlineResultActivity_ViewBinding implements Unbinder {
  private OutlineResultActivity target;

  private View backView;

  public OutlineResultActivity_ViewBinding(OutlineResultActivity target) {
    // The lookups search the activity's whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OutlineResultActivity_ViewBinding(final OutlineResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_outline_result_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_outline_result_desc, "field 'tvDesc'", TextView.class);
    // iv_back is only a click target, so it is stored for unbind() and not written to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OutlineResultActivity target = this.target;
    // After unbind() has run once, target is null, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
