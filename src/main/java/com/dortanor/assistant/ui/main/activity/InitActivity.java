/*
 * Gates entry to the app behind a privacy-consent dialog, then hands off to SplashActivity.
 * initView reads a stored agreement flag; if it is unset, it shows a dialog whose text links to
 * the user-agreement and privacy-policy pages. Declining closes the activity, while agreeing
 * stores the flag, sets up analytics, crash reporting and the ad SDK, and moves on. The permission
 * callbacks, the presenter's error callback and the no-dialog branch all end in
 * enterSplashActivity.
 */
package com.dortanor.assistant.ui.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.global.TTAdManagerHolder;
import com.dortanor.assistant.ui.main.contract.SplashContract;
import com.dortanor.assistant.ui.main.model.SplashModel;
import com.dortanor.assistant.ui.main.presenter.SplashPresenter;
import com.dortanor.assistant.ui.mine.activity.PrivateFileWebActivity;
import com.dortanor.assistant.ui.mine.activity.UserFileWebActivity;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.widget.DialogUtil;

public class InitActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    /**
     * Left non-private because InitActivity_ViewBinding assigns these fields directly from outside
     * the class.
     */
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;

    /**
     * Kept as a field so the button listeners, created later, can cancel the same dialog instance.
     */
    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;


    @Override
    public int getLayoutId() {
        // Fullscreen and a null window background are applied to the window here, as a side effect
        // of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_init;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        tvName.setText("Copyright © 2023 论文库");
        tvCenterName.setText("论文库");

        // The agreement flag defaults to false when it was never written, so a first launch always
        // shows the dialog; after a confirm it reads true and the dialog is skipped.
        try {
            //用户是否同意隐私条款
            if(!PreferenceUtils.getBoolean(MyApplication.context, AppConstant.FIRST_ENTER_MAIN_PRIVATE_AGREE,false)){

                //展示隐私政策
                dialogPrivate = DialogUtil.showFirstPrivateTip(this);
                dialogPrivate.show();

                TextView tvContent = dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);
                TextView tvCancel = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
                TextView tvConfirm = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);

                // From API 24 the flags overload of Html.fromHtml is used; older releases only
                // have the one-argument form, and both branches render the same text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    tvContent.setText(Html.fromHtml("<br><br>\n" +
                            " 亲，感谢您对我们产品一直以来的信任，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                            "  用户隐私政策主要包含以下内容：<br><br>\n" +
                            "    1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。<br><br>\n" +
                            "    2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。<br><br>\n" +
                            " <font color='#D81B60'>《用户协议》</font><br><br>" +
                            " <font color='#D81B60'>《隐私政策》</font><br><br>", Html.FROM_HTML_MODE_LEGACY));
                }else {
                    tvContent.setText(Html.fromHtml("<br><br>\n" +
                            " 亲，感谢您对我们产品一直以来的信任，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                            "  用户隐私政策主要包含以下内容：<br><br>\n" +
                            "    1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。<br><br>\n" +
                            "    2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。<br><br>\n" +
                            " <font color='#D81B60'>《用户协议》</font><br><br>" +
                            " <font color='#D81B60'>《隐私政策》</font><br><br>"));
                }

                // Offsets are found in the rendered plain text, where the tags and line breaks are
                // already converted, so they match the positions the spans are applied to.
                int userStart = tvContent.getText().toString().indexOf("《用户协议》",0);
                int privateStart = tvContent.getText().toString().indexOf("《隐私政策》",0);

                // Built from the plain string, so the click spans set below are the only spans
                // this text carries.
                SpannableString style = new SpannableString(tvContent.getText().toString());
                // Each marker is six characters including its brackets, so if it starts at offset
                // 40 the span covers 40 through 45.
                style.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //协议页面
                        startActivity(new Intent(InitActivity.this, UserFileWebActivity.class));
                    }
                }, userStart, userStart + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //隐私政策页面
                        startActivity(new Intent(InitActivity.this, PrivateFileWebActivity.class));
                    }
                }, privateStart, privateStart + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvContent.setText(style);
                // ClickableSpan.onClick fires only when the TextView has a link-capable movement
                // method such as this one.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());

                //取消
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialogPrivate != null)
                            dialogPrivate.cancel();

                        // Declining ends the activity without reaching SplashActivity, so the app
                        // does not continue past this screen.
                        finish();
                    }
                });

                //同意
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The consent is persisted before anything else in this handler, so a
                        // later launch takes the direct branch.
                        PreferenceUtils.putBoolean(MyApplication.context,AppConstant.FIRST_ENTER_MAIN_PRIVATE_AGREE,true);

                        if (dialogPrivate != null)
                            dialogPrivate.cancel();

                        // Analytics setup happens here, after the user agrees.
                        UMConfigure.init(InitActivity.this, UMConfigure.DEVICE_TYPE_PHONE, "");
                        //设置是否开启日志
                        UMConfigure.setLogEnabled(true);
                        // The third argument is Bugly's debug-mode switch, turned off here.
                        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

                        //初始化穿山甲api
                        TTAdManagerHolder.init(InitActivity.this);

                       // Agreement continues to the same entry point that the already-agreed
                       // branch uses.
                       enterSplashActivity();
                    }
                });

            }else {
                // On this branch no SDK setup is done in this class.
                enterSplashActivity();
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Request code 1 proceeds to the splash screen whatever grantResults holds.
        if (requestCode == 1) {
            enterSplashActivity();
        }
    }


    /**
     * Resolves the app label through its resource id. If the label is declared as a literal
     * string, labelRes is 0, getString throws, and the method returns null.
     */
    public static synchronized String getAppName(Context context) {

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // A presenter error does not stop start-up; it continues to the splash screen as well.
        enterSplashActivity();
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean data) {

    }

    @Override
    public void returnCommonData(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    /**
     * Both the granted and the denied callback lead to enterSplashActivity, so the permission
     * outcome never blocks start-up.
     */
    private void requestSDcard() {
        PermissionListener mPermissionListener = new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                enterSplashActivity();
            }

            @Override
            public void permissionDenied(String[] permissions) {

                enterSplashActivity();
            }
        };
        PermissionsUtil.requestPermission(getApplication(), mPermissionListener, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE},
                false, null);
    }

    private void enterSplashActivity() {
        try {
            // Passing 0 for both animations makes the switch to SplashActivity happen without a
            // transition.
            startActivity(new Intent(InitActivity.this, SplashActivity.class));
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            // If the first attempt throws, SplashActivity is started again without the transition
            // override.
            startActivity(new Intent(InitActivity.this, SplashActivity.class));
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseBean) {

    }
}
