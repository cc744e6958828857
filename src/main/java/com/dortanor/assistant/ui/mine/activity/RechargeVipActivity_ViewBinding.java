/*
 * Binds RechargeVipActivity's fields and click handlers to views looked up by id, and undoes that
 * binding in unbind. The constructor assigns 24 target fields. Eleven views get a debouncing click
 * listener that calls a target method; nine of these also fill a target field, while back and
 * login only get a listener. Each listener view is also kept in a private field here so that
 * unbind can remove its listener. unbind then nulls the target fields and those private
 * references, and throws if it is called a second time.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class RechargeVipActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private RechargeVipActivity target;

  /**
   * Private references to the eleven clickable views, kept only so that unbind can detach their
   * listeners.
   */
  private View moneyOneView;
  private View moneyTwoView;
  private View moneyThreeView;
  private View moneyOneCountView;
  private View moneyTwoCountView;
  private View moneyThreeCountView;
  private View wxPayView;
  private View aliPayView;
  private View confirmView;
  private View backView;
  private View loginView;

  @UiThread
  public RechargeVipActivity_ViewBinding(RechargeVipActivity target) {
    // Uses the activity window's decor view as the search root, so every id bound below must be
    // present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeVipActivity_ViewBinding(final RechargeVipActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It is found with findRequiredView, cast to the
    // target field's type when the view also fills a field, then stored here and given a listener.
    View view;
    // Throws if this id is missing or the view is not a RecyclerView, with the quoted field name
    // in the error message.
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_recharge_tips, "field 'rvTips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne' and method 'clickMoneyOne'");
    // castView fails if the found view is not a LinearLayout. The same view object is then stored
    // for unbind and given the listener, so the field, the listener and the stored reference all
    // point to one view.
    target.llMoneyOne = Utils.castView(view, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne'", LinearLayout.class);
    moneyOneView = view;
    // Debouncing listeners ignore a click that arrives before an earlier debounced click has been
    // handled, so quick repeated taps on an amount row or the buy button reach the target only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo' and method 'clickMoneyTwo'");
    target.llMoneyTwo = Utils.castView(view, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo'", LinearLayout.class);
    moneyTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree' and method 'clickMoneyThree'");
    target.llMoneyThree = Utils.castView(view, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree'", LinearLayout.class);
    moneyThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyThree();
      }
    });
    // The three count rows are bound the same way as the three amount rows above, each with its
    // own handler.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_one_count, "field 'llMoneyOneCount' and method 'clickMoneyOneCount'");
    target.llMoneyOneCount = Utils.castView(view, R.id.ll_activity_recharge_money_one_count, "field 'llMoneyOneCount'", LinearLayout.class);
    moneyOneCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyOneCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_two_count, "field 'llMoneyTwoCount' and method 'clickMoneyTwoCount'");
    target.llMoneyTwoCount = Utils.castView(view, R.id.ll_activity_recharge_money_two_count, "field 'llMoneyTwoCount'", LinearLayout.class);
    moneyTwoCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyTwoCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_three_count, "field 'llMoneyThreeCount' and method 'clickMoneyThreeCount'");
    target.llMoneyThreeCount = Utils.castView(view, R.id.ll_activity_recharge_money_three_count, "field 'llMoneyThreeCount'", LinearLayout.class);
    moneyThreeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyThreeCount();
      }
    });
    // These text views are only looked up and type-checked, with no listener attached, so unbind
    // only has to null them.
    target.tvMoneyOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_title, "field 'tvMoneyOneTitle'", TextView.class);
    target.tvMoneyTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_title, "field 'tvMoneyTwoTitle'", TextView.class);
    target.tvMoneyThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_title, "field 'tvMoneyThreeTitle'", TextView.class);
    target.tvMoneyOneTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_title_count, "field 'tvMoneyOneTitleCount'", TextView.class);
    target.tvMoneyTwoTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_title_count, "field 'tvMoneyTwoTitleCount'", TextView.class);
    target.tvMoneyThreeTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_title_count, "field 'tvMoneyThreeTitleCount'", TextView.class);
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_desc, "field 'tvVipDesc'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_date, "field 'tvDeadline'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_name, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_pay_wx, "field 'llWxPay' and method 'clickWxPay'");
    target.llWxPay = Utils.castView(view, R.id.ll_mine_pay_wx, "field 'llWxPay'", LinearLayout.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWxPay();
      }
    });
    // The Ali row calls clickWxAli on the target, a separate handler from the clickWxPay bound
    // just above.
    view = Utils.findRequiredView(source, R.id.ll_mine_pay_ali, "field 'llAliPay' and method 'clickWxAli'");
    target.llAliPay = Utils.castView(view, R.id.ll_mine_pay_ali, "field 'llAliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWxAli();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_price_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money, "field 'tvMoney'", TextView.class);
    // The buy button's view is cast to TextView, so any TextView subclass in the layout fits this
    // field.
    view = Utils.findRequiredView(source, R.id.btn_activity_recharge_buy_confirm, "field 'tvDescConfirm' and method 'clickMoneyConfirm'");
    target.tvDescConfirm = Utils.castView(view, R.id.btn_activity_recharge_buy_confirm, "field 'tvDescConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyConfirm();
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_state, "field 'tvState'", TextView.class);
    target.ivSelectWX = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_wx, "field 'ivSelectWX'", ImageView.class);
    target.ivSelectAli = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_ali, "field 'ivSelectAli'", ImageView.class);
    // Back and login get listeners but no target field, so only the private references here hold
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_pay_login, "method 'clickLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeVipActivity target = this.target;
    // Reading target into a local first lets this check reject a second call, while the fields
    // below are still cleared through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the 24 fields set in the constructor, so the activity no longer references its
    // views after unbinding.
    target.rvTips = null;
    target.llMoneyOne = null;
    target.llMoneyTwo = null;
    target.llMoneyThree = null;
    target.llMoneyOneCount = null;
    target.llMoneyTwoCount = null;
    target.llMoneyThreeCount = null;
    target.tvMoneyOneTitle = null;
    target.tvMoneyTwoTitle = null;
    target.tvMoneyThreeTitle = null;
    target.tvMoneyOneTitleCount = null;
    target.tvMoneyTwoTitleCount = null;
    target.tvMoneyThreeTitleCount = null;
    target.tvVipDesc = null;
    target.tvDeadline = null;
    target.tvUsername = null;
    target.llWxPay = null;
    target.llAliPay = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.tvDescConfirm = null;
    target.tvState = null;
    target.ivSelectWX = null;
    target.ivSelectAli = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from its views.
    moneyOneView.setOnClickListener(null);
    moneyOneView = null;
    moneyTwoView.setOnClickListener(null);
    moneyTwoView = null;
    moneyThreeView.setOnClickListener(null);
    moneyThreeView = null;
    moneyOneCountView.setOnClickListener(null);
    moneyOneCountView = null;
    moneyTwoCountView.setOnClickListener(null);
    moneyTwoCountView = null;
    moneyThreeCountView.setOnClickListener(null);
    moneyThreeCountView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
    // Back and login had no target field, so they are released only here.
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
