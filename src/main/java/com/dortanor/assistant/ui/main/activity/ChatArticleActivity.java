/*
 * A writing screen whose category code arrives in the "type" extra. It prefills an example prompt,
 * shows the controls that category needs and sends the prompt to a presenter. initView builds the
 * screen per category and wires the text counter and sliders. clickSearch checks sign-in,
 * startSearchGpt checks VIP status and the stored trial count, and refresh builds the request. One
 * of two presenter calls is chosen, and the matching return callback closes the progress dialog
 * and opens ChatResultArticleActivity. cateName, tipsType and the slider label texts are shared
 * state: refresh and the callbacks read them rather than the slider positions.
 */
package com.dortanor.assistant.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.widget.DialogUtil;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Acts as the view for OfficePresenter. Only returnOfficeList, returnOfficeCenterList and
 * showErrorTip react to results; the other contract callbacks are left empty.
 */
public class ChatArticleActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_activity_chat_examples)
    TextView tvExamples;
    @BindView(R.id.et_home_search_key_word)
    EditText etKeyWord;

    @BindView(R.id.tv_activity_chat_count)
    TextView tvCount;
    @BindView(R.id.ll_activity_chat_day)
    LinearLayout llDay;
    @BindView(R.id.seekbar_activity_chat_day)
    RangeSeekBar rsbDay;
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;

    @BindView(R.id.tv_activity_chat_day)
    TextView tvDay;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;

    @BindView(R.id.ll_activity_chat_more)
    LinearLayout llMore;
    @BindView(R.id.seekbar_activity_chat_more)
    RangeSeekBar rsbMore;

    @BindView(R.id.tv_activity_chat_more)
    TextView tvMore;

    @BindView(R.id.tv_activity_chat_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;

    @BindView(R.id.ll_activity_chat_name)
    LinearLayout llName;
    @BindView(R.id.et_activity_chat_name)
    EditText etName;

    /**
     * Set to the prompt text just before each request is sent.
     */
    private String searchWord = "";
    /**
     * Category code from the "type" extra, defaulting to A1. It picks the layout and sample text
     * in initView and the example text in openOrCloseEx. It is sent as gptType and passed on as
     * the "type" extra of the result screen.
     */
    private String cateName = "";

    /**
     * Prefix put in front of the keyword in the request and in the result title. The travel plan
     * (A8) starts it at "3天" and the day slider changes it; every other category leaves it empty.
     */
    private String tipsType = "";
    private String typeLength = "";
    @Override
    public void initPresenter() {
        // refresh calls mPresenter directly, so the presenter must already hold this view and the
        // model before any search is started.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {


        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // A missing or empty extra becomes A1. Any other unknown code matches no case below, so
        // the layout keeps its own visibility and texts.
        cateName = getIntent().getStringExtra("type");
        if (cateName == null || cateName.equals("")) {
            cateName = "A1";
        }

        // Each case sets the hint, a sample prompt, the two titles and which control groups show.
        // A5 shows only the name group, A8 shows only the day group, and every other listed code
        // shows only the length group. Whether llSize is visible later decides whether maxTokens
        // is sent and forwarded.
        switch (cateName) {
            case "A1":
                etKeyWord.setHint("输入要新建的文章标题");
                etKeyWord.setText("深圳未来发展趋势");

                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);

                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);

                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);

                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);

                tvTitle.setText("写文章");
                tvTitleTwo.setText("标题");

                // The text watcher is added only after this switch, so the counter is set here
                // from the preset text.
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;

            case "A2":
                etKeyWord.setHint("输入要续写的一句话+你想要的故事结尾+其它要求");
                etKeyWord.setText("“在一个阳光明媚的早晨，我走在通往学校的小路上。”补充我迟到的故事……");

                tvTitle.setText("AI续写");

                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);

                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);

                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);

                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);

                tvTitleTwo.setText("标题");
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;

            case "A3":
                etKeyWord.setHint("输入诗歌类型+主题");
                etKeyWord.setText("用七言律诗写出现代社会高速发展");

                tvTitle.setText("创作诗歌");

                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);

                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);

                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);

                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);

                tvTitleTwo.setText("标题");
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;

            case "A4":
                etKeyWord.setHint("输入报告、论文、申论等标题+要求");
                etKeyWord.setText("深圳未来发展方向的论文大纲");

                tvTitle.setText("报告申论");

                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);

                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);

                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);

                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);

                tvTitleTwo.setText("标题");
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;

            case "A5":
                etKeyWord.setHint("邮件的具体事情+对方");
                etKeyWord.setText("网站搭建商务合作事宜");

                tvTitle.setText("撰写邮件");

                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);

                // With llSize gone for emails, neither the request nor the result intent carries
                // maxTokens.
                llName.setVisibility(View.VISIBLE);
                etName.setVisibility(View.VISIBLE);

                llSize.setVisibility(View.GONE);
                rsbSize.setVisibility(View.GONE);

                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.GONE);

                tvTitleTwo.setText("邮件主题");
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;

            case "A6":
                etKeyWord.setHint("脚本主题+脚本人数");
                etKeyWord.setText("三个人拍摄卖马克杯");

                tvTitle.setText("视频脚本");

                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);

                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);

                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);

                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);

                tvTitleTwo.setText("标题");
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;

            case "A7":
                etKeyWord.setHint("输入主题或问题");
                etKeyWord.setText("世界上是先有鸡还是先有蛋？");

                tvTitle.setText("哲学探讨");

                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);

                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);

                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);

                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);

                tvTitleTwo.setText("标题");
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;

            case "A8":
                etKeyWord.setHint("输入地点，选择天数");
                etKeyWord.setText("深圳");

                tvTitle.setText("旅游计划");

                // A8 shows the day slider instead of the length slider. The chosen day count
                // reaches the request only through tipsType, which starts at the slider's 3 days.
                tipsType = "3天";
                llDay.setVisibility(View.VISIBLE);
                rsbDay.setVisibility(View.VISIBLE);

                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);

                llSize.setVisibility(View.GONE);
                rsbSize.setVisibility(View.GONE);

                tvDay.setVisibility(View.VISIBLE);
                tvSize.setVisibility(View.GONE);

                tvTitleTwo.setText("目的地");
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;

            case "A9":
                etKeyWord.setHint("本栏目可以输入任何自定义问题？比如写小说、演讲稿、旅游计划……等，注意需要提供完整的提问，会根据你的要求新建。");
                etKeyWord.setText("月亮距离地球有多远？");

                tvTitle.setText("有问必答");

                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);

                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);

                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);

                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);

                tvTitleTwo.setText("标题");
                tvCount.setText(etKeyWord.getText().length() + "/200");
                break;
        }

        // Places the cursor after the prefilled sample so typing continues at its end.
        etKeyWord.setSelection(etKeyWord.getText().toString().length());

        // Registered after the prefill, so it fires for every later change, including the setText
        // calls in clearText and openOrCloseEx. The counter therefore always tracks the field from
        // here on.
        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Shows the current length against 200. For example, clearing the field shows
                // "0/200".
                tvCount.setText(editable.length() + "/200");
            }
        });

        // The listener is attached only after setProgress, so the label is set by hand to match.
        // Its text, not the slider value, is what refresh sends as maxTokens, so the two must
        // start equal.
        rsbSize.setProgress(1000);
        tvSize.setText("1000");
        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Truncates the float. For example, 1234.8 becomes "1234", which is the maxTokens
                // string sent on the next search.
                tvSize.setText(((int) leftValue) + "");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // The start value 3 matches the "3天" that case A8 puts into tipsType. Like the length
        // slider, the label is set by hand because the listener is added afterwards.
        rsbDay.setProgress(3f);
        tvDay.setText("3");
        rsbDay.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                // For example, 5.6 shows "5" and makes tipsType "5天", so an A8 search for 深圳 sends
                // the keyword "5天深圳". The slider is only visible for A8, so in other categories
                // tipsType stays empty.
                tvDay.setText(((int) leftValue) + "");

                // The day prefix is replaced, not appended, on each slider change
                tipsType = (int) leftValue + "天";
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Starts at 0.7 with a matching label. The listener only updates the label's text.
        rsbMore.setProgress(0.7f);
        tvMore.setText("0.7");
        rsbMore.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The pattern "0.0" keeps one decimal. For example, 0.74 gives "0.7" and 0.76
                // gives "0.8", using the default locale's decimal separator.
                DecimalFormat df = new DecimalFormat("0.0");

                tvMore.setText(df.format(leftValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    @OnClick(R.id.iv_activity_chat_back)
    public void back() {

        // Closes this screen and returns to the one that started it.
        finish();
    }

    @OnClick(R.id.iv_home_search_clear_key_word)
    public void clearText() {
        // Empties the prompt; the text watcher then resets the counter to "0/200". The examples
        // label is left as it is.
        etKeyWord.setText("");
    }

    @OnClick(R.id.tv_activity_chat_examples)
    public void openOrCloseEx() {
        // The label text itself holds the toggle state. If it reads "关闭示例", the sample is
        // currently meant to be shown, so it is cleared and the label flips. Otherwise the
        // category's sample from initView is restored. The first tap therefore depends on the
        // label text the layout starts with.
        if (tvExamples.getText().toString().equals("关闭示例")) {
            tvExamples.setText("打开示例");

            // Every listed category clears the field the same way. An unknown code leaves the text
            // untouched but still flips the label.
            switch (cateName) {
                case "A1":
                    etKeyWord.setText("");
                    break;
                case "A2":
                    etKeyWord.setText("");
                    break;
                case "A3":
                    etKeyWord.setText("");
                    break;
                case "A4":
                    etKeyWord.setText("");
                    break;
                case "A5":
                    etKeyWord.setText("");
                    break;
                case "A6":
                    etKeyWord.setText("");
                    break;
                case "A7":
                    etKeyWord.setText("");
                    break;
                case "A8":
                    etKeyWord.setText("");
                    break;
                case "A9":
                    etKeyWord.setText("");
                    break;
            }
        } else {
            tvExamples.setText("关闭示例");

            // Restores the same sample text initView prefilled for each category, so toggling
            // twice returns the field to its opening state.
            switch (cateName) {
                case "A1":
                    etKeyWord.setText("深圳未来发展趋势");
                    break;
                case "A2":
                    etKeyWord.setText("“在一个阳光明媚的早晨，我走在通往学校的小路上。”补充我迟到的故事……");
                    break;
                case "A3":
                    etKeyWord.setText("用七言律诗写出现代社会高速发展");
                    break;
                case "A4":
                    etKeyWord.setText("深圳未来发展方向的论文大纲");
                    break;
                case "A5":
                    etKeyWord.setText("网站搭建商务合作事宜");
                    break;
                case "A6":
                    etKeyWord.setText("三个人拍摄卖马克杯");
                    break;
                case "A7":
                    etKeyWord.setText("世界上是先有鸡还是先有蛋？");
                    break;
                case "A8":
                    etKeyWord.setText("深圳");
                    break;
                case "A9":
                    etKeyWord.setText("月亮距离地球有多远？");
                    break;
            }
        }

        // Moves the cursor to the end of whatever text the toggle left, including position 0 after
        // clearing.
        etKeyWord.setSelection(etKeyWord.getText().toString().length());
    }

    @OnClick(R.id.tv_home_search_key_word_search)
    public void clickSearch() {
        // An empty token means the user is not signed in. The login screen opens and no request or
        // trial count change happens.
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startSearchGpt();
        }
    }

    /**
     * Runs only for signed-in users. The stored "try_count" defaults to 2 when never written. The
     * first branch runs when VIP gating is off or the user is VIP. The second runs for a non-VIP
     * user with no trials left. The last runs for a non-VIP user who still has trials. For
     * example, on a fresh install with gating on, two searches take the count 2 → 1 → 0, and the
     * third tap shows the recharge dialog instead of searching.
     */
    private void startSearchGpt() {
        int tryCount = PreferenceUtils.getInt(this, "try_count", 2);

        if (!MyApplication.getOpenVip() || MyApplication.getVip()) {
            // The blank check comes before the decrement, so a whitespace-only prompt shows a
            // toast and costs no trial.
            if (etKeyWord.getText().toString().trim().equals("")) {
                Toast.makeText(this, "请输入关键词后重试", Toast.LENGTH_SHORT).show();
                return;
            }

            this.searchWord = etKeyWord.getText().toString();
            // The dialog stays up until returnOfficeList, returnOfficeCenterList or showErrorTip
            // calls stopProgressDialog.
            startProgressDialog();


            // This branch also decrements the stored count, so for VIP users or with gating off it
            // can go below zero. That does not block them, because this branch ignores the count.
            tryCount = tryCount - 1;
            PreferenceUtils.putInt(this, "try_count", tryCount);

            refresh();
        } else if (tryCount <= 0) {
            // No request is made and the count is not changed on this path. The dialog only offers
            // to open the recharge screen or to close.
            Dialog dialog = DialogUtil.showVideoAdConfirm(this);

            dialog.show();
            TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            ImageView ivCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);

            // Confirm closes the dialog and opens RechargeVipActivity. The cancel icon below only
            // closes the dialog.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }

                    startActivity(new Intent(ChatArticleActivity.this, RechargeVipActivity.class));

                    stopProgressDialog();
                }
            });

            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            });
        } else {
            if (etKeyWord.getText().toString().trim().equals("")) {
                Toast.makeText(this, "请输入关键词后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // The free-trial path, with the same blank check and the same order of steps as the
            // VIP path.
            this.searchWord = etKeyWord.getText().toString();
            startProgressDialog();

            tryCount = tryCount - 1;
            // Spends one trial before the request is sent, so the trial is counted even if the
            // request later fails.
            PreferenceUtils.putInt(this, "try_count", tryCount);

            refresh();
        }
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean listBaseBean) {

        // If the result is null, the progress dialog closes and no screen opens.
        stopProgressDialog();
        if (listBaseBean.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);

            intent.putExtra("type", cateName);
            // The field is read again when the response arrives. "sql_title" is the raw prompt,
            // while "title" carries the day prefix, e.g. "深圳" versus "3天深圳" for A8.
            intent.putExtra("sql_title", etKeyWord.getText().toString());
            intent.putExtra("title", tipsType + etKeyWord.getText().toString());
            intent.putExtra("desc", listBaseBean.getData().getResult());
            // The whole data object is serialized with fastjson, in addition to the result text
            // passed as "desc".
            intent.putExtra("jsonMessage", JSONObject.toJSONString(listBaseBean.getData()));


            // Uses the same visibility test as refresh, so the result screen gets maxTokens
            // exactly when the request sent it.
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean listBaseBean) {

        // Same hand-off as returnOfficeList. If the result is null, the dialog closes and
        // nothing opens.
        stopProgressDialog();
        if (listBaseBean.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);

            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWord.getText().toString());
            intent.putExtra("title", tipsType + etKeyWord.getText().toString());
            // The result text becomes "desc", and the full data object follows as JSON, matching
            // returnOfficeList.
            intent.putExtra("desc", listBaseBean.getData().getResult());

            intent.putExtra("jsonMessage", JSONObject.toJSONString(listBaseBean.getData()));

            // Forwards the length label only for categories whose length group is visible.
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        }
    }

    /**
     * Left empty; refresh only issues getOfficeList and getOfficeCenterList.
     */
    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean listBaseBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean listBaseBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean listBaseBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean listBaseBean) {

    }

    /**
     * Both branches build the same request map and differ only in the presenter method, chosen by
     * MyApplication.isGpt. For example, with default A1 values the keyword is "深圳未来发展趋势" and
     * maxTokens is "1000". With default A8 values the keyword is "3天深圳" and there is no maxTokens.
     */
    private void refresh() {
        if (MyApplication.isGpt) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);

            if (llSize.getVisibility() == View.VISIBLE) {
                // The label text is sent as a String, not as a number.
                map.put("maxTokens", tvSize.getText().toString());
            }

            // tipsType is empty outside A8, so the keyword is then just the field text.
            map.put("keyword", tipsType + etKeyWord.getText().toString());

            mPresenter.getOfficeCenterList(map);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);

            if (llSize.getVisibility() == View.VISIBLE) {
                map.put("maxTokens", tvSize.getText().toString());
            }

            map.put("keyword", tipsType + etKeyWord.getText().toString());

            mPresenter.getOfficeList(map);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog and shows the message. The trial already spent in
        // startSearchGpt is not given back.
        stopProgressDialog();

        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public int getLayoutId() {
        // Inflated layout that supplies every view bound above; each @BindView and @OnClick id
        // must exist in it.
        return R.layout.activity_chat_article;
    }
}
