/*
 * Attaches ContactWebActivity's title text view and wires two click targets: the contact button
 * calls clickContact and the back image calls clickBack. Each click view is kept in a field so
 * unbind can remove its listener. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class ContactWebActivity_ViewBinding implements Unbinder {
  private ContactWebActivity target;

  private View view7f090084;

  private View view7f090173;

  public ContactWebActivity_ViewBinding(ContactWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactWebActivity_ViewBinding(final ContactWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the root or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_contact_enter, "method 'clickContact'");
    view7f090084 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run clickContact twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ContactWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing each listener drops the anonymous class that holds the target.
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
