/*
 * Binds SystemSettingActivity to its views. It finds the delete and log-out buttons and the
 * version text and stores them in the activity's fields. Clicks on the two buttons and the back
 * image go to outOffLogin, enterLogin and back through debounced listeners. The three view fields
 * hold those clickable views so unbind can detach their listeners. The root passed in must contain
 * all four ids, or the constructor throws.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  private View view7f090093;

  private View view7f090094;

  private View view7f090173;

  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // The delete button is both the btnDelete field and the outOffLogin trigger, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.btn_activity_set_delete_user, "field 'btnDelete' and method 'outOffLogin'");
    target.btnDelete = Utils.castView(view, R.id.btn_activity_set_delete_user, "field 'btnDelete'", Button.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outOffLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_set_out_login, "field 'btnOutLogin' and method 'enterLogin'");
    target.btnOutLogin = Utils.castView(view, R.id.btn_activity_set_out_login, "field 'btnOutLogin'", Button.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    // The version text is only a field, with no listener and no stored view reference.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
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
    SystemSettingActivity target = this.target;
    // A second unbind throws, because the line after this one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields first, then detaches and drops each stored clickable view.
    target.btnDelete = null;
    target.btnOutLogin = null;
    target.tvVersion = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
