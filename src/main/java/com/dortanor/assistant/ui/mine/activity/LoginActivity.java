/*
 * Login screen. The user types a phone number and password and must tick the agreement checkbox
 * before clickLogin sends a login request through the presenter. On a "200" reply, returnLoginInfo
 * saves the user name, phone and token to preferences and to MyApplication, then uses that token
 * to ask for the user's information. returnUserInformationInfo records the member type and VIP
 * flag and closes the screen. The other links open the agreement, forgot-password and register
 * screens. The many empty return callbacks exist because UserContract.View is also implemented by
 * other screens, such as MyVipInfoActivity.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.content.Intent;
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

/**
 * describe：登陆
 */
public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    /**
     * These widget fields are filled by LoginActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.et_activity_login_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_login_password)
    EditText etPassword;
    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;

    @BindView(R.id.tv_activity_login_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_login_private_web)
    TextView tvPrivateWeb;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    /**
     * 隐私协议
     **/
    @OnClick({R.id.tv_activity_login_private_web})
    public void clickPrivateWeb() {
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    /**
     * 用户协议
     **/
    @OnClick({R.id.tv_activity_login_user_web})
    public void clickUserWeb() {
        startActivity(new Intent(this, UserFileWebActivity.class));
    }

    /**
     * 忘记密码
     **/
    @OnClick(R.id.tv_activity_login_forget_password)
    public void clickForgetPassword() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * 注册
     **/
    @OnClick(R.id.btn_activity_login_reg_confirm)
    public void clickEnterReg() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * 登录
     **/
    private String strMap;

    /**
     * Nothing is sent unless cbLogin is ticked. Phone and password are trimmed, so an empty field
     * is still sent as "". The password is passed through MyApplication.getToken and isEncrypt is
     * set to "1" before the map goes to the presenter.
     */
    @OnClick(R.id.btn_activity_login_confirm)
    public void clickLogin() {
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }
        strMap = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("phonenumber", etPhone.getText().toString().trim());
        map.put("isEncrypt", "1");
        map.put("password", MyApplication.getToken(etPassword.getText().toString().trim()));
        mPresenter.getLoginInfo(map);
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, whose request methods are called below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Server or request errors reported by the presenter appear as a short toast. The loading
     * hooks above do nothing on this screen.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * The code is compared as the string "200". Any other code only shows the server's message,
     * and the screen stays open.
     */
    @Override
    public void returnLoginInfo(BaseDataListBean result) {
        if (result.getCode().equals("200")) {
            // The phone is read from the field when the reply arrives, not when the request was
            // sent. If the field was edited meanwhile, the edited value is the one saved.
            if (result.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", result.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", etPhone.getText().toString().trim());
            }
            // The same token goes to preferences, to MyApplication.access_token and into the
            // follow-up request. A reply with a null token stops here, so the screen does not
            // close.
            if (result.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", result.getData().getApp_sso_token());
                MyApplication.access_token = result.getData().getApp_sso_token();
                HashMap<String, Object> map = new HashMap<>();
                map.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(map);
            }

        } else {
            ToastUitl.showShort(result.getMsg());
        }
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean result) {
    }


    /**
     * Runs after a successful login. On "200" it stores memberType as text, so a null member type
     * becomes "null". It sets isVip to 1 only when memberFlag is exactly 1, and 0 otherwise. Only
     * then does it finish; any other code leaves the screen open with no message.
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean result) {
        if (result.getCode().equals("200")) {
            MyApplication.vipType = result.getData().getMemberType() + "";
            PreferenceUtils.putString(this, "vip_type", result.getData().getMemberType() + "");
            if (result.getData().getMemberFlag() == 1) {
                MyApplication.isVip = 1;
            } else {
                MyApplication.isVip = 0;
            }
            finish();
        }
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean result) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean result) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean result) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean result) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean result) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean result) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean result) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean result) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean result) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean result) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean result) {

    }
}
