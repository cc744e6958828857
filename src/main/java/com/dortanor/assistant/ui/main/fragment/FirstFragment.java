/*
 * Collects a title and three choices for a new article, then launches AssistantMainActivity with
 * them as Intent extras. The three choices are an article length, one of four structure layouts
 * and a creation mode. Each option group acts as a hand-built radio group: a click handler stores
 * a string code in one of three fields, shows the tapped option's two images and hides those of
 * its siblings. clickConfirm reads the fields at click time, so the last tap in each group wins.
 * The presenter is wired in initPresenter, but the OfficeContract.View callbacks here do nothing
 * except close the progress dialog on error.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.AssistantMainActivity;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;

/**
 * FirstFragment_ViewBinding, in the same package, assigns the package-private view fields below
 * directly, so making them private would break that binding.
 */
public class FirstFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = FirstFragment.class.getSimpleName();

    @BindView(R.id.iv_activity_start_bg_one)
    ImageView ivTopBgOne;
    @BindView(R.id.iv_activity_start_one)
    ImageView ivTopOne;
    @BindView(R.id.rl_activity_start_two)
    RelativeLayout rlTopTwo;
    @BindView(R.id.iv_activity_start_bg_two)
    ImageView ivTopBgTwo;
    @BindView(R.id.iv_activity_start_two)
    ImageView ivTopTwo;
    @BindView(R.id.rl_activity_start_three)
    RelativeLayout rlTopThree;
    @BindView(R.id.iv_activity_start_bg_three)
    ImageView ivTopBgThree;
    @BindView(R.id.iv_activity_start_three)
    ImageView ivTopThree;
    @BindView(R.id.rl_activity_center_one)
    RelativeLayout rlCenterOne;
    @BindView(R.id.iv_activity_center_bg_one)
    ImageView ivCenterBgOne;
    @BindView(R.id.iv_activity_center_one)
    ImageView ivCenterOne;
    @BindView(R.id.rl_activity_center_two)
    RelativeLayout rlCenterTwo;
    @BindView(R.id.iv_activity_center_bg_two)
    ImageView ivCenterBgTwo;
    @BindView(R.id.iv_activity_center_two)
    ImageView ivCenterTwo;
    @BindView(R.id.rl_activity_center_three)
    RelativeLayout rlCenterThree;
    @BindView(R.id.iv_activity_center_bg_three)
    ImageView ivCenterBgThree;
    @BindView(R.id.iv_activity_center_three)
    ImageView ivCenterThree;
    @BindView(R.id.rl_activity_center_four)
    RelativeLayout rlCenterFour;
    @BindView(R.id.iv_activity_center_bg_four)
    ImageView ivCenterBgFour;
    @BindView(R.id.iv_activity_center_four)
    ImageView ivCenterFour;
    @BindView(R.id.rl_activity_end_one)
    RelativeLayout rlEndOne;
    @BindView(R.id.iv_activity_end_bg_one)
    ImageView ivEndBgOne;
    @BindView(R.id.iv_activity_end_one)
    ImageView ivEndOne;
    @BindView(R.id.rl_activity_end_two)
    RelativeLayout rlEndTwo;
    @BindView(R.id.iv_activity_end_bg_two)
    ImageView ivEndBgTwo;
    @BindView(R.id.iv_activity_end_two)
    ImageView ivEndTwo;
    @BindView(R.id.rl_activity_start_one)
    RelativeLayout rlTopOne;
    @BindView(R.id.tv_fragment_first_tips)
    TextView tvTips;
    @BindView(R.id.et_activity_start_major)
    EditText etTitle;

    /**
     * Sent as the lengthType extra. It stays empty until one of the three top options is tapped,
     * so confirming without a choice passes an empty string.
     */
    private String articleLength = "";
    /**
     * Sent as the fileType extra. It is set to one through four by the four center options and is
     * otherwise empty.
     */
    private String articlePdf = "";
    /**
     * Sent as the type extra. It starts with the same value clickEndOne sets, so an untouched
     * bottom group behaves like its first option.
     */
    private String articleType = "no_auto";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_first;
    }

    /**
     * Nothing is set up in code: the binding injects the views the handlers use, and no initial
     * selection is applied here, so the layout decides what is visible first.
     */
    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel come from BaseFragment, typed by the generic arguments of this
        // class, and this call hands both this view and the model to the presenter.
        mPresenter.setVM(this, mModel);
    }

    // 文章篇幅选择
    @OnClick({R.id.rl_activity_start_one})
    public void clickTopOne() {
        // Every handler in a group follows this pattern: store the code, show both images of the
        // chosen option and hide both images of each sibling. For example, tapping this after
        // clickTopThree leaves articleLength as long and only the first pair visible.
        articleLength = "long";
        ivTopOne.setVisibility(View.VISIBLE);
        ivTopBgOne.setVisibility(View.VISIBLE);
        ivTopTwo.setVisibility(View.GONE);
        ivTopBgTwo.setVisibility(View.GONE);
        ivTopThree.setVisibility(View.GONE);
        ivTopBgThree.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_activity_start_two})
    public void clickTopTwo() {
        articleLength = "mid";
        ivTopOne.setVisibility(View.GONE);
        ivTopBgOne.setVisibility(View.GONE);
        ivTopTwo.setVisibility(View.VISIBLE);
        ivTopBgTwo.setVisibility(View.VISIBLE);
        ivTopThree.setVisibility(View.GONE);
        ivTopBgThree.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_activity_start_three})
    public void clickTopThree() {
        articleLength = "short";
        ivTopOne.setVisibility(View.GONE);
        ivTopBgOne.setVisibility(View.GONE);
        ivTopTwo.setVisibility(View.GONE);
        ivTopBgTwo.setVisibility(View.GONE);
        ivTopThree.setVisibility(View.VISIBLE);
        ivTopBgThree.setVisibility(View.VISIBLE);
    }

    // 搭建文章PDF结构
    @OnClick({R.id.rl_activity_center_one})
    public void clickCenterOne() {
        // Same pattern over four options. Adding a fifth layout means showing its pair in its own
        // handler and hiding that pair in every sibling handler.
        articlePdf = "one";
        ivCenterOne.setVisibility(View.VISIBLE);
        ivCenterBgOne.setVisibility(View.VISIBLE);
        ivCenterTwo.setVisibility(View.GONE);
        ivCenterBgTwo.setVisibility(View.GONE);
        ivCenterThree.setVisibility(View.GONE);
        ivCenterBgThree.setVisibility(View.GONE);
        ivCenterFour.setVisibility(View.GONE);
        ivCenterBgFour.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_activity_center_two})
    public void clickCenterTwo() {
        articlePdf = "two";
        ivCenterOne.setVisibility(View.GONE);
        ivCenterBgOne.setVisibility(View.GONE);
        ivCenterTwo.setVisibility(View.VISIBLE);
        ivCenterBgTwo.setVisibility(View.VISIBLE);
        ivCenterThree.setVisibility(View.GONE);
        ivCenterBgThree.setVisibility(View.GONE);
        ivCenterFour.setVisibility(View.GONE);
        ivCenterBgFour.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_activity_center_three})
    public void clickCenterThree() {
        articlePdf = "three";
        ivCenterOne.setVisibility(View.GONE);
        ivCenterBgOne.setVisibility(View.GONE);
        ivCenterTwo.setVisibility(View.GONE);
        ivCenterBgTwo.setVisibility(View.GONE);
        ivCenterThree.setVisibility(View.VISIBLE);
        ivCenterBgThree.setVisibility(View.VISIBLE);
        ivCenterFour.setVisibility(View.GONE);
        ivCenterBgFour.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_activity_center_four})
    public void clickCenterFour() {
        articlePdf = "four";
        ivCenterOne.setVisibility(View.GONE);
        ivCenterBgOne.setVisibility(View.GONE);
        ivCenterTwo.setVisibility(View.GONE);
        ivCenterBgTwo.setVisibility(View.GONE);
        ivCenterThree.setVisibility(View.GONE);
        ivCenterBgThree.setVisibility(View.GONE);
        ivCenterFour.setVisibility(View.VISIBLE);
        ivCenterBgFour.setVisibility(View.VISIBLE);
    }

    // 新建方式选择
    @OnClick({R.id.rl_activity_end_one})
    public void clickEndOne() {
        articleType = "no_auto";
        ivEndOne.setVisibility(View.VISIBLE);
        ivEndBgOne.setVisibility(View.VISIBLE);
        ivEndTwo.setVisibility(View.GONE);
        ivEndBgTwo.setVisibility(View.GONE);
        // Besides the mode and its images, this group replaces the tip text with a description of
        // the chosen mode.
        tvTips.setText("温馨提示：自选新建可根据文章结构新建预览，步骤较多。自动新建的内容为AI模型新建，经用于写作草稿。");
    }

    @OnClick({R.id.rl_activity_end_two})
    public void clickEndTwo() {
        articleType = "auto";
        ivEndOne.setVisibility(View.GONE);
        ivEndBgOne.setVisibility(View.GONE);
        ivEndTwo.setVisibility(View.VISIBLE);
        ivEndBgTwo.setVisibility(View.VISIBLE);
        tvTips.setText("温馨提示：一键新建根据结构自动新建所有内容，时间较长。一键新建的内容为AI模型新建，经用于写作草稿。");
    }

    @OnClick({R.id.btn_activity_start})
    public void clickConfirm() {
        // Trimming makes a title of only spaces count as empty, so it stops here with a short
        // toast. Nothing else is checked, so length and layout may still be empty strings.
        if (etTitle.getText().toString().trim().equals("")) {
            ToastUitl.showShort("新建课题不能为空");
            return;
        }
        // With an empty access token the user goes to LoginActivity and nothing is launched with
        // the choices, so the user must confirm again afterwards.
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), AssistantMainActivity.class);
            // The raw text is sent, not the trimmed copy checked above, so any surrounding spaces
            // reach AssistantMainActivity.
            intent.putExtra("title", etTitle.getText().toString());
            intent.putExtra("type", articleType);
            intent.putExtra("fileType", articlePdf);
            intent.putExtra("lengthType", articleLength);
            startActivity(intent);
        }
    }


    @Override
    public void showErrorTip(String msg) {
        // Only hides the progress dialog; msg is not shown to the user.
        stopProgressDialog();
    }


    /**
     * Required by OfficeContract.View. This screen ignores the data passed to these result
     * callbacks and the loading hooks.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean officeBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean bean) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean bean) {

    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean wordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean wordListBean) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * These lifecycle overrides only delegate to the superclass.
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


}
