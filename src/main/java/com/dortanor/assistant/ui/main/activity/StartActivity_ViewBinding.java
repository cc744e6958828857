/*
 * Wires StartActivity to its layout. The constructor looks up each required view in the source
 * hierarchy and stores it in the activity's fields. It attaches debouncing click listeners that
 * forward to changeOneIcon, changeTwoIcon, changeThreeIcon and clickStart. The four clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later.
 * unbind nulls the activity's view fields and removes those listeners, and a second call throws.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null as the sign that bindings were already
   * cleared.
   */
  private StartActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same view is also stored in
   * target.rlOne.
   */
  private View rlOneView;

  private View rlTwoView;

  private View rlThreeView;

  private View startView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be in place
   * or the required lookups throw.
   */
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the rlOne field and the changeOneIcon handler; the description string
    // appears only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_activity_start_one, "field 'rlOne' and method 'changeOneIcon'");
    target.rlOne = Utils.castView(view, R.id.rl_activity_start_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls changeOneIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOneIcon();
      }
    });
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_one, "field 'ivOne'", ImageView.class);
    target.ivbgOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_one, "field 'ivbgOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_start_two, "field 'rlTwo' and method 'changeTwoIcon'");
    target.rlTwo = Utils.castView(view, R.id.rl_activity_start_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTwoIcon();
      }
    });
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_two, "field 'ivTwo'", ImageView.class);
    target.ivbgTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_two, "field 'ivbgTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_start_three, "field 'rlThree' and method 'changeThreeIcon'");
    target.rlThree = Utils.castView(view, R.id.rl_activity_start_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeThreeIcon();
      }
    });
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_three, "field 'ivThree'", ImageView.class);
    target.ivbgThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_three, "field 'ivbgThree'", ImageView.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_activity_start_major, "field 'etMajor'", EditText.class);
    // The start button has no field on the activity, so startView is the only reference kept, and
    // it exists for unbind.
    view = Utils.findRequiredView(source, R.id.btn_activity_start, "method 'clickStart'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickStart();
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOne = null;
    target.ivOne = null;
    target.ivbgOne = null;
    target.rlTwo = null;
    target.ivTwo = null;
    target.ivbgTwo = null;
    target.rlThree = null;
    target.ivThree = null;
    target.ivbgThree = null;
    target.etMajor = null;

    // Detaching each listener stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
