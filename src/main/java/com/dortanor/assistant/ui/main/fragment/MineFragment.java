/*
 * Shows the user's account page: it reads the global token and saved preferences, asks the
 * presenter for user info, the pay switches and a contact config, and fills the counters, username
 * and VIP row when the answers come back. Requests go out from initView, and through refresh from
 * onStart and onHiddenChanged. Answers arrive through the UserContract.View callbacks, of which
 * only returnUserInformationInfo, returnPayStatusInfo and returnUpFileMap do any work. Login state
 * is shared with the rest of the app through MyApplication.access_token and the "token"
 * preference. The username text also serves as the logged-in flag for taps on the avatar and the
 * username. Tapping a row opens the matching activity, and savePic writes a bitmap into DCIM.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseDataStringBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.ChangeStartActivity;
import com.dortanor.assistant.ui.mine.activity.ContactActivity;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.PrivateFileWebActivity;
import com.dortanor.assistant.ui.mine.activity.QuestionActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.dortanor.assistant.ui.mine.activity.SystemSettingActivity;
import com.dortanor.assistant.ui.mine.activity.UserFileWebActivity;
import com.dortanor.assistant.ui.mine.contract.UserContract;
import com.dortanor.assistant.ui.mine.model.UserModel;
import com.dortanor.assistant.ui.mine.presenter.UserPresenter;
import com.dortanor.assistant.utils.AppUtils;
import com.dortanor.assistant.utils.DataCleanManager;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.widget.DialogUtil;
import com.dortanor.assistant.widget.ImageViewPlus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * mPresenter and mModel come from BaseFragment, typed by these generic parameters; initPresenter
 * must link them before any request is sent.
 */
