/*
 * Connects MineFragment to its layout. The constructor looks up each view by id, stores the views
 * the fragment keeps in its fields, and attaches click listeners that call the matching fragment
 * method. Its own reference to every clicked view lets unbind detach those listeners. unbind then
 * nulls the fragment's view fields and its own references, and may run only once. ButterKnife's
 * DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double tap
 * opens a screen once.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;
import com.dortanor.assistant.widget.ImageViewPlus;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses that as its run-once check.
   */
  private MineFragment target;

  /**
   * Each of these fields holds a view that got a click listener and is kept only so unbind can
   * remove it; views that are only stored in fragment fields need none.
   */
  private View view7f0901e3;

  private View view7f09039b;

  private View view7f090195;

  private View view7f09039a;

  private View view7f0901e1;

  private View view7f0901d6;

  private View view7f0901d5;

  private View view7f0901de;

  private View view7f0901e2;

  private View view7f0901e4;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'showQuestion'");
    // castView throws if the found view is not the expected LinearLayout.
    target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLogin1'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin1();
      }
    });
    // Views with no click handler are looked up and cast in one step and need no reference here.
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_mine_private_vip_count, "field 'tvUserDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
    target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageViewPlus.class);
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_desc, "field 'tvMajor'", TextView.class);
    target.tvResidueCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_residue_count, "field 'tvResidueCount'", TextView.class);
    target.tvUsageCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_usage_count, "field 'tvUsageCount'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_total_count, "field 'tvTotalCount'", TextView.class);
    // The VIP button here and the VIP row below both call showVip.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_enter_vip, "field 'tvVip' and method 'showVip'");
    target.tvVip = Utils.castView(view, R.id.tv_fragment_mine_enter_vip, "field 'tvVip'", TextView.class);
    view7f09039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_vip, "field 'llVip' and method 'showVip'");
    target.llVip = Utils.castView(view, R.id.ll_mine_private_vip, "field 'llVip'", RelativeLayout.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVip();
      }
    });
    target.llVipTwo = Utils.findRequiredViewAsType(source, R.id.ll_fragment_mine_vip_visible_two, "field 'llVipTwo'", LinearLayout.class);
    // Rows bound only to a method are not stored in the fragment, only here for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_system, "method 'showSystem'");
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_major, "method 'showMajor'");
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMajor();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterInformation'");
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterRecommend'");
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterRecommend();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the views can be released after the layout goes away;
    // fragment code that reads them afterwards gets null.
    target.llRecommend = null;
    target.tvUsername = null;
    target.tvUserDesc = null;
    target.ivHeadLogo = null;
    target.tvMajor = null;
    target.tvResidueCount = null;
    target.tvUsageCount = null;
    target.tvTotalCount = null;
    target.tvVip = null;
    target.llVip = null;
    target.llVipTwo = null;

    // Removing each listener drops the listener's hold on the fragment before the reference itself
    // is cleared.
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
  }
}
