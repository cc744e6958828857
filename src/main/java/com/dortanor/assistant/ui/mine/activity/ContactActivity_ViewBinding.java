/*
 * Binds ContactActivity's views from a given root: the constructor looks up ivWx and wires the
 * back view's clicks to back(), and unbind releases both so the activity and view can be
 * collected. unbind may run only once; a second call throws.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View view7f090186;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_activity_contact_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090186 = view;
    // The debouncing listener ignores a repeated click that comes before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWx = null;

    // Removing the listener drops the anonymous class that holds the target.
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