public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {

    public static final String TAG = MineFragment.class.getSimpleName();
    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;
    @BindView(R.id.tv_mine_private_vip_count)
    TextView tvUserDesc;
    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageViewPlus ivHeadLogo;
    @BindView(R.id.tv_fragment_mine_desc)
    TextView tvMajor;
    @BindView(R.id.tv_fragment_residue_count)
    TextView tvResidueCount;
    @BindView(R.id.tv_fragment_usage_count)
    TextView tvUsageCount;
    @BindView(R.id.tv_fragment_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_fragment_mine_enter_vip)
    TextView tvVip;
    @BindView(R.id.ll_mine_private_vip)
    RelativeLayout llVip;
    @BindView(R.id.ll_fragment_mine_vip_visible_two)
    LinearLayout llVipTwo;
    /**
     * Set to 1 when the last successful user-info answer had memberFlag 1, and to 0 otherwise; it
     * is also 0 before any answer arrives, and showVip reads it.
     */
    private int isVip;
    private String strMap;
    /**
     * Raw pay switch from returnPayStatusInfo. It starts as "0", so until that answer arrives,
     * returnUserInformationInfo hides the VIP row.
     */
    private String payStatus = "0";
    /**
     * Holds the config value for key app_contact_online, set by returnUpFileMap.
     */
    private String wxQr;

    @Override
    public void initPresenter() {
        // Passing this fragment as the view is what routes the presenter's answers to the return*
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initView() {
        //获取缓存
        try {
            // The result is discarded and any exception swallowed, so a failure here never stops
            // the view from being set up.
            DataCleanManager.getTotalCacheSize(getActivity());
        } catch (Exception e) {

        }
        // Asks for the app_contact_online config; the answer arrives in returnUpFileMap.
        HashMap<String, Object> contactMap = new HashMap<>();
        contactMap.put("appCode", AppConstant.APP_CODE);
        contactMap.put("configKey", "app_contact_online");
        mPresenter.getUpFileMap(contactMap);
        try {
            // The UMENG_CHANNEL metadata value is sent with the app code and version code to get
            // the pay switches, which are answered in returnPayStatusInfo.
            ApplicationInfo appInfo = getActivity().getPackageManager()
                    .getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
            // A null appInfo returns early and skips refresh and the major text below. A thrown
            // exception, such as from missing metadata, is caught instead and setup continues.
            if (null == appInfo) {
                return;
            }
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (channel != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                map.put("channelAbbreviation", channel);
                map.put("appVersionCode", AppUtils.getAppVersionCode());
                mPresenter.getPayStatusInfo(map);
            }
        } catch (Exception e) {
        }
        // With a token, refresh requests user info and asks for the pay status a second time;
        // without one, it shows the guest state.
        refresh();
        String major = PreferenceUtils.getString(getActivity(), "user_major", "");
        String level = PreferenceUtils.getString(getActivity(), "user_level", "");
        // Shows the level, two spaces, then the major; with both preferences absent the text is
        // just two spaces.
        tvMajor.setText(level + "  " + major);

    }

    /**
     * 购买计次套餐
     */
    @OnClick({R.id.tv_fragment_mine_enter_vip, R.id.ll_mine_private_vip})
    public void showVip() {
        // Every logged-in tap opens RechargeVipActivity, because isVip only ever holds 0 or 1.
        // With 1 the first branch takes it; with 0, both the open-vip-off branch and the isVip ==
        // 0 branch do. A logged-out tap opens LoginActivity.
        if (!MyApplication.access_token.equals("") && isVip == 1) {
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        } else {
            //开通计次套餐
            if (MyApplication.access_token.equals("")) {
                //跳转登录
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                if (!MyApplication.getOpenVip()) {

                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                } else {
                    if (isVip == 0) {
                        startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                    }
                }
            }
        }
    }

    /**
     * 设置系统设置界面
     */
    @OnClick({R.id.ll_fragment_mine_system})
    public void showSystem() {
        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
    }

    /**
     * 设置专业设置段
     */
    @OnClick(R.id.ll_fragment_mine_major)
    public void showMajor() {
        startActivity(new Intent(getActivity(), ChangeStartActivity.class));
    }

    /**
     * 设置常用问题界面
     */
    @OnClick(R.id.ll_mine_recommend)
    public void showQuestion() {
        startActivity(new Intent(getActivity(), QuestionActivity.class));
    }

    /**
     * 联系我们界面
     */
    @OnClick(R.id.ll_mine_contact_qrcode)
    public void showContact() {
        startActivity(new Intent(getActivity(), ContactActivity.class));

    }


    public void jumpUriToBrowser(Context context, String url) {
        //判断是否加上“http://”
        if (url.startsWith("www.")) {
            url = "http://" + url;
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Toast.makeText(context, "网址错误", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * 隐私协议
     */
    @OnClick({R.id.ll_mine_private_web})
    public void enterInformation() {
        startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));
    }

    /**
     * 用户协议
     */
    @OnClick({R.id.ll_mine_user_web})
    public void enterRecommend() {
        startActivity(new Intent(getActivity(), UserFileWebActivity.class));
    }

    /**
     * 点击头像 判断是否登陆
     */
    @OnClick({R.id.iv_plus_fragment_mine_head_logo})
    public void enterLogin() {
        // The username text is the login test: the login-prompt text means logged out, and
        // anything else, such as the phone number set by returnUserInformationInfo, means logged
        // in and opens the logout dialog.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginActivity.class);
            // The token is cleared as the login screen opens; onStart, which runs when this screen
            // shows again, refills it from the "token" preference if that is non-empty.
            MyApplication.access_token = "";
        } else {
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            TextView cancelView = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView confirmView = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    // Logout clears both the global token and the saved "token" preference, so the
                    // next onStart stays in the guest state.
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvUserDesc.setText("游客");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    ToastUitl.showShort("退出成功");


                }
            });
        }

    }

    /**
     * 点击立即登录 判断是否登陆
     */
    @OnClick({R.id.tv_fragment_mine_username})
    public void enterLogin1() {
        // Same flow as enterLogin, bound to the username text instead of the avatar.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        } else {
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            TextView cancelView = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView confirmView = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvUserDesc.setText("游客");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    ToastUitl.showShort("退出成功");

                }
            });
        }

    }


    /**
     * Re-reads the major text, then shows one of two states. The guest state also clears the saved
     * token. The logged-in state requests user info, answered in returnUserInformationInfo, and
     * the pay switches, answered in returnPayStatusInfo. Called from initView, onStart and
     * onHiddenChanged, so a single showing can send these requests more than once.
     */
    private void refresh() {
        String major = PreferenceUtils.getString(getActivity(), "user_major", "");
        String level = PreferenceUtils.getString(getActivity(), "user_level", "");
        tvMajor.setText(level + "  " + major);

        if (MyApplication.access_token.equals("")) {
            tvUsername.setText("立即登录");
            tvUserDesc.setText("游客");
            // Saving "" keeps the preference in step with the empty global token, so the cache
            // lookup in onStart finds nothing.
            PreferenceUtils.putString(MyApplication.context, "token", "");

        } else {
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", MyApplication.access_token);
            // The token goes under key app_sso_token; the user info request is sent even if the
            // pay-status lookup below fails.
            mPresenter.getUserInformationInfo(map);
            strMap = "";
            try {
                ApplicationInfo appInfo = getActivity().getPackageManager()
                        .getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
                // A null appInfo returns before the pay-status request, but the user-info request
                // above has already gone out.
                if (null == appInfo) {
                    return;
                }
                String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                if (channel != null) {
                    HashMap<String, Object> payMap = new HashMap<>();
                    payMap.put("appCode", AppConstant.APP_CODE);
                    payMap.put("channelAbbreviation", channel);
                    payMap.put("appVersionCode", AppUtils.getAppVersionCode());
                    mPresenter.getPayStatusInfo(payMap);
                }
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes the bitmap as a PNG into the public DCIM directory. A null bitmap or a failed write
     * returns "".
     */
    public String savePic(Bitmap bitmap, boolean needShowAllPic) {

        if (bitmap == null) {
            return "";
        }

        Date date = new Date();
        // Gives a 14-digit year-to-second timestamp; Locale.US keeps the digits ASCII in any
        // device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        final String time = format.format(date);

        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();    // 获取系统DCIM目录的路径


        File fileDir = new File(root);

        String lastName = ".png";
        // 判断目录是否存在
        if (!fileDir.isDirectory()) {
            // 不存在就尝试创建此目录
            try {
                // The mkdir result is ignored. If the directory still doesn't exist, the
                // FileOutputStream below throws and the method returns "".
                fileDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String fileName;

        // With needShowAllPic, each save gets a time-stamped name, unique to the second; without
        // it, every save overwrites the same qrcode.png.
        if (needShowAllPic) {
            fileName = "qrcode" + time + lastName;
        } else {
            fileName = "qrcode" + lastName;
        }

        String filePath = fileDir + "/" + fileName;

        // try-with-resources closes the stream on success and on failure. PNG is lossless, so the
        // quality argument 100 has no effect.
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            return "";
        }
        // 通知媒体库扫描新图片
        if (needShowAllPic) {
            Uri uri = Uri.fromFile(new File(filePath));
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return filePath;
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // Code "500" drops the global token, so the next refresh shows the guest state. Code "200"
        // copies the member type into MyApplication and the "vip_type" preference and sets both
        // VIP flags from memberFlag. Any other code changes neither.
        if (bean.getCode().equals("500")) {
            MyApplication.access_token = "";
        } else if (bean.getCode().equals("200")) {
            MyApplication.vipType = bean.getData().getMemberType() + "";
            PreferenceUtils.putString(getActivity(), "vip_type", bean.getData().getMemberType() + "");
            if (bean.getData().getMemberFlag() == 1) {
                MyApplication.isVip = 1;
                isVip = 1;
            } else {
                MyApplication.isVip = 0;
                isVip = 0;
            }
        }
        // Runs for every code. Any exception, such as from null data, is swallowed and leaves the
        // views as far as they had been updated.
        try {
            int residueCount = bean.getData().getVipUsageCount();
            int vipTotalCount = bean.getData().getVipTotalCount();
            tvResidueCount.setText(residueCount + "");
            tvTotalCount.setText(vipTotalCount + "");
            // The usage-count value fills the remaining view, and total minus it fills the used
            // view; for example, total 10 and 3 remaining shows 7 used.
            tvUsageCount.setText((vipTotalCount - residueCount) + "");
            // With no phone number, the username and VIP row are left untouched.
            if (bean.getData().getPhonenumber() != null) {
                tvUsername.setText(bean.getData().getPhonenumber());
                // The VIP row is shown with the expiry text only when an expiry exists and
                // payStatus is "1". payStatus "0" hides the row, and any other case only changes
                // the button text.
                if (bean.getData().getVipExpirationTime() != null && payStatus.equals("1")) {
                    tvVip.setText("立即购买");
                    tvUsername.setText(bean.getData().getPhonenumber());
                    tvUserDesc.setText("会员到期时间：" + bean.getData().getVipExpirationTime());
                    llVip.setVisibility(View.VISIBLE);
                } else if (payStatus.equals("0")) {
                    llVip.setVisibility(View.GONE);
                    tvVip.setText("立即开通");
                } else {
                    tvVip.setText("立即开通");
                }
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {


    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        // A paySwitch of "0" hides the VIP row and sets openVip to 0; any other value shows it and
        // sets openVip to 1. payStatus keeps the raw value for returnUserInformationInfo. A null
        // data or switch throws NullPointerException here.
        if (bean.getData().getPaySwitch().equals("0")) {
            //关闭
            payStatus = bean.getData().getPaySwitch();
            MyApplication.openVip = 0;
            llVip.setVisibility(View.GONE);

        } else {
            payStatus = bean.getData().getPaySwitch();
            llVip.setVisibility(View.VISIBLE);

            MyApplication.openVip = 1;
        }
        // The Ali and WeChat flags are true for any value other than "0".
        if (bean.getData().getAliSwitch().equals("0")) {
            MyApplication.aliSwitch = false;
        } else {
            MyApplication.aliSwitch = true;
        }
        if (bean.getData().getWxSwitch().equals("0")) {
            MyApplication.wxSwitch = false;
        } else {
            MyApplication.wxSwitch = true;
        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean bean) {
        // A null config value leaves wxQr as it was.
        if (bean.getData().getConfigValue() != null) {
            wxQr = bean.getData().getConfigValue();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshing when the fragment is shown again displays any change made to the global token
        // while it was hidden.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the global token is empty, login is restored from the saved "token" preference
        // before refreshing. With no saved token, refresh shows the guest state and the lines
        // after repeat it.
        if (!MyApplication.access_token.equals("")) {
            refresh();
        } else {
            //读取缓存token
            if (!PreferenceUtils.getString(MyApplication.context, "token", "").equals("")) {
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context, "token", "");
                refresh();
            } else {
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
                tvUserDesc.setText("游客");
            }
        }
    }
}
