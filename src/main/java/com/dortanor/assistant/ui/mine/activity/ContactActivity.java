/*
 * Shows a contact screen whose QR image comes from the server. initView sends the app code to
 * UserPresenter.getContactInfo, and the presenter answers through returnContactInfo, which loads
 * the returned wxQr address into ivWx with Glide. The activity implements the whole
 * UserContract.View, so the login, registration, payment and other callbacks, and the loading and
 * error hooks, are present but do nothing here. The back view only finishes the activity.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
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

public class ContactActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {


    /**
     * fitCenter scales the whole image to fit inside the ImageView without cropping, so the QR
     * code stays complete; the memory cache stays on and the fade-in is off.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();


    @BindView(R.id.iv_activity_contact_wx)
    ImageView ivWx;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model so its results come back through the
        // return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        //获取联系方式信息
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        // The reply is delivered to returnContactInfo.
        mPresenter.getContactInfo(map);
    }

    @Override
    public void returnContactInfo(BaseDataListBean baseDataMapBean) {
        // Nothing is loaded when wxQr is null, leaving ivWx as the layout defines it.
        if (baseDataMapBean.getData().getWxQr() != null) {
            Glide.with(MyApplication.context).load(baseDataMapBean.getData().getWxQr()).thumbnail(0.5f).apply(options).into(ivWx);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }


    @Override
    public void returnLoginInfo(BaseDataListBean baseDataMapBean) {
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataMapBean) {
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataStringBean) {
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataMapBean) {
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

    /**
     * Errors are not shown on this screen.
     */
    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
