/*
 * Connects LoginActivity to its layout. The constructor looks up each view by id and fills the
 * activity's five widget fields. It attaches click listeners that call the activity's handler
 * methods, and keeps each clicked view so unbind can detach it later. unbind clears fields and
 * listeners once; a second call throws IllegalStateException.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View viewUserWeb;

  private View viewPrivateWeb;

  private View viewBack;

  private View viewConfirm;

  private View viewForgetPassword;

  private View viewRegConfirm;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window and the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails, and this text names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    // The agreement link is both a field and a click target, so the same view is cast to TextView
    // and also kept for unbind.
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_login_user_web, "field 'tvUserWeb'", TextView.class);
    viewUserWeb = view;
    // A DebouncingOnClickListener ignores a second click that comes before the main thread has
    // re-enabled clicks after the first. This keeps a fast double tap from running a handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb'", TextView.class);
    viewPrivateWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    // These three views are only read by the activity, so they get fields but no listeners.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'etPassword'", EditText.class);
    target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_login, "field 'cbLogin'", CheckBox.class);
    // The back icon only needs a click handler, so no field of the activity is set for it.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickLogin'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_forget_password, "method 'clickForgetPassword'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_login_reg_confirm, "method 'clickEnterReg'");
    viewRegConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterReg();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserWeb = null;
    target.tvPrivateWeb = null;
    target.etPhone = null;
    target.etPassword = null;
    target.cbLogin = null;

    // Removing each listener drops the anonymous classes that hold the activity before the
    // references are cleared.
    viewUserWeb.setOnClickListener(null);
    viewUserWeb = null;
    viewPrivateWeb.setOnClickListener(null);
    viewPrivateWeb = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewRegConfirm.setOnClickListener(null);
    viewRegConfirm = null;
  }
}
