/*
 * Connects FirstFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the fragment's fields and attaches click listeners that forward to the fragment's handler
 * methods. Each clickable view is also kept in a field of this object so unbind can detach its
 * listener later. unbind reverses that work by nulling the fragment's view fields and removing the
 * listeners, and it may run only once per instance. Build this object after the fragment's view
 * exists and unbind it before that view is discarded, or the fragment keeps references to views no
 * longer on screen.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind call is detected.
   */
  private FirstFragment target;

  /**
   * These keep the views that received listeners, so unbind can remove each listener without
   * looking the view up again.
   */
  private View topOneClickView;
  private View topTwoClickView;
  private View topThreeClickView;
  private View centerOneClickView;
  private View centerTwoClickView;
  private View centerThreeClickView;
  private View centerFourClickView;
  private View endOneClickView;
  private View endTwoClickView;
  /**
   * The start button has no field in the fragment, so this is the only reference unbind has to it.
   */
  private View btnStartClickView;

  /**
   * Every lookup uses the required variants, so a bound id missing from source or of the wrong
   * type throws here. The quoted description strings name the field or method and appear in that
   * exception's message.
   */
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, saved for unbind,
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_activity_start_one, "field 'rlTopOne' and method 'clickTopOne'");
    target.rlTopOne = Utils.castView(view, R.id.rl_activity_start_one, "field 'rlTopOne'", RelativeLayout.class);
    topOneClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier tap from any such
    // listener is still pending, so a quick double tap runs clickTopOne once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTopOne();
      }
    });
    // Image views need no listener, so each is found and typed in a single call.
    target.ivTopBgOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_one, "field 'ivTopBgOne'", ImageView.class);
    target.ivTopOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_one, "field 'ivTopOne'", ImageView.class);
    // The same four steps repeat for every remaining option, each with its own id, field and
    // handler.
    view = Utils.findRequiredView(source, R.id.rl_activity_start_two, "field 'rlTopTwo' and method 'clickTopTwo'");
    target.rlTopTwo = Utils.castView(view, R.id.rl_activity_start_two, "field 'rlTopTwo'", RelativeLayout.class);
    topTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTopTwo();
      }
    });
    target.ivTopBgTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_two, "field 'ivTopBgTwo'", ImageView.class);
    target.ivTopTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_two, "field 'ivTopTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_start_three, "field 'rlTopThree' and method 'clickTopThree'");
    target.rlTopThree = Utils.castView(view, R.id.rl_activity_start_three, "field 'rlTopThree'", RelativeLayout.class);
    topThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTopThree();
      }
    });
    target.ivTopBgThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_bg_three, "field 'ivTopBgThree'", ImageView.class);
    target.ivTopThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_three, "field 'ivTopThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_center_one, "field 'rlCenterOne' and method 'clickCenterOne'");
    target.rlCenterOne = Utils.castView(view, R.id.rl_activity_center_one, "field 'rlCenterOne'", RelativeLayout.class);
    centerOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCenterOne();
      }
    });
    target.ivCenterBgOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_center_bg_one, "field 'ivCenterBgOne'", ImageView.class);
    target.ivCenterOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_center_one, "field 'ivCenterOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_center_two, "field 'rlCenterTwo' and method 'clickCenterTwo'");
    target.rlCenterTwo = Utils.castView(view, R.id.rl_activity_center_two, "field 'rlCenterTwo'", RelativeLayout.class);
    centerTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCenterTwo();
      }
    });
    target.ivCenterBgTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_center_bg_two, "field 'ivCenterBgTwo'", ImageView.class);
    target.ivCenterTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_center_two, "field 'ivCenterTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_center_three, "field 'rlCenterThree' and method 'clickCenterThree'");
    target.rlCenterThree = Utils.castView(view, R.id.rl_activity_center_three, "field 'rlCenterThree'", RelativeLayout.class);
    centerThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCenterThree();
      }
    });
    target.ivCenterBgThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_center_bg_three, "field 'ivCenterBgThree'", ImageView.class);
    target.ivCenterThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_center_three, "field 'ivCenterThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_center_four, "field 'rlCenterFour' and method 'clickCenterFour'");
    target.rlCenterFour = Utils.castView(view, R.id.rl_activity_center_four, "field 'rlCenterFour'", RelativeLayout.class);
    centerFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCenterFour();
      }
    });
    target.ivCenterBgFour = Utils.findRequiredViewAsType(source, R.id.iv_activity_center_bg_four, "field 'ivCenterBgFour'", ImageView.class);
    target.ivCenterFour = Utils.findRequiredViewAsType(source, R.id.iv_activity_center_four, "field 'ivCenterFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_end_one, "field 'rlEndOne' and method 'clickEndOne'");
    target.rlEndOne = Utils.castView(view, R.id.rl_activity_end_one, "field 'rlEndOne'", RelativeLayout.class);
    endOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEndOne();
      }
    });
    target.ivEndBgOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_end_bg_one, "field 'ivEndBgOne'", ImageView.class);
    target.ivEndOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_end_one, "field 'ivEndOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_end_two, "field 'rlEndTwo' and method 'clickEndTwo'");
    target.rlEndTwo = Utils.castView(view, R.id.rl_activity_end_two, "field 'rlEndTwo'", RelativeLayout.class);
    endTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEndTwo();
      }
    });
    target.ivEndBgTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_end_bg_two, "field 'ivEndBgTwo'", ImageView.class);
    target.ivEndTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_end_two, "field 'ivEndTwo'", ImageView.class);
    // tvTips and etTitle get no listeners: clickEndOne and clickEndTwo write the tip, and
    // clickConfirm reads the title.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_fragment_first_tips, "field 'tvTips'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_activity_start_major, "field 'etTitle'", EditText.class);
    // The start button is looked up only to attach its listener; clickConfirm reads the title and
    // choices when it is clicked.
    view = Utils.findRequiredView(source, R.id.btn_activity_start, "method 'clickConfirm'");
    btnStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    FirstFragment target = this.target;
    // The first call clears target, so any later call fails here instead of clearing views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view hierarchy be collected while the
    // fragment lives on.
    target.rlTopOne = null;
    target.ivTopBgOne = null;
    target.ivTopOne = null;
    target.rlTopTwo = null;
    target.ivTopBgTwo = null;
    target.ivTopTwo = null;
    target.rlTopThree = null;
    target.ivTopBgThree = null;
    target.ivTopThree = null;
    target.rlCenterOne = null;
    target.ivCenterBgOne = null;
    target.ivCenterOne = null;
    target.rlCenterTwo = null;
    target.ivCenterBgTwo = null;
    target.ivCenterTwo = null;
    target.rlCenterThree = null;
    target.ivCenterBgThree = null;
    target.ivCenterThree = null;
    target.rlCenterFour = null;
    target.ivCenterBgFour = null;
    target.ivCenterFour = null;
    target.rlEndOne = null;
    target.ivEndBgOne = null;
    target.ivEndOne = null;
    target.rlEndTwo = null;
    target.ivEndBgTwo = null;
    target.ivEndTwo = null;
    target.tvTips = null;
    target.etTitle = null;

    // Each listener captured target, so it is removed before the view reference is dropped.
    // Otherwise a view still held elsewhere would keep the fragment and its handlers reachable.
    topOneClickView.setOnClickListener(null);
    topOneClickView = null;
    topTwoClickView.setOnClickListener(null);
    topTwoClickView = null;
    topThreeClickView.setOnClickListener(null);
    topThreeClickView = null;
    centerOneClickView.setOnClickListener(null);
    centerOneClickView = null;
    centerTwoClickView.setOnClickListener(null);
    centerTwoClickView = null;
    centerThreeClickView.setOnClickListener(null);
    centerThreeClickView = null;
    centerFourClickView.setOnClickListener(null);
    centerFourClickView = null;
    endOneClickView.setOnClickListener(null);
    endOneClickView = null;
    endTwoClickView.setOnClickListener(null);
    endTwoClickView = null;
    btnStartClickView.setOnClickListener(null);
    btnStartClickView = null;
  }
}
