/*
 * Acts as a countdown on the main thread. initView starts one or three presenter calls and sets
 * pending to the number of answers it expects. Each return callback or error tip then counts one
 * down through replied(). Only the answer that brings pending to 0 navigates, so the next screen
 * opens once, in whatever order the replies arrive. The "first_start" preference chooses between
 * StartActivity and MainActivity, and StartActivity later sets it to false.
 */
package com.dortanor.assistant.ui.main.activity;

import android.content.Intent;

import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.contract.SplashContract;
import com.dortanor.assistant.ui.main.model.SplashModel;
import com.dortanor.assistant.ui.main.presenter.SplashPresenter;
import com.dortanor.assistant.utils.AppUtils;
import com.dortanor.assistant.utils.ChannelUtil;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Loads the common settings, and for a signed-in user the user information and the pay switches,
 * into MyApplication. When every reply (or error) is in, it opens StartActivity on the first
 * launch and MainActivity after that.
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {
    /**
     * Replies still awaited; the next screen opens when it reaches 0.
     */
    private int pending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        String channel = ChannelUtil.getChannel(this);
        boolean signedIn = !MyApplication.access_token.equals("");
        // The count must match the calls made below. A signed-in user gets three calls (settings,
        // user, pay status) and needs three answers; otherwise one call needs one answer.
        pending = signedIn ? 3 : 1;

        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("channelAbbreviation", channel);
        // This call goes out in every case, so even a user who is not signed in sends exactly one
        // request and waits for one answer.
        mPresenter.getSettingCommonInfo(map);

        if (signedIn) {
            HashMap<String, Object> userMap = new HashMap<>();
            userMap.put("app_sso_token", MyApplication.access_token);
            mPresenter.getUserInformationInfo(userMap);

            HashMap<String, Object> payMap = new HashMap<>();
            payMap.put("appCode", AppConstant.APP_CODE);
            payMap.put("channelAbbreviation", channel);
            payMap.put("appVersionCode", AppUtils.getAppVersionCode());
            mPresenter.getPayStatusInfo(payMap);
        }
    }

    @Override
    public void returnCommonData(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            // The exact value "1" turns ads on. Null or any other value turns them off.
            MyApplication.isOpenAd = "1".equals(bean.getData().getAdSwitch());
            MyApplication.forceUpdate = bean.getData().getForceUpdate();
        }
        replied();
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            // Appending "" turns a null memberType into the string "null", which is stored in both
            // MyApplication and the preference.
            MyApplication.vipType = bean.getData().getMemberType() + "";
            PreferenceUtils.putString(this, "vip_type", bean.getData().getMemberType() + "");
            // Any memberFlag other than 1, including a missing 0, leaves the user as not a VIP.
            MyApplication.isVip = bean.getData().getMemberFlag() == 1 ? 1 : 0;
        }
        replied();
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            // Unlike the ad switch, these are on unless the value is exactly "0", so a missing
            // switch counts as on.
            MyApplication.openVip = "0".equals(bean.getData().getPaySwitch()) ? 0 : 1;
            MyApplication.aliSwitch = !"0".equals(bean.getData().getAliSwitch());
            MyApplication.wxSwitch = !"0".equals(bean.getData().getWxSwitch());
        }
        replied();
    }

    /**
     * The advert reply is not part of pending, so it must not call replied(). Doing so would open
     * the next screen before every counted answer is in.
     */
    @Override
    public void returnSplashAdvertData(BaseDataListBean bean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed call keeps the defaults; the app still goes on.
        replied();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Both successful and failed replies come through here. Example for a signed-in user: 3 → 2 →
     * 1 → 0, and only the third answer opens the next screen.
     */
    private void replied() {
        pending--;
        if (pending == 0) {
            // The default is true, so a fresh install with no stored preference opens
            // StartActivity.
            if (PreferenceUtils.getBoolean(this, "first_start", true)) {
                startActivity(new Intent(this, StartActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            // Finishing removes the splash from the back stack, so Back on the next screen does
            // not return here.
            finish();
        }
    }
}
