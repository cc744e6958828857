/*
 * Screen where the user enters text and sends it inside a fixed prompt, either for an English
 * translation of an abstract (when type is "english") or for a rewrite that lowers repetition. The
 * reply is shown in a scrolling result area. The share button's label doubles as the screen's
 * state. While the label is a request label, a tap sends the request; once a result arrives the
 * label becomes "分享结果", and later taps share the result through the system share sheet. Results
 * delivered through returnOfficeCenterList are saved as a history record when the screen is
 * destroyed.
 */
package com.dortanor.assistant.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseTextBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.database.greenDao.db.DaoSession;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.utils.share.Share2;

import java.util.HashMap;
import java.util.Map;

public class ArticleSubActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {


    @BindView(R.id.tv_activity_sub_max_count)
    TextView tvMaxCount;
    @BindView(R.id.tv_activity_sub_result_result)
    TextView tvResult;
    @BindView(R.id.et_activity_sub_result_content)
    EditText etContent;
    @BindView(R.id.ll_activity_sub_result_title)
    LinearLayout llVisibleTitle;
    @BindView(R.id.tv_activity_sub_result_title)
    TextView tvTips;
    @BindView(R.id.sc_activity_sub_result)
    ScrollView scResult;
    @BindView(R.id.btn_activity_article_sub_details_share)
    Button btnShare;
    @BindView(R.id.tv_article_sub_title)
    TextView tvTitle;
    @BindView(R.id.tv_article_sub_title_one)
    TextView tvTitleOne;
    /**
     * Read from the intent extra "type". Only "english" switches the labels and the prompt to
     * translation; any other value keeps the layout's labels and the rewrite prompt.
     */
    private String type;
    /**
     * Set only by returnOfficeCenterList. A non-null value is what makes onDestroy store a history
     * record.
     */
    private String resultText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_sub;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model so that mPresenter can send requests and
        // call the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);


        // The intent must carry a "type" extra, because equals is called on it here and again in
        // clickShare.
        type = getIntent().getStringExtra("type");
        if (type.equals("english")) {
            btnShare.setText("翻译摘要");
            tvTitle.setText("英文摘要");
            tvTitleOne.setText("英文原文");
            tvTips.setVisibility(View.GONE);
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the character count against 1000; for example, 250 characters display
                // "250/1000". This listener only displays the count and enforces no limit.
                tvMaxCount.setText(s.toString().length() + "/1000");
            }
        });
    }

    @OnClick(R.id.ll_activity_sub_result_copy)
    public void clickCopy() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("lable", tvResult.getText().toString()));
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_activity_article_sub_details_share)
    public void clickShare() {
        // The button label chooses the mode. Either request label sends the text, and any other
        // label, such as "分享结果", shares the result.
        if (btnShare.getText().toString().equals("立即降重") || btnShare.getText().toString().equals("翻译摘要")) {
            // Both branches build the same map. They differ only in which presenter method sends
            // it.
            if (MyApplication.isGpt) {
                Map<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                // Empty when the user has no saved token or after the response converter cleared
                // it on code 205.
                map.put("app_sso_token", MyApplication.access_token);
                map.put("gptType", "01");
                if (type.equals("english")) {
                    // The user's text is placed inside the quotation marks at the end of the fixed
                    // prompt.
                    map.put("keyword", "我想让你充当英语翻译员，我将提供中文的论文摘要给你，你的任务是根据我提供的内容将中文转换成英文，我希望你用更优美优雅的高级英语单词和句子，用于论文方面，请保持中文相同的意思，但使它们更文艺。我要你对中文翻译成英文即可，不要写任何解释。我提供的中文是：“" + etContent.getText().toString() + "”。");
                } else {
                    map.put("keyword", "我将提供一些内容给你，你的任务是根据我提供的内容提炼要点，并且保证原意思不变的前提下，降低文字语句的重复概率。保证文本的拼写、语法、清晰、简洁和整体可读性。字数不低于原来提供的内容字数。最后给我提供一个更正版本。我提供的内容是:“" + etContent.getText().toString() + "”。");
                }
                mPresenter.getOfficeCenterList(map);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                map.put("app_sso_token", MyApplication.access_token);
                map.put("gptType", "01");
                if (type.equals("english")) {
                    map.put("keyword", "我想让你充当英语翻译员，我将提供中文的论文摘要给你，你的任务是根据我提供的内容将中文转换成英文，我希望你用更优美优雅的高级英语单词和句子，用于论文方面，请保持中文相同的意思，但使它们更文艺。我要你对中文翻译成英文即可，不要写任何解释。我提供的中文是：“" + etContent.getText().toString() + "”。");
                } else {
                    map.put("keyword", "我将提供一些内容给你，你的任务是根据我提供的内容提炼要点，并且保证原意思不变的前提下，降低文字语句的重复概率。保证文本的拼写、语法、清晰、简洁和整体可读性。字数不低于原来提供的内容字数。最后给我提供一个更正版本。我提供的内容是:“" + etContent.getText().toString() + "”。");
                }
                mPresenter.getOfficeList(map);
            }
            //弹出等待框
            startProgressDialog();
        } else {
            // Sends the current result text as text/plain through the system share chooser.
            Share2.Builder builder = new Share2.Builder(this);
            builder.setContentType("text/plain").setTextContent(tvResult.getText().toString());
            Share2 share2 = builder.build();
            share2.shareBySystem();
        }

    }


    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the views are still read first. The title and typeOne
        // both take the title label, typeTwo takes the displayed result, and time is epoch
        // milliseconds.
        if (resultText != null) {
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            BaseTextBean textBean = new BaseTextBean();
            textBean.setTitle(tvTitle.getText().toString());
            textBean.setTypeOne(tvTitle.getText().toString());
            textBean.setTypeTwo(tvResult.getText().toString());
            textBean.setTime(System.currentTimeMillis());
            daoSession.insert(textBean);
        }
        super.onDestroy();
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Shows error messages from the presenter, such as the "msg" of an ApiException, as a
        // short toast.
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean value) {
        // A null result leaves the screen, the progress dialog and the button label unchanged.
        if (value.getData().getResult() != null) {
            tvTips.setVisibility(View.GONE);
            llVisibleTitle.setVisibility(View.VISIBLE);
            scResult.setVisibility(View.VISIBLE);
            // Appends rather than replaces. For example, existing "\nA" plus result "B" gives
            // "\nA\nB".
            tvResult.setText(tvResult.getText()+"\n" + value.getData().getResult());
            stopProgressDialog();
            //滚动到底部
            scResult.fullScroll(ScrollView.FOCUS_DOWN);
            // Switching the label ends request mode, so the next tap of this button shares instead
            // of sending.
            btnShare.setText("分享结果");
        }
    }

    @Override
    public void returnImageList(BaseWordListBean value) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean value) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean value) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean value) {
        if (value.getData().getResult() != null) {
            tvTips.setVisibility(View.GONE);
            llVisibleTitle.setVisibility(View.VISIBLE);
            scResult.setVisibility(View.VISIBLE);
            // Kept for the history record written in onDestroy. This is the only place resultText
            // is set.
            resultText = value.getData().getResult();
            // Replaces any earlier text, unlike returnOfficeList, which appends.
            tvResult.setText("\n" + value.getData().getResult());
            stopProgressDialog();
            //滚动到底部
            scResult.fullScroll(ScrollView.FOCUS_DOWN);
            btnShare.setText("分享结果");
        }
    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean value) {

    }
}
