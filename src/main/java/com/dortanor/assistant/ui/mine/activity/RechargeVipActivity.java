/*
 * Runs the membership purchase screen through UserPresenter. initView sends the plan list,
 * member-rights and pay-switch requests and reads the user; each reply arrives in its matching
 * return method and fills the shared fields. plans and chosen link the plan rows to the buy
 * button, and payWay links the two pay rows to it. MyApplication's access_token, member and switch
 * fields are read and written as global state. A purchase needs a token and a chosen plan; the
 * order reply then hands off to Alipay or WeChat, and payFinished updates the status line.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseDataStringBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.bean.OfficeDataBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.mine.adapter.VipInfoIntroductionAdapter;
import com.dortanor.assistant.ui.mine.contract.UserContract;
import com.dortanor.assistant.ui.mine.model.UserModel;
import com.dortanor.assistant.ui.mine.presenter.UserPresenter;
import com.dortanor.assistant.utils.AppUtils;
import com.dortanor.assistant.utils.ChannelUtil;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：开通会员。Three time plans and three counted plans from the server's plan list; the
 * chosen plan is ordered with Alipay or WeChat, as the pay switches allow, and the member state
 * is read again once a payment is done.
 */
public class RechargeVipActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.rv_recharge_tips)
    RecyclerView rvTips;
    @BindView(R.id.ll_activity_recharge_money_one)
    LinearLayout llMoneyOne;
    @BindView(R.id.ll_activity_recharge_money_two)
    LinearLayout llMoneyTwo;
    @BindView(R.id.ll_activity_recharge_money_three)
    LinearLayout llMoneyThree;
    @BindView(R.id.ll_activity_recharge_money_one_count)
    LinearLayout llMoneyOneCount;
    @BindView(R.id.ll_activity_recharge_money_two_count)
    LinearLayout llMoneyTwoCount;
    @BindView(R.id.ll_activity_recharge_money_three_count)
    LinearLayout llMoneyThreeCount;
    @BindView(R.id.tv_activity_recharge_money_one_title)
    TextView tvMoneyOneTitle;
    @BindView(R.id.tv_activity_recharge_money_two_title)
    TextView tvMoneyTwoTitle;
    @BindView(R.id.tv_activity_recharge_money_three_title)
    TextView tvMoneyThreeTitle;
    @BindView(R.id.tv_activity_recharge_money_one_title_count)
    TextView tvMoneyOneTitleCount;
    @BindView(R.id.tv_activity_recharge_money_two_title_count)
    TextView tvMoneyTwoTitleCount;
    @BindView(R.id.tv_activity_recharge_money_three_title_count)
    TextView tvMoneyThreeTitleCount;
    @BindView(R.id.tv_activity_recharge_desc)
    TextView tvVipDesc;
    @BindView(R.id.tv_activity_recharge_date)
    TextView tvDeadline;
    @BindView(R.id.tv_activity_recharge_name)
    TextView tvUsername;
    @BindView(R.id.ll_mine_pay_wx)
    LinearLayout llWxPay;
    @BindView(R.id.ll_mine_pay_ali)
    LinearLayout llAliPay;
    @BindView(R.id.tv_activity_recharge_price_count)
    TextView tvCount;
    @BindView(R.id.tv_activity_recharge_money)
    TextView tvMoney;
    @BindView(R.id.btn_activity_recharge_buy_confirm)
    TextView tvDescConfirm;
    @BindView(R.id.tv_activity_recharge_state)
    TextView tvState;
    @BindView(R.id.iv_pay_select_wx)
    ImageView ivSelectWX;
    @BindView(R.id.iv_pay_select_ali)
    ImageView ivSelectAli;

    /**
     * The time plans in places 0 to 2 and the counted plans (planType "2") in places 3 to 5, in
     * the server's order; a place without a plan hides its row.
     */
    private final OfficeDataBean[] plans = new OfficeDataBean[6];
    /**
     * The plan that the buy button orders. It stays null until the plan list arrives or a row
     * holding a plan is tapped, and while it is null the buy button only asks the user to pick a
     * plan.
     */
    private OfficeDataBean chosen;
    /**
     * "ali" or "wx".
     */
    private String payWay = "ali";
    /**
     * Backs the member-rights grid. The adapter is built over this same list, so
     * returnVipJurisdictionInfo refills it in place and then notifies the adapter.
     */
    private final List<OfficeDataBean> datasIntroduction = new ArrayList<>();
    private VipInfoIntroductionAdapter mAdapterIntroduction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_vip;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        rvTips.setNestedScrollingEnabled(false);
        rvTips.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction, datasIntroduction, this);
        rvTips.setAdapter(mAdapterIntroduction);

        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        mPresenter.getPayMealsInfo(map);
        mPresenter.getVipJurisdictionInfo(map);

        HashMap<String, Object> payMap = new HashMap<>();
        payMap.put("appCode", AppConstant.APP_CODE);
        payMap.put("channelAbbreviation", ChannelUtil.getChannel(this));
        payMap.put("appVersionCode", AppUtils.getAppVersionCode());
        mPresenter.getPayStatusInfo(payMap);

        // Runs before the switch reply arrives, using whatever aliSwitch and wxSwitch
        // MyApplication already holds; returnPayStatusInfo calls it again with the server's
        // values.
        showPayWays();
        showUser();
    }

    /**
     * Coming back, for instance from the sign-in screen, reads the user again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        showUser();
    }

    private void showUser() {
        // An empty access_token means signed out: the header shows sign-in prompts and no request
        // is sent. Otherwise the token goes to the user-information call, and
        // returnUserInformationInfo fills the header.
        if (MyApplication.access_token.equals("")) {
            tvUsername.setText("立即登录");
            tvDeadline.setText("登录后开通会员");
            tvState.setText("未登录");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", MyApplication.access_token);
            mPresenter.getUserInformationInfo(map);
        }
    }

    private void showPayWays() {
        // When the current pay way is switched off, payWay moves to the other one. For example,
        // "ali" with aliSwitch false becomes "wx", and the select icons below follow the corrected
        // value.
        if (!MyApplication.aliSwitch && payWay.equals("ali")) {
            payWay = "wx";
        } else if (!MyApplication.wxSwitch && payWay.equals("wx")) {
            payWay = "ali";
        }
        // A pay row shows only when its switch is on, and the select icon marks the row matching
        // payWay.
        llAliPay.setVisibility(MyApplication.aliSwitch ? View.VISIBLE : View.GONE);
        llWxPay.setVisibility(MyApplication.wxSwitch ? View.VISIBLE : View.GONE);
        ivSelectAli.setImageResource(payWay.equals("ali") ? R.drawable.icon_pay_select : R.drawable.icon_pay_unselect);
        ivSelectWX.setImageResource(payWay.equals("wx") ? R.drawable.icon_pay_select : R.drawable.icon_pay_unselect);
    }

    /**
     * The order here matches plans: three time rows, then three counted rows, so index i means the
     * same plan in both arrays.
     */
    private LinearLayout[] rows() {
        return new LinearLayout[]{llMoneyOne, llMoneyTwo, llMoneyThree, llMoneyOneCount, llMoneyTwoCount, llMoneyThreeCount};
    }

    private void choose(int index) {
        // A tap on a row without a plan is ignored. This also covers taps made before the plan
        // list arrives, and the choose(0) call in returnPayMealsInfo when no time plan came back.
        if (plans[index] == null) {
            return;
        }
        chosen = plans[index];
        LinearLayout[] rows = rows();
        for (int i = 0; i < rows.length; i++) {
            rows[i].setBackgroundResource(i == index ? R.drawable.bg_recharge_selected : R.drawable.bg_recharge_normal);
        }
        // Builds the price lines. For example, actualPrice 30, proposedPrice 60 and planCount 5
        // read "¥30" and "原价¥60，可用5次".
        tvMoney.setText("¥" + chosen.getActualPrice());
        tvCount.setText("原价¥" + chosen.getProposedPrice() + "，可用" + chosen.getPlanCount() + "次");
        tvVipDesc.setText(chosen.getPlanDescription());
    }

    @OnClick(R.id.ll_activity_recharge_money_one)
    public void clickMoneyOne() {
        choose(0);
    }

    @OnClick(R.id.ll_activity_recharge_money_two)
    public void clickMoneyTwo() {
        choose(1);
    }

    @OnClick(R.id.ll_activity_recharge_money_three)
    public void clickMoneyThree() {
        choose(2);
    }

    @OnClick(R.id.ll_activity_recharge_money_one_count)
    public void clickMoneyOneCount() {
        choose(3);
    }

    @OnClick(R.id.ll_activity_recharge_money_two_count)
    public void clickMoneyTwoCount() {
        choose(4);
    }

    @OnClick(R.id.ll_activity_recharge_money_three_count)
    public void clickMoneyThreeCount() {
        choose(5);
    }

    @OnClick(R.id.ll_mine_pay_wx)
    public void clickWxPay() {
        payWay = "wx";
        showPayWays();
    }

    @OnClick(R.id.ll_mine_pay_ali)
    public void clickWxAli() {
        payWay = "ali";
        showPayWays();
    }

    @OnClick(R.id.btn_activity_recharge_buy_confirm)
    public void clickMoneyConfirm() {
        // A signed-out user goes to LoginActivity instead, and onRestart reads the user again when
        // they come back.
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (chosen == null) {
            ToastUitl.showShort("请选择套餐");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        // planId is the only plan detail sent; no price goes out from here.
        map.put("planId", chosen.getId());
        // The dialog is closed in the matching return method, or in showErrorTip if the request
        // fails.
        startProgressDialog();
        if (payWay.equals("wx")) {
            mPresenter.getPayForWxInfo(map);
        } else {
            mPresenter.getPayForAliInfo(map);
        }
    }

    @OnClick(R.id.ll_activity_pay_login)
    public void clickLogin() {
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Alipay answers on a worker thread; the result comes back to the screen.
     */
    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {
        stopProgressDialog();
        // Any code other than "200" shows the server's message and stops here; the dialog was
        // already closed above.
        if (!bean.getCode().equals("200")) {
            ToastUitl.showShort(bean.getMsg());
            return;
        }
        final String orderInfo = bean.getData().getPayBody();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow returns. The true argument asks the SDK to
                // show its loading view.
                final Map<String, String> result = new PayTask(RechargeVipActivity.this).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a resultStatus of "9000" counts as paid; every other status goes to
                        // the unpaid branch.
                        payFinished("9000".equals(result.get("resultStatus")));
                    }
                });
            }
        }).start();
    }

    /**
     * WeChat pays in its own app; without it the order stays unpaid.
     */
    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {
        stopProgressDialog();
        if (!bean.getCode().equals("200")) {
            ToastUitl.showShort(bean.getMsg());
            return;
        }
        // The same app id creates the API object and registers it before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstant.APP_WX_ID);
        if (!api.isWXAppInstalled()) {
            ToastUitl.showShort("您的设备未安装微信客户端");
            payFinished(false);
            return;
        }
        // The order JSON's lower-case keys map onto PayReq's fields; a key that is missing leaves
        // its field null.
        JSONObject order = JSON.parseObject(bean.getData().getPayBody());
        PayReq req = new PayReq();
        req.appId = order.getString("appid");
        req.partnerId = order.getString("partnerid");
        req.prepayId = order.getString("prepayid");
        req.packageValue = order.getString("package");
        req.nonceStr = order.getString("noncestr");
        req.timeStamp = order.getString("timestamp");
        req.sign = order.getString("sign");
        api.registerApp(AppConstant.APP_WX_ID);
        api.sendReq(req);
        // After sendReq the status line reads as waiting; this method does not itself call
        // payFinished.
        tvState.setText("等待微信支付结果");
    }

    private void payFinished(boolean paid) {
        // A paid result reads the user again, so the header shows the new member state and expiry
        // date.
        if (paid) {
            tvState.setText("支付成功");
            showUser();
        } else {
            tvState.setText("未支付");
            ToastUitl.showShort("支付未完成");
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        if (!bean.getCode().equals("200")) {
            return;
        }
        // memberType is stored as a string, both in MyApplication and in preferences under
        // vip_type. A memberFlag of 1 sets isVip to 1, and any other value sets it to 0.
        MyApplication.vipType = bean.getData().getMemberType() + "";
        PreferenceUtils.putString(this, "vip_type", bean.getData().getMemberType() + "");
        MyApplication.isVip = bean.getData().getMemberFlag() == 1 ? 1 : 0;
        tvUsername.setText(bean.getData().getPhonenumber());
        // The header branch follows MyApplication.getVip(), read after the fields above are set.
        if (MyApplication.getVip()) {
            tvState.setText("会员");
            tvDeadline.setText("会员到期时间：" + bean.getData().getVipExpirationTime());
        } else {
            tvState.setText("未开通会员");
            tvDeadline.setText("开通会员，使用全部功能");
        }
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {
        if (!bean.getCode().equals("200") || bean.getData() == null) {
            return;
        }
        // time fills places 0 to 2 and count fills places 3 to 5, and plans of either kind beyond
        // three are dropped. For example, types 1, 2, 1, 2, 2, 2 put the two time plans in places
        // 0 and 1 and the first three counted plans in places 3 to 5. The fourth counted plan is
        // dropped, and place 2 stays empty, so its row hides.
        int time = 0;
        int count = 3;
        for (OfficeDataBean plan : bean.getData()) {
            if ("2".equals(plan.getPlanType())) {
                if (count < 6) {
                    plans[count++] = plan;
                }
            } else if (time < 3) {
                plans[time++] = plan;
            }
        }
        // titles and rows follow the order of plans. Each title shows the plan name, a line break,
        // then "¥" and the actual price.
        TextView[] titles = {tvMoneyOneTitle, tvMoneyTwoTitle, tvMoneyThreeTitle, tvMoneyOneTitleCount, tvMoneyTwoTitleCount, tvMoneyThreeTitleCount};
        LinearLayout[] rows = rows();
        for (int i = 0; i < plans.length; i++) {
            if (plans[i] == null) {
                rows[i].setVisibility(View.GONE);
            } else {
                rows[i].setVisibility(View.VISIBLE);
                titles[i].setText(plans[i].getPlanName() + "\n¥" + plans[i].getActualPrice());
            }
        }
        // Preselects the first time plan, so chosen is set whenever place 0 holds a plan.
        choose(0);
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {
        // A null list leaves the grid as it was; the reply code is not checked here.
        if (bean.getData() != null) {
            datasIntroduction.clear();
            datasIntroduction.addAll(bean.getData());
            mAdapterIntroduction.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            // A paySwitch of "0" sets openVip to 0, and any other value sets it to 1. Each pay way
            // counts as on unless its switch is exactly "0", so a null switch value also counts as
            // on.
            MyApplication.openVip = "0".equals(bean.getData().getPaySwitch()) ? 0 : 1;
            MyApplication.aliSwitch = !"0".equals(bean.getData().getAliSwitch());
            MyApplication.wxSwitch = !"0".equals(bean.getData().getWxSwitch());
            showPayWays();
        }
    }

    /**
     * These replies belong to other user screens. The view contract requires the methods, and this
     * screen does nothing with them.
     */
    @Override
    public void returnLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean bean) {

    }

    /**
     * Every failed request closes the progress dialog and shows the message, so a failed order
     * does not leave the dialog open.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
