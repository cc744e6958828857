/*
 * Connects RegisterActivity to its views: the constructor finds each required view under source,
 * stores the typed ones in the activity's fields, and attaches debounced click listeners that call
 * the activity's click methods. unbind reverses all of it. The four view fields keep the clickable
 * views so that unbind can later remove their listeners. The one-argument constructor searches the
 * window's decor view, so it has to run after the activity has set its content. If any id is
 * missing, the constructor throws, and a second unbind call throws too.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker that the bindings were already
   * cleared.
   */
  private RegisterActivity target;

  private View view7f090091;

  private View view7f090361;

  private View view7f090179;

  private View view7f090362;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once and then cast. The
    // description string only feeds the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_activity_register_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_register_user_web, "field 'tvUserWeb'", TextView.class);
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_register_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_register_private_web, "field 'tvPrivateWeb'", TextView.class);
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    // These four views get no click handler, so findRequiredViewAsType finds and casts each in one
    // step and no listener reference is kept. The et_ ids are typed here as TextView.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_register_phone, "field 'tvPhone'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_register_password, "field 'tvPassword'", TextView.class);
    target.tvRePassword = Utils.findRequiredViewAsType(source, R.id.et_activity_register_repassword, "field 'tvRePassword'", TextView.class);
    target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_register, "field 'cbLogin'", CheckBox.class);
    // The confirm button and the back image are click targets only, with no activity field, so
    // only the view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_activity_register_confirm, "method 'clickRegister'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_register_back, "method 'back'");
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Only the first unbind gets past this check, because the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.tvUserWeb = null;
    target.tvPrivateWeb = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.tvRePassword = null;
    target.cbLogin = null;

    // Removes each listener, since every anonymous listener captured target, then drops the view
    // reference.
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
