/*
 * Hosts the app's bottom tabs in one container and runs its start-up network requests. Each tab
 * click sets a translucent status bar, swaps the visible fragment in fl_root through
 * changeFunctionFragment, then repaints the tab bar so exactly one icon and label show the pressed
 * state. On creation it reads a channel name from the manifest meta-data. Through the presenter it
 * reports app and device details, asks for update info and reads a feature switch. The presenter
 * answers through the return callbacks, which may show an update dialog or set
 * MyApplication.isGpt. mCurrentFragment is the shared state recording which fragment is on screen.
 */
package com.dortanor.assistant.ui.main.activity;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.contract.HomeContract;
import com.dortanor.assistant.ui.main.fragment.FirstFragment;
import com.dortanor.assistant.ui.main.fragment.HistoryFragment;
import com.dortanor.assistant.ui.main.fragment.HomeMoreFragment;
import com.dortanor.assistant.ui.main.fragment.MineFragment;
import com.dortanor.assistant.ui.main.model.HomeModel;
import com.dortanor.assistant.ui.main.presenter.HomePresenter;
import com.dortanor.assistant.utils.AppUpdateUtils;
import com.dortanor.assistant.utils.AppUtils;
import com.dortanor.assistant.utils.DeviceIdUtil;
import com.dortanor.assistant.utils.MyUtils;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.ScreenUtils;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.widget.dialog.CustomDialog;

import java.util.HashMap;

