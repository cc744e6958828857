/*
 * Connects ChangeStartActivity's annotated fields to its layout views and routes five clicks to
 * its handlers. The three option rows are both fields and click targets for changeOneIcon,
 * changeTwoIcon and changeThreeIcon. The back icon and start button are click targets only, bound
 * to back and clickStart. Each clicked view is remembered in a private field so unbind can detach
 * its listener. unbind then nulls the activity's fields and may run only once.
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

public class ChangeStartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind clears it and treats null as a sign that it already ran.
   */
  private ChangeStartActivity target;

  /**
   * The five view fields exist only so unbind can remove the listeners from the clicked views.
   */
  private View view2131296904;

  private View view2131296906;

  private View view2131296905;

  private View view2131296627;

  private View view2131296405;

  /**
   * Searches the window's decor view, so the activity's content view must be in place before this
   * runs.
   */
  public ChangeStartActivity_ViewBinding(ChangeStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required. A missing view, or one of the wrong type, makes ButterKnife's Utils
   * throw IllegalStateException naming the quoted field or method, so layout edits must keep these
   * ids and types.
   */
  public ChangeStartActivity_ViewBinding(final ChangeStartActivity target, View source) {
    this.target = target;

    View view;
    // Each row is looked up once, cast into its field, given a listener and stored. This way
    // unbind detaches the listener from the same view the activity holds.
    view = Utils.findRequiredView(source, R.id.rl_activity_start_one, "field 'rlOne' and method 'changeOneIcon'");
    target.rlOne = Utils.castView(view, R.id.rl_activity_start_one, "field 'rlOne'", RelativeLayout.class);
    view2131296904 = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind clears it; rapid repeated clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeOneIcon();
      }
    });
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_one, "field 'ivOne'", ImageView.class);
    target.ivbgOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_one, "field 'ivbgOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_start_two, "field 'rlTwo' and method 'changeTwoIcon'");
    target.rlTwo = Utils.castView(view, R.id.rl_activity_start_two, "field 'rlTwo'", RelativeLayout.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTwoIcon();
      }
    });
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_two, "field 'ivTwo'", ImageView.class);
    target.ivbgTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_two, "field 'ivbgTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_start_three, "field 'rlThree' and method 'changeThreeIcon'");
    target.rlThree = Utils.castView(view, R.id.rl_activity_start_three, "field 'rlThree'", RelativeLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeThreeIcon();
      }
    });
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_three, "field 'ivThree'", ImageView.class);
    target.ivbgThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_three, "field 'ivbgThree'", ImageView.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_activity_start_major, "field 'etMajor'", EditText.class);
    // The back icon and the start button have no activity field; their views live only in the
    // private fields kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_start, "method 'clickStart'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws here instead of hitting a
    // NullPointerException at the listener removal below.
    ChangeStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten view fields are nulled, because the back icon and start button have no field to
    // clear.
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

    // Each of the five stored views loses its listener, which releases the activity reference
    // captured in the constructor.
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
