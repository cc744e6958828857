/*
 * Shows a grid of entries that each open ChatArticleActivity with a distinct "type" extra from A1
 * to A9, and serves as the View of the office contract. ButterKnife wires the click handlers
 * through AiFragment_ViewBinding, and initPresenter hands this fragment and the model to the
 * presenter. Every office result callback, stopLoading and showLoading have empty bodies, so
 * presenter data has no visible effect. The fragment also holds a full-screen video ad loader that
 * shows the ad as soon as its video is cached and then drops its reference to it.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.content.Intent;
import android.util.Log;

import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jaydenxiao.common.base.BaseFragment;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.global.TTAdManagerHolder;
import com.dortanor.assistant.ui.main.activity.ChatArticleActivity;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;

/**
 * mPresenter and mModel are not declared in this class; they come from BaseFragment, typed by the
 * OfficePresenter and OfficeModel arguments given here.
 */
public class AiFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    /**
     * Tag for the ad callback logs below.
     */
    public static final String TAG = AiFragment.class.getSimpleName();

    private String searchWord = "";

    /**
     * Layout ids do not follow the type codes: home_type_twelve sends A1, one to eight send A2 to
     * A8 skipping three, and ten sends A9. There are no handlers for three, nine or eleven.
     */
    @OnClick(R.id.ll_fragment_home_type_twelve)
    public void clickSearch() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A1");
        startActivity(intent);
    }

    @OnClick({R.id.ll_fragment_home_type_one})
    public void clickTypeOne() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A2");
        startActivity(intent);
    }

    @OnClick({R.id.ll_fragment_home_type_two})
    public void clickTypeTwo() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A3");
        startActivity(intent);
    }

    @OnClick({R.id.ll_fragment_home_type_four})
    public void clickTypeFour() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A4");
        startActivity(intent);
    }

    @OnClick({R.id.ll_fragment_home_type_five})
    public void clickTypeFive() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A5");
        startActivity(intent);
    }

    @OnClick({R.id.ll_fragment_home_type_six})
    public void clickTypeSix() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A6");
        startActivity(intent);
    }

    @OnClick({R.id.ll_fragment_home_type_seven})
    public void clickTypeSeven() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A7");
        startActivity(intent);
    }

    @OnClick({R.id.ll_fragment_home_type_eight})
    public void clickTypeEight() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A8");
        startActivity(intent);
    }

    /**
     * The "ten" entry sends A9, not A10.
     */
    @OnClick({R.id.ll_fragment_home_type_ten})
    public void clickTypeTen() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A9");
        startActivity(intent);
    }

    /**
     * Gives mPresenter this fragment as its View and mModel as its Model, and the presenter's
     * requests and callbacks depend on both being set.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Only dismisses the progress dialog; the message itself is never shown to the user.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
    }

    @Override
    public void showLoading(String title) {
    }

    /**
     * This layout has to contain every id bound in AiFragment_ViewBinding, because
     * findRequiredView throws when one is missing.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ai;
    }

    @Override
    protected void initView() {
    }

    /**
     * The office list result is ignored here, as are the five results that follow.
     */
    @Override
    public void returnOfficeList(BaseDataArticleBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean bean) {

    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean bean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Ad state shared by the callbacks below. mttFullVideoAd holds a loaded ad until it is shown,
     * mIsLoaded marks that its video is cached, and mHasShowDownloadActive records whether a
     * download has reported progress since the last idle state.
     */
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mIsLoaded;
    private boolean mHasShowDownloadActive = false;

    /**
     * 加载广告
     */
    private void loadDialogAdHome() {
        // A new loader is created for the hosting activity on each call, so repeated calls do not
        // reuse an earlier one.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        // The slot requests a 500 by 500 express view in vertical orientation with deep links
        // allowed; the code id is passed through as given.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946603003")
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Loading is asynchronous and results arrive only through this listener. On error the
        // message is logged and no ad is kept or shown.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("code", "" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                // The ad is kept so the cache callback can show it later. mIsLoaded is reset so a
                // newly loaded ad is not treated as cached before its own cache callback fires.
                mttFullVideoAd = ad;
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }

                });
                // Tracks any app download the ad starts. Only onIdle and the first
                // onDownloadActive change state; the other callbacks just log the byte counts and
                // names.
                ad.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // The flag is set only once per active stretch, and onIdle clears it
                        // again.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }

            // This overload, which receives the ad, does nothing; showing happens in the
            // no-argument overload below.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                // mIsLoaded becomes true just before the check, so in practice whether the ad
                // shows depends only on mttFullVideoAd still being held.
                mIsLoaded = true;

                // Clearing the reference after showing means a later cache callback finds null and
                // cannot show the same ad a second time.
                if (mttFullVideoAd != null && mIsLoaded) {
                    mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }
        });
    }
}
