/*
 * Resets a password by phone verification code. Tapping the code button sends the phone number to
 * UserPresenter.getRegisterVerifyInfo; a reply with code "200" in returnRegisterVerifyInfo starts
 * a 60-second timer that locks the button. Confirm requires the agreement box to be ticked and all
 * three fields non-empty, then sends code, phone and password to getChangePasswordInfo. A "200"
 * reply in returnChangePasswordInfo clears the stored token and closes the screen, and onDestroy
 * cancels the timer so it stops updating the button.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseDataStringBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.mine.contract.UserContract;
import com.dortanor.assistant.ui.mine.model.UserModel;
import com.dortanor.assistant.ui.mine.presenter.UserPresenter;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.btn_activity_forget_get_verify_code)
    TextView btnGetVerifyCode;

    @BindView(R.id.et_activity_forget_phone)
    EditText etPhone;

    @BindView(R.id.et_activity_forget_verify_code)
    EditText etVerifyCode;

    @BindView(R.id.et_activity_forget_password)
    EditText etPassword;

    /**
     * The agreement checkbox; confirm only warns until it is ticked.
     */
    @BindView(R.id.cb_activity_forget)
    CheckBox cbLogin;


    @OnClick(R.id.iv_activity_forget_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_activity_forget_private_web)
    public void clickPrivateWeb() {
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_forget_user_web)
    public void clickUserWeb() {
        startActivity(new Intent(this, UserFileWebActivity.class));
    }

    @OnClick(R.id.btn_activity_forget_confirm)
    public void clickConfirm() {


        // The agreement check comes before the field check, so with the box unticked no
        // empty-field message appears.
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }
        // The emptiness check runs on the trimmed text that is sent, so a field of only spaces
        // counts as empty.
        if (etPhone.getText().toString().trim().equals("")
                || etPassword.getText().toString().trim().equals("")
                || etVerifyCode.getText().toString().trim().equals("")) {
            ToastUitl.showShort("必须输入选项不可以为空");
        } else {
            strMap = "";

            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("code", etVerifyCode.getText().toString().trim());
            map.put("phonenumber", etPhone.getText().toString().trim());
            // isEncrypt is sent as "1", and the password goes through MyApplication.getToken
            // before sending instead of being sent as typed.
            map.put("isEncrypt", "1");
            map.put("password", MyApplication.getToken(etPassword.getText().toString().trim()));
            // The result comes back through returnChangePasswordInfo.
            mPresenter.getChangePasswordInfo(map);
        }
    }

    @OnClick(R.id.btn_activity_forget_get_verify_code)
    public void clickGetVerifyCode() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        // The phone number is sent trimmed; this request checks neither the agreement box nor
        // empty fields, and the countdown starts only after a successful reply.
        map.put("phonenumber", etPhone.getText().toString().trim());
        mPresenter.getRegisterVerifyInfo(map);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void returnContactInfo(BaseDataListBean baseDataMapBean) {

    }

    // 60秒倒计时，每秒刷新一次按钮文字
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // Each tick disables the button, greys its text and shows the whole seconds left: 42500 ms
        // remaining reads 42, since the division truncates.
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.tv_desc_color_a1a1a1));
            btnGetVerifyCode.setText("重新获取" + (millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // After the 60 s the button is clickable again, turns blue and offers to fetch a new
            // code.
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.indicator_blue));
            btnGetVerifyCode.setText("重新获取");
        }
    };

    private String strMap;

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataStringBean) {
        // Only the exact string "200" counts as success; any other code shows a generic failure
        // and leaves the button unlocked.
        if (baseDataStringBean.getCode().equals("200")) {
            timer.start();
            ToastUitl.showShort(" " + baseDataStringBean.getMsg());
        } else {
            ToastUitl.showShort("获取失败");
        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataMapBean) {
        if (baseDataMapBean.getCode().equals("200")) {
            ToastUitl.showShort("修改密码成功 请重新登陆");
            // Both the in-memory token and the saved "token" preference are emptied, so the user
            // must log in again with the new password.
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            finish();
        } else {
            ToastUitl.showShort("修改失败");
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean baseDataMapBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors from the presenter are shown as a short toast.
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further tick touches the button of a destroyed
        // screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }
}
