/*
 * Connects MyVipInfoActivity to its layout. It fills the name, date and grid fields and attaches
 * click listeners to the back icon and to both recharge views, which share one handler. unbind
 * clears the fields and listeners once, and throws if called again.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class MyVipInfoActivity_ViewBinding implements Unbinder {
  private MyVipInfoActivity target;

  private View viewBack;

  /**
   * The recharge row and the recharge button are separate views with the same handler. Each keeps
   * its own reference so unbind can detach both.
   */
  private View viewRechargeOne;

  private View viewBtnRechargeOne;

  public MyVipInfoActivity_ViewBinding(MyVipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVipInfoActivity_ViewBinding(final MyVipInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_username, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_date, "field 'tvDate'", TextView.class);
    // No listener is set on these three views; the activity only writes to them.
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_my_vip_recharge_tips, "field 'rvTips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_vip_recharge_one, "method 'clickRecharge'");
    viewRechargeOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_vip_recharge_one, "method 'clickRecharge'");
    viewBtnRechargeOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecharge();
      }
    });
  }

  @Override
  public void unbind() {
    MyVipInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.rvTips = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRechargeOne.setOnClickListener(null);
    viewRechargeOne = null;
    viewBtnRechargeOne.setOnClickListener(null);
    viewBtnRechargeOne = null;
  }
}
