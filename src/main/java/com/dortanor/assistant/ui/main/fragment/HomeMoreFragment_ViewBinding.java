/*
 * Connects HomeMoreFragment's annotated fields and click methods to views found under a given root
 * view, and undoes that connection on unbind. The constructor fills five TextView fields and
 * registers a DebouncingOnClickListener on each of eleven clickable views. It keeps every clicked
 * view in a field so that unbind can later remove the listener. unbind may run only once: it
 * clears the fragment's view fields, detaches every listener and drops the stored references.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class HomeMoreFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private HomeMoreFragment target;

  /**
   * Each View field holds one clicked view so that unbind can remove the listener set on it.
   */
  private View view2131297181;

  private View view2131297182;

  private View view2131297176;

  private View view2131296728;

  private View view2131296896;

  private View view2131296898;

  private View view2131296897;

  private View view2131296895;

  private View view2131296911;

  private View view2131296910;

  private View view2131296909;

  public HomeMoreFragment_ViewBinding(final HomeMoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent under source or the view is not a TextView;
    // the quoted text names the field in that failure message.
    target.tvResidueCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_residue_count, "field 'tvResidueCount'", TextView.class);
    target.tvUsageCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_usage_count, "field 'tvUsageCount'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_total_count, "field 'tvTotalCount'", TextView.class);
    // Each statement view is both a field and a click target, so it is found once, cast for the
    // field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_fragment_more_statement_one, "field 'tvStatementOne' and method 'clickStatementOne'");
    target.tvStatementOne = Utils.castView(view, R.id.tv_fragment_more_statement_one, "field 'tvStatementOne'", TextView.class);
    view2131297181 = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has reset it, so a quick double tap starts the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStatementOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_more_statement_two, "field 'tvStatementTwo' and method 'clickStatementTwo'");
    target.tvStatementTwo = Utils.castView(view, R.id.tv_fragment_more_statement_two, "field 'tvStatementTwo'", TextView.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStatementTwo();
      }
    });
    // From here on the views are click targets only, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_fragment_home_show_gift, "method 'clickGiftDialog'");
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGiftDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_more_statement, "method 'clickStatement'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStatement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_center_one, "method 'clickCenterOne'");
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCenterOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_center_two, "method 'clickCenterTwo'");
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCenterTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_center_three, "method 'clickCenterThree'");
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCenterThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_center_four, "method 'clickCenterFour'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCenterFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_more_sub, "method 'clickSub'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_more_outline, "method 'clickOutline'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutline();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_more_english, "method 'clickEnglish'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnglish();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMoreFragment target = this.target;
    // A second call to unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment no longer refers to views from this layout after
    // unbinding.
    target.tvResidueCount = null;
    target.tvUsageCount = null;
    target.tvTotalCount = null;
    target.tvStatementOne = null;
    target.tvStatementTwo = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds a
    // listener that calls into target.
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
  }
}
