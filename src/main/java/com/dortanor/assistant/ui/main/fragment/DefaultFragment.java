/*
 * Serves a home screen of eleven category tiles plus one more tile; each click opens
 * NewArticleActivity with a fixed "type" string extra, and the twelfth tile passes "全部". Clicks
 * reach these methods through DefaultFragment_ViewBinding, which maps each layout id to one
 * method. The fragment registers itself and the inherited model with the presenter in
 * initPresenter, but each return* callback it implements is empty, so lists the presenter delivers
 * are dropped here. A private routine loads a full-screen video ad, keeps it in mttFullVideoAd,
 * shows it when its video is reported cached, then drops the reference.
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
import com.dortanor.assistant.ui.main.activity.NewArticleActivity;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;

/**
 * mPresenter and mModel used below are inherited from BaseFragment, not declared in this class.
 */
public class DefaultFragment extends BaseFragment<OfficePresenter, OfficeModel>
        implements OfficeContract.View{

    /**
     * Log tag used by the ad callbacks; download callbacks log under a separate fixed tag instead.
     */
    public static final String TAG = DefaultFragment.class.getSimpleName();
    /**
     * Holds the ad from onFullScreenVideoAdLoad until it is shown; set back to null after showing,
     * so a repeated cached callback cannot show the same ad again.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Becomes true on the first active-download report and goes back to false when the download
     * listener reports idle.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * False when the ad object arrives and true once its video is cached; the show check requires
     * it to be true.
     */
    private boolean mIsLoaded;
    /**
     * Created anew on each ad load from TTAdManagerHolder, using the host activity.
     */
    private TTAdNative mTTAdNative;

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment after a
     * configuration change or process restart.
     */
    public DefaultFragment() {
    }

    private String searchWord = "";

    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Bound to the twelfth tile id; unlike the other tiles it passes the label "全部" rather than a
     * single category name.
     */
    @OnClick(R.id.ll_fragment_home_type_twelve)
    public void clickSearch(){
        // Uses the host activity as the context, so the fragment must be attached when the click
        // arrives.
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        // "type" is the only extra sent; the label is passed as-is, so NewArticleActivity and
        // these strings must agree.
        intent.putExtra("type", "全部");
        startActivity(intent);
    }

    /**
     * This and the ten methods after it follow the same pattern and differ only in the "type"
     * label; each is reached through the listener DefaultFragment_ViewBinding attaches to its tile
     * id.
     */
    @OnClick(R.id.ll_fragment_home_type_one)
    public void clickTypeOne() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "作文");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_two)
    public void clickTypeTwo() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "论文");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_three)
    public void clickTypeThree() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "演讲稿");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_four)
    public void clickTypeFour() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "广告词");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_five)
    public void clickTypeFive() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "文秘知识");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_six)
    public void clickTypeSix() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "党团范文");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_seven)
    public void clickTypeSeven() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "工作总结");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_eight)
    public void clickTypeEight() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "工作计划");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_nine)
    public void clickTypeNine() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "工作报告");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_ten)
    public void clickTypeTen() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "礼仪知识");
        startActivity(intent);
    }

    /**
     * Last category tile; ids one to eleven map to clickTypeOne to clickTypeEleven, and id twelve
     * maps to clickSearch.
     */
    @OnClick(R.id.ll_fragment_home_type_eleven)
    public void clickTypeEleven() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "合同范文");
        startActivity(intent);
    }

    /**
     * The inflated layout must contain all twelve ll_fragment_home_type_* ids, because the view
     * binding looks each one up as a required view.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_default;
    }

    /**
     * Hands this view and the inherited model to the presenter, so presenter results can come back
     * through the return* callbacks below.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * No view setup is done; all interaction comes from the click bindings.
     */
    @Override
    protected void initView() {

    }

    /**
     * The loading hooks from the contract are no-ops, so no loading indicator is shown from here.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only dismisses a progress dialog through BaseFragment; msg is never shown to the user.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();

    }

    /**
     * Forwards to the superclass only; no request code is handled, since every tile click uses
     * startActivity rather than startActivityForResult.
     */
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
     * First of six presenter callbacks from OfficeContract.View; all six are empty, so any data
     * delivered to this fragment is discarded.
     */
    @Override
    public void returnOfficeList(BaseDataArticleBean baseDataArticleBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseDataArticleBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean baseDataArticleBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    /**
     * Requests one full-screen video ad: builds an AdSlot, loads asynchronously, stores the ad
     * when it arrives and shows it from the cached callback. Calling it again replaces mTTAdNative
     * and, once a new ad arrives, mttFullVideoAd.
     */
    private void loadDialogAdHome() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());

        // Asks for a vertical ad with a 500 by 500 express view size and allows deep links.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure is only logged; the error code is dropped and no retry is made.
                Log.e("code",""+message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG,"Callback --> onFullScreenVideoAdLoad");
                    // The ad object arrives before its video is ready, so mIsLoaded is reset to
                    // false and showing waits for the cached callback.
                    mttFullVideoAd = ad;
                    mIsLoaded = false;
                    // The interaction callbacks only log; closing, skipping or completing the
                    // video starts nothing further.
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
                    // Download listener for ads that offer an app download; it only logs progress
                    // and toggles mHasShowDownloadActive.
                    mttFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            mHasShowDownloadActive = false;
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d("DML", "onDownloadActive==totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);
                            // Flips the flag only on the first active report after idle; later
                            // progress reports just log.
                            if (!mHasShowDownloadActive) {
                                mHasShowDownloadActive = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d("DML", "onDownloadPaused===totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d("DML", "onDownloadFailed==totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Log.d("DML", "onDownloadFinished==totalBytes="+totalBytes+",fileName="+fileName+",appName="+appName);
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Log.d("DML", "onInstalled==,fileName="+fileName+",appName="+appName);
                        }
                    });
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG,"Callback --> onFullScreenVideoCached");
                // Marks the video as ready so that the check below passes; the ad is shown right
                // away with the GAME_GIFT_BONUS scene and null as the third argument.
                mIsLoaded = true;
            // Show the ad once, as soon as its video is cached
            if (mttFullVideoAd != null && mIsLoaded) {
                mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // Clearing the field makes the null check fail on any repeat call, so each loaded
                // ad is shown at most once.
                mttFullVideoAd = null;
            }

            }

            // This overload, which receives the ad, is empty; showing relies on the no-argument
            // variant and the stored field.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });



    }

}