public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {
    //防抖的展示时间
    private static final double DOUBLE_TIME = 500;
    private long lastClickTime;

    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;
    @BindView(R.id.iv_main_menu_one)
    ImageView ivHome;
    @BindView(R.id.iv_main_menu_second)
    ImageView ivSecond;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivMine;
    @BindView(R.id.iv_main_menu_pk)
    ImageView ivHistory;

    @BindView(R.id.tv_main_menu_one)
    TextView tvHome;
    @BindView(R.id.tv_main_menu_second)
    TextView tvSecond;
    @BindView(R.id.tv_main_menu_three)
    TextView tvMine;
    @BindView(R.id.tv_main_menu_pk)
    TextView tvHistory;
    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;
    @BindView(R.id.rl_main_menu_pk)
    RelativeLayout rlHistory;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    /**
     * Fragment currently shown in fl_root, or null before the first switch; every switch hides it
     * first, so it must be reassigned after each commit.
     */
    private Fragment mCurrentFragment;

    private OnClickActivityHomeListener mOnClickActivityHomeListener;
    private OnClickActivityMarketListener mOnClickActivityMarketListener;
    private OnClickActivityDataListener mOnClickActivityDataListener;
    private OnClickActivityAlarmListener mOnClickActivityAlarmListener;
    /**
     * Update prompt built in returnAppUpdateInfo; dismissDialogAll closes it but keeps the
     * reference.
     */
    private CustomDialog dialogUpdate;
    private CustomDialog customDialogNotification;
    /**
     * Update details copied from the server reply; a null field in a reply leaves the earlier
     * value in place.
     */
    private int versionCode;
    private String versionUrl;
    private String versionStringName;//版本名
    private String versionStringContent;//版本描述

    private MediaPlayer mediaPlayer;
    private String strMap;

    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color)
            .fitCenter();

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; the presenter requests made in initView
        // rely on this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // FirstFragment is what the user sees on launch, with its tab marked.
        changeFunctionFragment(FirstFragment.TAG, R.id.fl_root);

        selectHomeIcon();

        // Any exception in this block is swallowed by the empty catch, including one from a
        // missing meta-data bundle, so none of the three requests is sent but the screen still
        // opens.
        try {
            //获取应用程序的信息，但主要是获取自定义的meta信息
            ApplicationInfo applicationInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (null != applicationInfo) {
                String channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
                // Without a channel name no report, update check or config request is made.
                if (null != channelName) {
                    HashMap<String, Object> reportMap = new HashMap<>();
                    reportMap.put("appCode", AppConstant.APP_CODE);
                    reportMap.put("channelAbbreviation", channelName);
                    reportMap.put("advertisingAbbreviation", "chuanshanjia");
                    reportMap.put("appVersionCode", AppUtils.getAppVersionCode());
                    reportMap.put("versionName", AppUtils.getAppVersionName());
                    reportMap.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());
                    // The stored username is sent as phonenumber only when it is non-empty;
                    // otherwise the key is left out of the map entirely.
                    if (!PreferenceUtils.getString(MyApplication.context, "username", "").equals("")) {
                        reportMap.put("phonenumber", PreferenceUtils.getString(MyApplication.context, "username", ""));
                    }
                    // The reply arrives in returnApplicationInfo, which does nothing with it.
                    mPresenter.putApplicationInfo(reportMap);

                    HashMap<String, Object> updateMap = new HashMap<>();
                    updateMap.put("appCode", AppConstant.APP_CODE);
                    updateMap.put("channelAbbreviation", channelName);
                    // The answer comes back through returnAppUpdateInfo, which decides whether to
                    // show the update dialog.
                    mPresenter.getAppUpdateInfo(updateMap);

                    HashMap<String, Object> gptConfigMap = new HashMap<>();
                    gptConfigMap.put("appCode", AppConstant.APP_CODE);
                    gptConfigMap.put("configKey", "app_assistant_gpt_open");
                    // Asks for the app_assistant_gpt_open value; returnUpFileMap turns the answer
                    // into MyApplication.isGpt.
                    mPresenter.getUpFileMap(gptConfigMap);
                }
            }
        } catch (Exception ignored) {
        }


    }

    @Override
    protected void onDestroy() {
        // The player is stopped and released only if one exists; the field itself is not reset.
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Dialogs are closed before super.onDestroy so none stays attached to the window of the
        // finishing activity.
        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }
        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        dismissDialogAll();
        super.onDestroy();
    }

    /**
     * Closes and forgets the notification dialog; when there is none, the call does nothing.
     */
    private void dismissDialog() {
        if (customDialogNotification != null) {
            customDialogNotification.dismiss();
            customDialogNotification = null;
        }
    }

    /**
     * Shared by the update dialog buttons and onDestroy; because the reference is kept, later
     * calls dismiss the same dialog object again.
     */
    private void dismissDialogAll() {
        if (dialogUpdate != null) {
            dialogUpdate.dismiss();
        }
    }

    /**
     * Every tab handler follows the same order: status bar, fragment swap, then tab repaint; the
     * clicks reach these methods through MainActivity_ViewBinding.
     */
    @OnClick(R.id.rl_main_menu_one)
    public void changeHomeIcon() {
        StatusBarUtil.setTranslucentStatus(this);
        changeFunctionFragment(FirstFragment.TAG, R.id.fl_root);
        selectHomeIcon();
    }

    @OnClick(R.id.rl_main_menu_second)
    public void changeSecondIcon() {
        StatusBarUtil.setTranslucentStatus(this);
        changeFunctionFragment(HomeMoreFragment.TAG, R.id.fl_root);
        selectSecondIcon();
    }

    @OnClick(R.id.rl_main_menu_pk)
    public void changeHistoryIcon() {
        StatusBarUtil.setTranslucentStatus(this);
        changeFunctionFragment(HistoryFragment.TAG, R.id.fl_root);
        selectHistoryIcon();
    }

    /**
     * Each select method paints one tab pressed and the other three normal, so adding a tab means
     * changing all four methods.
     */
    private void selectHistoryIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivHistory.setImageResource(R.drawable.icon_main_pk_press);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHistory.setTextColor(getResources().getColor(R.color.main_color));

        ivSecond.setImageResource(R.drawable.icon_main_second_normal);
        tvSecond.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Also called from initView so the default tab is marked before any click.
     */
    private void selectHomeIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_press);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.main_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivHistory.setImageResource(R.drawable.icon_main_pk_normal);
        tvHistory.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivSecond.setImageResource(R.drawable.icon_main_second_normal);
        tvSecond.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Marks the second tab, which has no layout field of its own here.
     */
    private void selectSecondIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivHistory.setImageResource(R.drawable.icon_main_pk_normal);
        tvHistory.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivSecond.setImageResource(R.drawable.icon_main_second_press);
        tvSecond.setTextColor(getResources().getColor(R.color.main_color));
    }

    @OnClick(R.id.rl_main_menu_three)
    public void changeMineIcon() {
        StatusBarUtil.setTranslucentStatus(this);
        changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
        selectMineIcon();
    }

    /**
     * Marks the mine tab, paired with MineFragment in changeMineIcon.
     */
    private void selectMineIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_press);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.main_color));

        ivHistory.setImageResource(R.drawable.icon_main_pk_normal);
        tvHistory.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivSecond.setImageResource(R.drawable.icon_main_second_normal);
        tvSecond.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Shows the fragment for tag inside container target, reusing any instance already registered
     * under that tag so its state survives tab switches. Example: Home is showing and Mine is
     * tapped for the first time; no fragment has the Mine tag, so a new MineFragment is added to
     * fl_root and FirstFragment is hidden in one transaction. Tapping Home later finds
     * FirstFragment, hides MineFragment and shows FirstFragment again.
     */
    public void changeFunctionFragment(String tag, int target) {
        // No transaction is started once the activity is finishing, for example when a tap arrives
        // after finish().
        if (isFinishing()) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getFragmentByTag(tag);
            if (fragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " + tag);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(target, fragment, tag);
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            // commitAllowingStateLoss lets the swap go through even after the state has been
            // saved; the change may then be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();
            // Recorded right after the commit so the next switch knows which fragment to hide.
            mCurrentFragment = fragment;
        } else {
            // Tapping the tab that is already shown changes nothing.
            if (mCurrentFragment == fragment) {
                return;
            }
            // Found by tag but not attached: the same instance is added again rather than a new
            // one being created.
            if (!fragment.isAdded()) {
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    mFragmentTransaction.hide(mCurrentFragment);
                }
                mFragmentTransaction.add(target, fragment, tag);
                mFragmentTransaction.commitAllowingStateLoss();
                mCurrentFragment = fragment;
            } else {
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    mFragmentTransaction.hide(mCurrentFragment);
                }
                // Hide then show run in the same transaction; the final show leaves the fragment
                // visible.
                mFragmentTransaction.hide(fragment);
                mFragmentTransaction.show(fragment).commitAllowingStateLoss();
                mCurrentFragment = fragment;
            }
        }
    }

    /**
     * Maps a tab tag to a new fragment; any tag not listed falls back to a new MineFragment, so
     * the result is never null.
     */
    private Fragment getFragmentByTag(String tag) {
        if (FirstFragment.TAG.equals(tag)) {
            return new FirstFragment();
        }
        if (MineFragment.TAG.equals(tag)) {
            return new MineFragment();
        }
        if (HistoryFragment.TAG.equals(tag)) {
            return new HistoryFragment();
        }
        if (HomeMoreFragment.TAG.equals(tag)) {
            return new HomeMoreFragment();
        }
        return new MineFragment();
    }

    //拦截返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the whole task to the background instead of finishing, so the activity
            // and its fragments are still alive when the user returns.
            moveTaskToBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public interface OnClickActivityHomeListener {
        void refreshHome();
    }

    public interface OnClickActivityAlarmListener {
        void refreshAlarm();
    }

    public interface OnClickActivityDataListener {
        void refreshData();
    }

    public interface OnClickActivityMarketListener {
        void refreshMarket();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void returnApplicationInfo(BaseWordListBean data) {

    }

    @Override
    public void returnAppUpdateInfo(BaseDataListBean data) {
        // Only a reply whose code is the string "200" is acted on; any other code leaves the
        // fields and the screen unchanged.
        if (data.getCode().equals("200")) {
            if (data.getData().getAppDescription() != null) {
                versionStringContent = data.getData().getAppDescription();
            }
            if (data.getData().getAppVersionName() != null) {
                versionStringName = data.getData().getAppVersionName();
            }
            if (data.getData().getAppDownloadUrl() != null) {
                versionUrl = data.getData().getAppDownloadUrl();
            }
            // The prompt appears only when the server's version code is strictly greater than the
            // installed one; equal codes show nothing.
            versionCode = data.getData().getAppVersionCode();
            if (versionCode > MyUtils.getPackageCode(MainActivity.this)) {
                // Width is two thirds of the screen by integer math, e.g. a 1080 px screen gives
                // 1080 / 3 = 360, times 2 = 720 px; height is the full screen height.
                dialogUpdate = new CustomDialog.Builder(MainActivity.this)
                        .style(R.style.dialog_custom)
                        .widthpx(ScreenUtils.getScreenWidth(MainActivity.this) / 3 * 2)
                        .cancelTouchout(false)
                        .view(R.layout.dialog_mine_update)
                        .heightpx(ScreenUtils.getScreenHeight(MainActivity.this))
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With forceUpdate 0 the user may close the prompt; any other
                                // value keeps it open and shows a toast instead.
                                if (MyApplication.forceUpdate == 0) {
                                    dismissDialogAll();
                                } else {
                                    ToastUitl.showLong("由于版本过旧，请更新后使用。");
                                }
                            }
                        })
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // If starting the download throws, only a short toast is shown,
                                // and the dialog then follows the same forceUpdate rule.
                                try {
                                    AppUpdateUtils.downloadNewApk(MainActivity.this, versionUrl);
                                } catch (Exception e) {
                                    ToastUitl.showShort("下载失败");
                                }

                                // Under a forced update the dialog stays open after the download
                                // starts.
                                if (MyApplication.forceUpdate == 0) {
                                    dismissDialogAll();
                                }
                            }
                        })
                        .build();
                // The name and description views are looked up after show(); if a value was never
                // received, string concatenation prints "null" after the label.
                dialogUpdate.show();
                TextView tvName = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_name);
                TextView tvDesc = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_desc);
                tvName.setText("版本号：" + versionStringName);
                tvDesc.setText("更新内容：" + versionStringContent);
            }
        }
    }

    @Override
    public void returnUpFileMap(BaseDataListBean data) {
        // A null or empty configValue leaves MyApplication.isGpt as it was; "1" turns it on and
        // any other text, such as "0", turns it off.
        if (data.getData().getConfigValue() != null && !data.getData().getConfigValue().equals("")) {
            if (data.getData().getConfigValue().equals("1")) {
                MyApplication.isGpt = true;
            } else {
                MyApplication.isGpt = false;
            }
        }
    }


    /**
     * Errors and loading states from the presenter are ignored by this screen.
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
