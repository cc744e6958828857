/*
 * Wires PhotoStudyActivity's iv_back to back() through a debounced listener. unbind() detaches
 * that listener and may be called only once.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

/**
 * Binds PhotoStudyActivity's back icon.
 */
public class PhotoStudyActivity_ViewBinding implements Unbinder {
  private PhotoStudyActivity target;

  private View backView;

  public PhotoStudyActivity_ViewBinding(PhotoStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoStudyActivity_ViewBinding(final PhotoStudyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks iv_back. The quoted text
    // names the method in that message.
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
    PhotoStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind() throw, rather than detach the listener
    // again.
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
