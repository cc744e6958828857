/*
 * Home screen where a logged-in user searches a keyword, sees the text the server returns with
 * that keyword filled in, and can copy, edit or share that text. A search runs from clickSearch to
 * refresh to the presenter, and the reply arrives in returnOfficeBottomList or showErrorTip.
 * searchWord is set just before refresh and is what gets put into the reply. A stored "first_ad"
 * flag and the app's VIP and ad switches decide whether a click searches, shows a VIP prompt
 * instead, or also loads a full-screen video ad that is shown once it has cached.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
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
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.global.TTAdManagerHolder;
import com.dortanor.assistant.ui.main.activity.PhotoStudyActivity;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.share.Share2;
import com.dortanor.assistant.widget.DialogUtil;

import java.util.HashMap;

public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.et_home_search_key_word)
    EditText etKeyWord;
    @BindView(R.id.tv_home_main_key_word)
    TextView tvMainWord;

    /**
     * Text of the last accepted search. returnOfficeBottomList puts it in place of the "replace"
     * placeholder, and clickClear resets it to empty.
     */
    private String searchWord = "";

    /**
     * Empties both the input box and searchWord but leaves the displayed result text as it is.
     */
    @OnClick(R.id.iv_home_clear_search)
    public void clickClear() {
        etKeyWord.setText("");
        searchWord = "";
    }

    /**
     * With no access token the login screen opens and nothing else happens. While the "first_ad"
     * flag is unset, a click sets it, searches, and for non-VIP users with ads on also loads a
     * video ad. Once the flag is set, a non-VIP user with the VIP switch on gets the VIP dialog
     * and no search, and everyone else just searches.
     */
    @OnClick(R.id.tv_home_click_search)
    public void clickSearch() {
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (PreferenceUtils.getBoolean(getActivity(), "first_ad", false)) {
            PreferenceUtils.putBoolean(getActivity(), "first_ad", true);
            if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
                // Neither button of this dialog starts a search: confirm opens the recharge screen
                // and cancel only closes the dialog.
                Dialog dialog = DialogUtil.showVideoAdConfirm(getActivity());
                dialog.show();

                TextView confirmView = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                View cancelView = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);

                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                        stopProgressDialog();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
            } else {
                // Input of only spaces is rejected, but searchWord keeps the untrimmed text. For
                // example, "  cat " is stored with its spaces.
                if (etKeyWord.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "请输入关键词后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                searchWord = etKeyWord.getText().toString();
                refresh();
            }
        } else {
            // The flag is stored before the empty-input check. Even a first click with an empty
            // box uses up this branch, so the next click takes the flag-set path.
            PreferenceUtils.putBoolean(getActivity(), "first_ad", true);

            if (etKeyWord.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请输入关键词后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            searchWord = etKeyWord.getText().toString();
            refresh();
            // The ad request goes out right after the search request, and both finish
            // asynchronously in either order.
            if (MyApplication.getAdOpen() && !MyApplication.getVip()) {
                loadDialogAdHome();
            }
        }
    }

    @OnClick(R.id.ll_home_start_study)
    public void clickStudy() {
        startActivity(new Intent(getActivity(), PhotoStudyActivity.class));
    }

    @OnClick(R.id.tv_home_copy_all_word)
    public void clickCopy() {
        // Copies whatever the result view shows, including any changes made through clickEdit.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("lable", tvMainWord.getText().toString());
        cm.setPrimaryClip(mClipData);
        Toast.makeText(getActivity(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_home_edit_all_word)
    public void clickEdit() {
        // The edit box starts with the trimmed result text. Confirm writes the box's text back
        // untrimmed, and cancel throws the changes away. Edits last only until the next search
        // result replaces the text.
        Dialog dialogEdit = DialogUtil.showEditWordTip(getActivity());
        dialogEdit.show();

        final EditText etDesc = dialogEdit.findViewById(R.id.tv_dialog_main_edit_desc);
        TextView confirmView = dialogEdit.findViewById(R.id.tv_dialog_main_edit_confirm);
        TextView cancelView = dialogEdit.findViewById(R.id.tv_dialog_main_edit_cancel);

        etDesc.setText(tvMainWord.getText().toString().trim());

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMainWord.setText(etDesc.getText().toString());
                if (dialogEdit != null) {
                    dialogEdit.cancel();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogEdit != null) {
                    dialogEdit.cancel();
                }
            }
        });
    }

    @OnClick(R.id.tv_home_share_all_word)
    public void clickShare() {
        // Opens the system share sheet with the current result text as plain text.
        Share2.Builder builder = new Share2.Builder(getActivity())
                .setContentType("text/plain")
                .setTextContent(tvMainWord.getText().toString());

        Share2 share2 = builder.build();
        share2.shareBySystem();
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so replies to getOfficeBottomList reach
        // the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Apart from any search, a non-VIP user with ads on gets a video ad request as soon as the
        // view is set up.
        if (MyApplication.getAdOpen() && !MyApplication.getVip()) {
            loadDialogAdHome();
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // The progress dialog opened here is closed by returnOfficeBottomList or showErrorTip. The
        // request sends etKeyWord's current text, not searchWord.
        startProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("keywords", etKeyWord.getText().toString());
        mPresenter.getOfficeBottomList(map);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog that refresh opened. The message is not shown and the result
        // view keeps its previous text.
        stopProgressDialog();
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

    @Override
    public void returnOfficeList(BaseDataArticleBean bean) {
        stopProgressDialog();
    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean bean) {
        stopProgressDialog();
        // A null content leaves the previous result on screen.
        if (bean.getData().getContent() != null) {
            tvMainWord.setText(bean.getData().getContent());
            // String.replace swaps every occurrence. With content "replace is replace" and
            // searchWord "sun", the view shows "sun is sun". With an empty searchWord the
            // placeholder is simply removed.
            tvMainWord.setText(tvMainWord.getText().toString().replace("replace", searchWord));
        }
    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean bean) {

    }

    /**
     * Holds the loaded ad from onFullScreenVideoAdLoad until onFullScreenVideoCached shows it,
     * then is set back to null.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set false when an ad loads and true when its video has cached.
     */
    private boolean mIsLoaded;
    /**
     * Replaced by a new instance on every loadDialogAdHome call.
     */
    private TTAdNative mTTAdNative;

    /**
     * Each call sends a new asynchronous full-screen video request with a vertical orientation and
     * a 500 by 500 accepted size. The load callback stores the ad and attaches listeners that only
     * log or track downloads. The cached callback shows it over the current activity.
     */
    private void loadDialogAdHome() {
        //step2:创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946603003")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //step4:请求广告，调用loadFullScreenVideoAd异步请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Failures are only logged. There is no retry, and the search flow does not depend
                // on the ad.
                Log.e("code", "" + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                mttFullVideoAd = ad;
                // Not yet showable: the ad waits for the cached callback before it is shown.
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

                // Downloads started from the ad are logged, and the idle and active callbacks
                // toggle mHasShowDownloadActive.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // Becomes true on the first active-download callback and stays true until
                        // onIdle resets it.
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

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                mIsLoaded = true;
                // mIsLoaded was just set, so in practice this checks that a loaded ad is still
                // held.
                if (mttFullVideoAd != null && mIsLoaded) {
                    //step6:在获取到广告后展示,强烈建议在onFullScreenVideoCached这个方法执行后进行广告展示
                    mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Dropping the reference means a repeated cached callback cannot show the same
                    // ad a second time.
                    mttFullVideoAd = null;
                }
            }
        });
    }

    /**
     * Read only by the download listener's onDownloadActive; onIdle clears it.
     */
    private boolean mHasShowDownloadActive = false;
}
