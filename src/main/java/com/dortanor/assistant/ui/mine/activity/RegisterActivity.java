/*
 * Registers an account from a phone number and a password typed twice. The register click requires
 * the agreement box to be checked and the two trimmed passwords to match. It then reads a channel
 * from the application's manifest meta-data and sends the app code, a device code, the phone
 * number, the channel, an isEncrypt flag of "1" and both passwords, each passed through
 * MyApplication.getToken, to the presenter. Replies come back through the contract callbacks:
 * returnRegisterInfo shows the server message and closes the screen on code "200", and
 * returnRegisterVerifyInfo keeps any returned string in verifyCode. Two links open the user
 * agreement and privacy pages.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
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
import com.dortanor.assistant.utils.DeviceIdUtil;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.et_activity_register_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_register_password)
    TextView tvPassword;
    @BindView(R.id.et_activity_register_repassword)
    TextView tvRePassword;
    @BindView(R.id.cb_activity_register)
    CheckBox cbLogin;
    @BindView(R.id.tv_activity_register_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_register_private_web)
    TextView tvPrivateWeb;

    private String strMap;
    /**
     * Replaced by returnRegisterVerifyInfo whenever the server returns non-null data; a null
     * result keeps the previous value.
     */
    private String verifyCode = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(RegisterActivity.this, true, R.color.white);
    }

    @OnClick(2131296633)
    public void back() {
        finish();
    }

    @OnClick(2131296401)
    public void clickRegister() {
        // The checks run in order, the agreement box first and then the password match. Each
        // failure shows its own toast and sends nothing.
        if (cbLogin.isChecked()) {
            // Both sides are trimmed before comparing, so "abc " and "abc" count as equal, and the
            // trimmed text is what gets sent.
            if (tvPassword.getText().toString().trim().equals(tvRePassword.getText().toString().trim())) {
                try {
                    // GET_META_DATA is needed for appInfo.metaData to be filled; without it there
                    // would be no bundle to read the channel from.
                    ApplicationInfo appInfo = getPackageManager()
                            .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        return;
                    }
                    // If metaData is absent this line throws, and the catch block below sends the
                    // request with a fixed channel instead.
                    String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channel != null) {
                        strMap = "";
                    /*
                     * 发送注册账号
                     * 参数：
                     *      appCode（应用code）
                     *      deviceUniqueCode（设备唯一码）
                     *      phonenumber（用户的手机号）
                     *      channelAbbreviation（渠道）
                     *      isEncrypt（密码是否加密）
                     *      password（用户的密码）
                     *      repassword（用户的重复密码）
                     */
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("appCode", AppConstant.APP_CODE);
                        // deviceUniqueCode is taken again from DeviceIdUtil.getRandomUUID() on
                        // each click.
                        map.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());
                        map.put("phonenumber", tvPhone.getText().toString().trim());
                        map.put("channelAbbreviation", channel);
                        map.put("isEncrypt", "1");
                        // The server receives getToken's result for each password rather than the
                        // typed text, together with isEncrypt "1".
                        map.put("password", MyApplication.getToken(tvPassword.getText().toString().trim()));
                        map.put("repassword", MyApplication.getToken(tvRePassword.getText().toString().trim()));
                        mPresenter.getRegisterInfo(map);
                    }
                } catch (Exception e) {
                    // Any exception in the try block, whether from the package lookup or the
                    // meta-data read, lands here and sends the same parameters with a fixed
                    // channel string in place of the meta-data value.
                    strMap = "";
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("appCode", AppConstant.APP_CODE);
                    map.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());
                    map.put("phonenumber", tvPhone.getText().toString().trim());
                    map.put("channelAbbreviation", "huawei");
                    map.put("isEncrypt", "1");
                    map.put("password", MyApplication.getToken(tvPassword.getText().toString().trim()));
                    map.put("repassword", MyApplication.getToken(tvRePassword.getText().toString().trim()));
                    mPresenter.getRegisterInfo(map);
                }
            } else {
                ToastUitl.showShort("两次的密码不同");
            }
        } else {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
        }
    }

    @OnClick(2131297122)
    public void clickUserWeb() {
        startActivity(new Intent(RegisterActivity.this, UserFileWebActivity.class));
    }

    @OnClick(2131297121)
    public void clickPrivateWeb() {
        startActivity(new Intent(RegisterActivity.this, PrivateFileWebActivity.class));
    }

    /**
     * Errors reported by the presenter are shown as a short toast.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean vipBean) {
        if (vipBean.getData() != null) {
            verifyCode = vipBean.getData();
        }
    }

    /**
     * The remaining contract callbacks have empty bodies; this screen reacts only to errors, the
     * verify code and the register result.
     */
    @Override
    public void returnPayForAliInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean vipBean) {
        // The code is compared as the string "200". Success shows the message and closes the
        // screen; any other code shows the message and keeps the form open.
        if (vipBean.getCode().equals("200")) {
            ToastUitl.showShort(vipBean.getMsg());
            finish();
        } else {
            ToastUitl.showShort(vipBean.getMsg());
        }
    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean vipBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean vipBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean vipBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
