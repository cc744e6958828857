/*
 * Lets the user send a problem description with a contact email and reports the server's reply.
 * Clicking confirm checks the contact field, then builds a parameter map with the app code, the
 * current token, the description and the email, and passes it to the presenter's getQuestionInfo.
 * The reply arrives in returnQuestionInfo, which shows the server message and closes the screen
 * only when the code is "200"; every other contract callback here has an empty body.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.widget.EditText;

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
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.HashMap;

public class QuestionActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.et_activity_mine_question_desc)
    EditText etDesc;
    @BindView(R.id.et_activity_mine_question_contacts)
    EditText etContacts;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(QuestionActivity.this, true, R.color.white);
    }


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    @OnClick(R.id.btn_activity_login_confirm)
    public void clickConfirm() {
        // The only check is that the trimmed text contains an "@": "a@b" and even a lone "@" pass,
        // while "abc" shows the toast and sends nothing. The description is not checked, so an
        // empty one is sent as an empty string.
        if (etContacts.getText().toString().trim().contains("@")) {
            /*
             * 提交问题答案
             * 参数：appCode（应用code）
             *      app_sso_token（本应用token）
             *      contactEmail（Email联系方式）
             *      problemDescription（问题描述）
             */
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            // The token is read from MyApplication at click time, so the value current when the
            // user confirms is the one sent.
            map.put("app_sso_token", MyApplication.access_token);
            map.put("problemDescription", etDesc.getText().toString().trim());
            map.put("contactEmail", etContacts.getText().toString().trim());
            mPresenter.getQuestionInfo(map);
        } else {
            // The toast says the email address is not valid; no request is made on this path.
            ToastUitl.showLong("邮箱地址不规范");
        }
    }


    /**
     * This callback and the others below, apart from returnQuestionInfo, have empty bodies, so
     * their results and loading events change nothing on this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean vipBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean vipBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean vipBean) {
        // The code is compared as the string "200". On success the server message is shown and the
        // activity finishes; otherwise the same message is shown and the form stays open for
        // another try.
        if (vipBean.getCode().equals("200")) {
            ToastUitl.showShort(vipBean.getMsg());
            finish();
        } else {
            ToastUitl.showShort(vipBean.getMsg());
        }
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
