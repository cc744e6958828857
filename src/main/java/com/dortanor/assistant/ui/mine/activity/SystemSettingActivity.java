/*
 * Settings screen that shows the app version and, when MyApplication.access_token is not empty,
 * offers log-out and account deletion. Each action opens a confirmation dialog. Log-out clears the
 * token in memory and in the "token" preference, then finishes. Deletion sends a parameter map
 * through mPresenter.getLoginOffMemberInfo, and returnLoginOffMemberInfo clears the same token
 * when the code is "200". The activity implements UserContract.View, so it provides every callback
 * of that contract, and only the deletion one does work here.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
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
import com.dortanor.assistant.utils.AppUtils;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.widget.DialogUtil;

import java.util.HashMap;

public class SystemSettingActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View{


    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;

    //退出登录
    @BindView(R.id.btn_activity_set_out_login)
    Button btnOutLogin;
    @BindView(R.id.btn_activity_set_delete_user)
    Button btnDelete;

    /**
     * Left empty, so this screen shows no progress indicator or error tip of its own while a
     * presenter request runs.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and mModel, linking the mPresenter call in outOffLogin to
        // the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvVersion.setText(AppUtils.getAppVersionName());

        // Visibility is decided once, in initView: an empty token hides both buttons and any other
        // value shows them.
        if (MyApplication.access_token.equals("")){
            btnOutLogin.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
        }else{
            btnOutLogin.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back image reuses the iv_activity_login_back id, and a click simply closes this screen.
     */
    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    //进入观光模式
    @OnClick(R.id.btn_activity_set_out_login)
    public void enterLogin(){
        // The dialog is shown before its cancel and confirm views are looked up through
        // Dialog.findViewById.
        Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(this);
        dialogOutLogin.show();
        TextView cancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView confirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
            }
        });

        // Confirming closes the dialog, then empties the token both in MyApplication and in the
        // "token" preference so the two stay in step. It shows a short toast and finishes, with no
        // presenter call.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
                MyApplication.access_token = "";
                PreferenceUtils.putString(MyApplication.context,"token","");
                ToastUitl.showShort("退出成功");
                finish();
            }
        });
    }

    @OnClick(R.id.btn_activity_set_delete_user)
    public void outOffLogin(){
        //注销账号
        if (MyApplication.access_token.equals("")){//游客模式
            ToastUitl.showShort("获取不到用户信息，请先登录");
            return;
        }

        // This uses a different dialog from log-out, but its cancel and confirm views use the same
        // ids.
        Dialog dialogOutLogin = DialogUtil.showMineChangeOutLoginOffAllUser(this);
        dialogOutLogin.show();
        TextView cancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView confirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
                //开始注销
                HashMap<String, Object> params = new HashMap<>();
                // The map holds the current token, AppConstant.APP_CODE, and the phone number read
                // from the "username" preference. That number falls back to an empty string if
                // nothing is stored.
                params.put("app_sso_token", MyApplication.access_token);
                params.put("appCode", AppConstant.APP_CODE);
                params.put("phonenumber", PreferenceUtils.getString(MyApplication.context, "username", ""));
                // The dialog is already cancelled at this point. returnLoginOffMemberInfo is this
                // request's matching callback in the contract.
                mPresenter.getLoginOffMemberInfo(params);
            }
        });
    }


    /**
     * The callbacks from here on, except returnLoginOffMemberInfo, belong to other user flows and
     * are empty on this screen.
     */
    @Override
    public void returnLoginInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataBean) {
        // Success means the code string equals "200". It then clears the token exactly as log-out
        // does, shows the server message and finishes. Any other code shows the message with a
        // failure suffix and keeps the screen open.
        if (baseDataBean.getCode().equals("200")) {
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context,"token","");
            ToastUitl.showShort(baseDataBean.getMsg());
            finish();
        } else {
            ToastUitl.showShort(baseDataBean.getMsg()+"注销失败");
        }
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseDataBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseDataBean) {

    }
}
