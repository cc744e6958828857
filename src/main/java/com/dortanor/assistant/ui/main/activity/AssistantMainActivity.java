/*
 * Runs a step-by-step thesis generator. It takes the topic from the Intent, sends a chain of
 * prompt requests through OfficePresenter and shows each reply in one scrolling TextView. The
 * String thisType is the stage cursor, moving through abstract (zhaiyao), outline (mulu), one body
 * request per outline subsection (zhengwen), references (cankaowenxian) and acknowledgements
 * (zhixieci). clickNext sends the next stage's request and moves thisType, and the reply callbacks
 * branch on thisType to render that stage. With type "auto" most reply handlers call clickNext
 * themselves, so the chain advances without taps. The stage texts pile up in allResultHistory,
 * which the final button passes to OutlineResultActivity and onDestroy stores as a database row.
 */
package com.dortanor.assistant.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Layout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseTextBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.bean.PaperCatalogueBean;
import com.dortanor.assistant.database.greenDao.db.DaoSession;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.adapter.MainMenuAdapter;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.utils.GsonUtil;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OfficeContract.View to receive the presenter's replies, and MainMenuAdapter.callBack
 * so that a tap on an outline entry in the drawer scrolls the result text to that entry.
 */
public class AssistantMainActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View, MainMenuAdapter.callBack{

    /**
     * Wraps tvResult; clickItemText scrolls this view, not the TextView, to bring a tapped outline
     * entry into sight.
     */
    @BindView(R.id.sc_activity_outline_result)
    ScrollView scrollView;

    /**
     * Shows the current stage's output. Most stages replace its text, but the body stage appends
     * each reply, so it can grow to the whole body.
     */
    @BindView(R.id.tv_activity_outline_result)
    TextView tvResult;

    /**
     * Its label doubles as state: once it reads 完成, clickNext opens the result screen instead of
     * advancing a stage, whatever thisType holds.
     */
    @BindView(R.id.btn_activity_assistant_next)
    Button btnConfirm;

    /**
     * Regenerate button handled by clickAssistantRe. The outline and body handlers hide it, and
     * the reference and acknowledgement handlers show it again.
     */
    @BindView(R.id.btn_activity_assistant_re_confirm)
    Button btnReConfirm;

    /**
     * Opens the outline drawer. The catalogue and body handlers make it visible once an outline
     * exists.
     */
    @BindView(R.id.iv_activity_assistant_draw_menu)
    ImageView ivMenu;

    /**
     * initView locks this closed, so a swipe cannot open it; openDrawer calls from code still show
     * it.
     */
    @BindView(R.id.simpleDrawerLayout)
    DrawerLayout simpleDrawerLayout;

    /**
     * Hosts the RecyclerView that lists the parsed outline.
     */
    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    /**
     * Stage cursor. It starts at zhaiyao and is moved to mulu by returnPaperCatalogueList, then to
     * zhengwen, cankaowenxian and zhixieci by clickNext. The reply handlers read it to pick their
     * branch.
     */
    private String thisType = "zhaiyao";
    /**
     * title is the thesis topic put into every prompt and saved with the history row. type equal
     * to "auto" makes the reply handlers call clickNext on their own.
     */
    private String type,title;
    /**
     * Sent as gptType with every request; nothing here changes it.
     */
    private String cateName = "01";

    /**
     * Parsed outline: chapters, each with a list of subsections. mAdapter holds this same list, so
     * it must be changed in place (clear/addAll) and followed by notifyDataSetChanged, never
     * reassigned.
     */
    List<PaperCatalogueBean> listRight = new ArrayList<PaperCatalogueBean>();

    private MainMenuAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * ivOne to ivFive and the tv views beside them form a five-step indicator. Each stage handler
     * paints its own step with the blue drawable and #0094FF text, and the rest grey #cccccc.
     */
    @BindView(R.id.iv_activity_assistant_one)
    ImageView ivOne;

    @BindView(R.id.iv_activity_assistant_two)
    ImageView ivTwo;//目录

    @BindView(R.id.iv_activity_assistant_three)
    ImageView ivThree;//正文

    @BindView(R.id.iv_activity_assistant_four)
    ImageView ivFour;//参考文献

    @BindView(R.id.iv_activity_assistant_five)
    ImageView ivFive;//致谢词

    @BindView(R.id.tv_activity_assistant_one)
    TextView tvOne;

    @BindView(R.id.tv_activity_assistant_one_count)
    TextView tvOneCount;

    @BindView(R.id.tv_activity_assistant_two)
    TextView tvTwo;

    @BindView(R.id.tv_activity_assistant_two_count)
    TextView tvTwoCount;

    /**
     * This arrow and the views for steps three to five are hidden in initView for vipType 00, 01
     * and 04.
     */
    @BindView(R.id.tv_activity_assistant_two_arrow)
    TextView tvTwoCountArrow;

    @BindView(R.id.tv_activity_assistant_three)
    TextView tvThree;

    @BindView(R.id.tv_activity_assistant_three_count)
    TextView tvThreeCount;

    @BindView(R.id.tv_activity_assistant_three_arrow)
    TextView tvThreeCountArrow;

    @BindView(R.id.tv_activity_assistant_four)
    TextView tvFour;

    @BindView(R.id.tv_activity_assistant_four_count)
    TextView tvFourCount;

    @BindView(R.id.tv_activity_assistant_four_arrow)
    TextView tvFourCountArrow;

    @BindView(R.id.tv_activity_assistant_five)
    TextView tvFive;

    @BindView(R.id.tv_activity_assistant_five_count)
    TextView tvFiveCount;

    private String tipsType = "";

    private double countArticle;

    /**
     * Running concatenation of every stage's text, including regenerated replies, since nothing is
     * ever removed. It is sent to the result screen and saved in onDestroy.
     */
    private String allResultHistory = "";

    /**
     * Comma-joined outline built by returnPaperCatalogueList. For chapters A(a1,a2) and B(b1) it
     * reads "A,a1,a2,B,b1,". It is shown as the outline text and put into the reference prompt.
     */
    private String zhengwenListString = "";
    /**
     * Index into listRight of the chapter the body cursor sits on.
     */
    private int zhengwenCount = 0;
    /**
     * Index of the next subsection to take within chapter zhengwenCount; that is one past the
     * subsection whose request is in flight.
     */
    private int zhengwenListCount = 0;
    /**
     * Chapter name and subsection name that the next body prompt will ask for. They are set by the
     * cursor loops.
     */
    private String zhengwen = "";
    private String zhengwenList = "";
    /**
     * Set once the cursor finds no subsection left. The next body-stage clickNext then requests
     * references, and clickAssistantRe no longer re-requests the outline.
     */
    private boolean isZhengwenEnd = false;

    /**
     * Read from the Intent in initView.
     */
    private String fileType,lengthType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_assistant_main;
    }

    /**
     * Connects mPresenter to this view and mModel, so replies come back through the return*
     * callbacks below.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Reads the Intent, prepares the drawer and sends the abstract request at once, so the first
     * reply arrives while thisType is still zhaiyao.
     */
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // type is compared with "auto" by the reply handlers; title goes into every prompt.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        fileType = getIntent().getStringExtra("fileType");
        lengthType = getIntent().getStringExtra("lengthType");

        // Only clickDrawMenu and returnPaperCatalogueList open the drawer, both through
        // openDrawer.
        simpleDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        initNavigationView();

        disableNavigationViewScrollbars(navigationView);

        // isGpt only selects which presenter call carries the request: getOfficeCenterList or
        // getOfficeList. The prompt is identical in both branches.
        if (MyApplication.isGpt) {
            Map<String, Object> params = new HashMap<>();
            params.put("appCode", AppConstant.APP_CODE);
            params.put("app_sso_token", MyApplication.access_token);
            params.put("gptType", cateName);
            params.put("keyword", "我要你扮演院士。你的任务是结合我的主题以及要求写一篇中文的论文摘要，以浓缩的形式概括研究课题的主要内容、试验方法、结果、结论和意义等。摘要应具有独立性和自含性，即不阅读毕业论文（设计），就能获得必要的信息，供读者确定有无必要阅读全文。字数不少于200字。摘要应用第三人称的方法记述论文的性质和主题，不使用“本文”、“作者”等作为主语，应采用“对…进行了研究”、“报告了…现状”、“进行了…调查”等表达方式。 我的请求是：需要你写出论文主题为“" + title + "”的论文摘要。");
            mPresenter.getOfficeCenterList(params);
            // The dialog is closed by stopProgressDialog in each reply handler, or by
            // showErrorTip.
            startProgressDialog();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("appCode", AppConstant.APP_CODE);
            params.put("app_sso_token", MyApplication.access_token);
            params.put("gptType", cateName);
            params.put("keyword", "我要你扮演院士。你的任务是结合我的主题以及要求写一篇中文的论文摘要，以浓缩的形式概括研究课题的主要内容、试验方法、结果、结论和意义等。摘要应具有独立性和自含性，即不阅读毕业论文（设计），就能获得必要的信息，供读者确定有无必要阅读全文。字数不少于200字。摘要应用第三人称的方法记述论文的性质和主题，不使用“本文”、“作者”等作为主语，应采用“对…进行了研究”、“报告了…现状”、“进行了…调查”等表达方式。 我的请求是：需要你写出论文主题为“" + title + "”的论文摘要。");
            mPresenter.getOfficeList(params);
            startProgressDialog();
        }

        // For vipType 00, 01 and 04 only the abstract and outline steps stay on screen.
        // returnPaperCatalogueList relabels the button 完成 for the same codes, so the flow ends
        // after the outline.
        if (MyApplication.vipType.equals("00") || MyApplication.vipType.equals("01") || MyApplication.vipType.equals("04")) {
            tvTwoCountArrow.setVisibility(View.GONE);
            ivThree.setVisibility(View.GONE);
            tvThree.setVisibility(View.GONE);
            tvThreeCount.setVisibility(View.GONE);
            tvThreeCountArrow.setVisibility(View.GONE);
            ivFour.setVisibility(View.GONE);
            tvFour.setVisibility(View.GONE);
            tvFourCount.setVisibility(View.GONE);
            tvFourCountArrow.setVisibility(View.GONE);
            ivFive.setVisibility(View.GONE);
            tvFive.setVisibility(View.GONE);
            tvFiveCount.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the drawer's RecyclerView to listRight and registers this activity as the adapter's
     * callBack, which receives taps through clickItemText. Any exception is swallowed, which
     * leaves mAdapter null.
     */
    private void initNavigationView() {
        try {
            RecyclerView recyclerView = navigationView.findViewById(R.id.rv_item_left_menu);
            mLinearLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            mAdapter = new MainMenuAdapter(R.layout.item_history_list, listRight, AssistantMainActivity.this);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setCallBack(this);
        } catch (Exception e) {
        }
    }

    //关闭滚动条
    public void disableNavigationViewScrollbars(NavigationView navigationView) {
        // Reaches into the NavigationView's first child, cast to the material library's internal
        // NavigationMenuView; a missing child is skipped by the null check.
        if (navigationView != null) {
            NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if (navigationMenuView != null) {
                navigationMenuView.setVerticalScrollBarEnabled(false);
            }
        }
    }

    /**
     * Regenerates the current stage. For abstract, references and acknowledgements it opens a
     * dialog, and the text typed there is appended to that stage's usual prompt. The outline stage
     * re-requests the catalogue, and the body stage does nothing. thisType is left as is, so the
     * reply lands in the same handler branch, and the new text is appended to allResultHistory
     * next to the old one.
     */
    @OnClick(R.id.btn_activity_assistant_re_confirm)
    public void clickAssistantRe() {
        if (thisType.equals("zhaiyao")) {
            Dialog dialog = DialogUtil.showArticleCount(AssistantMainActivity.this);
            dialog.show();
            EditText et = dialog.findViewById(R.id.et_dialog_article_desc);
            TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_article_confirm);
            TextView tvCancel = dialog.findViewById(R.id.tv_dialog_article_cancel);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    if (MyApplication.isGpt) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        // The dialog text is joined straight onto the end of the base prompt with
                        // no separator; an empty field sends the base prompt unchanged.
                        params.put("keyword", "我要你扮演院士。你的任务是结合我的主题以及要求写一篇中文的论文摘要，以浓缩的形式概括研究课题的主要内容、试验方法、结果、结论和意义等。摘要应具有独立性和自含性，即不阅读毕业论文（设计），就能获得必要的信息，供读者确定有无必要阅读全文。字数不少于200字。摘要应用第三人称的方法记述论文的性质和主题，不使用“本文”、“作者”等作为主语，应采用“对…进行了研究”、“报告了…现状”、“进行了…调查”等表达方式。 我的请求是：需要你写出论文主题为“" + title + "”的论文摘要。" + et.getText().toString());
                        mPresenter.getOfficeCenterList(params);
                        startProgressDialog();
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        params.put("keyword", "我要你扮演院士。你的任务是结合我的主题以及要求写一篇中文的论文摘要，以浓缩的形式概括研究课题的主要内容、试验方法、结果、结论和意义等。摘要应具有独立性和自含性，即不阅读毕业论文（设计），就能获得必要的信息，供读者确定有无必要阅读全文。字数不少于200字。摘要应用第三人称的方法记述论文的性质和主题，不使用“本文”、“作者”等作为主语，应采用“对…进行了研究”、“报告了…现状”、“进行了…调查”等表达方式。 我的请求是：需要你写出论文主题为“" + title + "”的论文摘要。" + et.getText().toString());
                        mPresenter.getOfficeList(params);
                        startProgressDialog();
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            });
        } else if (thisType.equals("mulu")) {
            // Re-requests the outline only while the body stage has not finished. zhengwenCount,
            // zhengwenListCount and zhengwenListString are not reset here, so
            // returnPaperCatalogueList continues from their current values.
            if (!isZhengwenEnd) {
                Map<String, Object> params = new HashMap<>();
                params.put("appCode", AppConstant.APP_CODE);
                params.put("app_sso_token", MyApplication.access_token);
                params.put("gptType", cateName);
                params.put("keyword", title);
                mPresenter.getPaperCatalogueList(params);
                startProgressDialog();
            }
        } else if (thisType.equals("zhengwen")) {
            // 正文阶段不支持重新生成
        } else if (thisType.equals("cankaowenxian")) {
            Dialog dialog = DialogUtil.showArticleCount(AssistantMainActivity.this);
            dialog.show();
            EditText et = dialog.findViewById(R.id.et_dialog_article_desc);
            TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_article_confirm);
            TextView tvCancel = dialog.findViewById(R.id.tv_dialog_article_cancel);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    if (MyApplication.isGpt) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        // zhengwenListString carries the whole outline, so the requested
                        // references relate to the listed chapters; the dialog text follows it
                        // directly.
                        params.put("keyword", "我要你扮演院士，参考文献是毕业设计（论文）不可缺少的组成部分，应按论文中所出现的先后次序引用中英文献列出参考文献。论文文献格式要求：注释与参考文献按正文中的标注顺序列于正文后。文献是期刊时，内容有：“序 号、作者、文献题目、期刊名、年份、卷号、期号”；文献是著作时，内容有：“序 号、作者、书名、出版单位、出版年月、页码”；文献是网络资源时，内容有：“序 号、作者、文献题目、网址”(若网上搜集的资料已正式出版或发表，最好以期刊和著作标注)。你的任务是结合我的主题以及我提供的章节引用论文参考文献，参考文献不低于8篇，其中大部分是中文文献，英文文献不低于2篇。你需要写出主题是" + title + "，论文章节是：" + zhengwenListString + et.getText().toString());
                        mPresenter.getOfficeCenterList(params);
                        startProgressDialog();
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        params.put("keyword", "我要你扮演院士，参考文献是毕业设计（论文）不可缺少的组成部分，应按论文中所出现的先后次序引用中英文献列出参考文献。论文文献格式要求：注释与参考文献按正文中的标注顺序列于正文后。文献是期刊时，内容有：“序 号、作者、文献题目、期刊名、年份、卷号、期号”；文献是著作时，内容有：“序 号、作者、书名、出版单位、出版年月、页码”；文献是网络资源时，内容有：“序 号、作者、文献题目、网址”(若网上搜集的资料已正式出版或发表，最好以期刊和著作标注)。你的任务是结合我的主题以及我提供的章节引用论文参考文献，参考文献不低于8篇，其中大部分是中文文献，英文文献不低于2篇。你需要写出主题是" + title + "，论文章节是：" + zhengwenListString + et.getText().toString());
                        mPresenter.getOfficeList(params);
                        startProgressDialog();
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            });
        } else if (thisType.equals("zhixieci")) {
            Dialog dialog = DialogUtil.showArticleCount(AssistantMainActivity.this);
            dialog.show();
            EditText et = dialog.findViewById(R.id.et_dialog_article_desc);
            TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_article_confirm);
            TextView tvCancel = dialog.findViewById(R.id.tv_dialog_article_cancel);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    if (MyApplication.isGpt) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        // The acknowledgement prompt uses only the topic and the dialog text; no
                        // outline or earlier output goes into it.
                        params.put("keyword", "我要你扮演院士，你的任务是结合我的“论文主题”以及“致谢词要求”写出论文致谢词。致谢词格式：首先是对论文指导老师的致谢（致谢方向为：导师对本论文的贡献及对论文作者的教导、影响），然后是对论文写作过程中提供过帮助的老师的致谢（致谢方向为：该老师师对本论文提供的帮助及指导，结合论文主题对部分出现问题的解决等），最后是在论文写作过程中，对帮助过我的师兄、师姐、同学、师弟、师妹、朋友及家人的感谢。你需要写出主题是 " + title + "的论文致谢词。" + et.getText().toString());
                        mPresenter.getOfficeCenterList(params);
                        startProgressDialog();
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        params.put("keyword", "我要你扮演院士，你的任务是结合我的“论文主题”以及“致谢词要求”写出论文致谢词。致谢词格式：首先是对论文指导老师的致谢（致谢方向为：导师对本论文的贡献及对论文作者的教导、影响），然后是对论文写作过程中提供过帮助的老师的致谢（致谢方向为：该老师师对本论文提供的帮助及指导，结合论文主题对部分出现问题的解决等），最后是在论文写作过程中，对帮助过我的师兄、师姐、同学、师弟、师妹、朋友及家人的感谢。你需要写出主题是 " + title + "的论文致谢词。" + et.getText().toString());
                        mPresenter.getOfficeList(params);
                        startProgressDialog();
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            });
        }
    }

    /**
     * Advances one stage. It sends the request for the stage after thisType and then sets thisType
     * to that stage, so the reply handler renders it in the right branch. In zhixieci nothing is
     * sent: the flow waits for the acknowledgement reply to relabel the button 完成.
     */
    @OnClick(R.id.btn_activity_assistant_next)
    public void clickNext() {
        // The label check runs before the stage checks. So 完成 ends the flow from any stage, for
        // example straight after the outline for vipType 04.
        if (btnConfirm.getText().toString().equals("完成")) {
            // The result screen gets the full allResultHistory as desc; type and title are fixed
            // strings.
            Intent intent = new Intent(AssistantMainActivity.this, OutlineResultActivity.class);
            intent.putExtra("type","论文");
            intent.putExtra("title","论文详情");
            intent.putExtra("desc",allResultHistory);
            startActivity(intent);
            // finish() leads to onDestroy, which stores allResultHistory as a history row.
            finish();
        } else {
            // thisType is not changed here. returnPaperCatalogueList sets mulu only when the reply
            // is non-empty, so an empty outline leaves the stage at zhaiyao and another tap asks
            // again.
            if (thisType.equals("zhaiyao")) {
                startProgressDialog();
                Map<String, Object> params = new HashMap<>();
                params.put("appCode", AppConstant.APP_CODE);
                params.put("app_sso_token", MyApplication.access_token);
                params.put("gptType", cateName);
                params.put("keyword", title);
                mPresenter.getPaperCatalogueList(params);
            } else if (thisType.equals("mulu")) {
                if (MyApplication.isGpt) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("appCode", AppConstant.APP_CODE);
                    params.put("app_sso_token", MyApplication.access_token);
                    params.put("gptType", cateName);
                    // zhengwen and zhengwenList come from the cursor, so this first body prompt
                    // asks for the subsection returnPaperCatalogueList picked, e.g. chapter A,
                    // subsection a1.
                    params.put("keyword", "我要你扮演院士。论文目录顺序为：章、节、小节。你的任务是结合我的主题以及我提供的章节写出小节正文。 论文正文要求：一般由标题、文字叙述、图、表格和公式等五个部分构成。写作形式可因科研项目的不同而变化，一般可包括理论分析、计算方法、实验装置和测试方法，经过整理加工的实验结果分析和讨论，与理论计算结果的比较以及本研究方法与已有研究方法的比较等。论文格式为：章节名称，下空一行为节、小节。节、小节分别以1.1、 1.1.1等数字依次标出。 我的第一个建议请求是：你要写出主题为“" + title + "”" + zhengwen + "的" + zhengwenList + "的论文正文。");
                    mPresenter.getOfficeCenterList(params);
                    startProgressDialog();
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("appCode", AppConstant.APP_CODE);
                    params.put("app_sso_token", MyApplication.access_token);
                    params.put("gptType", cateName);
                    params.put("keyword", "我要你扮演院士。论文目录顺序为：章、节、小节。你的任务是结合我的主题以及我提供的章节写出小节正文。 论文正文要求：一般由标题、文字叙述、图、表格和公式等五个部分构成。写作形式可因科研项目的不同而变化，一般可包括理论分析、计算方法、实验装置和测试方法，经过整理加工的实验结果分析和讨论，与理论计算结果的比较以及本研究方法与已有研究方法的比较等。论文格式为：章节名称，下空一行为节、小节。节、小节分别以1.1、 1.1.1等数字依次标出。 我的第一个建议请求是：你要写出主题为“" + title + "”" + zhengwen + "的" + zhengwenList + "的论文正文。");
                    mPresenter.getOfficeList(params);
                    startProgressDialog();
                }
                // Set after sending; the stage must read zhengwen by the time the reply handler
                // checks thisType.
                thisType = "zhengwen";
            } else if (thisType.equals("zhengwen")) {
                // isZhengwenEnd is set by a body reply handler when the cursor finds no subsection
                // after the one just written.
                if (isZhengwenEnd) {
                    if (MyApplication.isGpt) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        params.put("keyword", "我要你扮演院士，参考文献是毕业设计（论文）不可缺少的组成部分，应按论文中所出现的先后次序引用中英文献列出参考文献。论文文献格式要求：注释与参考文献按正文中的标注顺序列于正文后。文献是期刊时，内容有：“序 号、作者、文献题目、期刊名、年份、卷号、期号”；文献是著作时，内容有：“序 号、作者、书名、出版单位、出版年月、页码”；文献是网络资源时，内容有：“序 号、作者、文献题目、网址”(若网上搜集的资料已正式出版或发表，最好以期刊和著作标注)。你的任务是结合我的主题以及我提供的章节引用论文参考文献，参考文献不低于8篇，其中大部分是中文文献，英文文献不低于2篇。你需要写出主题是" + title + "，论文章节是：" + zhengwenListString);
                        mPresenter.getOfficeCenterList(params);
                        startProgressDialog();
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        params.put("keyword", "我要你扮演院士，参考文献是毕业设计（论文）不可缺少的组成部分，应按论文中所出现的先后次序引用中英文献列出参考文献。论文文献格式要求：注释与参考文献按正文中的标注顺序列于正文后。文献是期刊时，内容有：“序 号、作者、文献题目、期刊名、年份、卷号、期号”；文献是著作时，内容有：“序 号、作者、书名、出版单位、出版年月、页码”；文献是网络资源时，内容有：“序 号、作者、文献题目、网址”(若网上搜集的资料已正式出版或发表，最好以期刊和著作标注)。你的任务是结合我的主题以及我提供的章节引用论文参考文献，参考文献不低于8篇，其中大部分是中文文献，英文文献不低于2篇。你需要写出主题是" + title + "，论文章节是：" + zhengwenListString);
                        mPresenter.getOfficeList(params);
                        startProgressDialog();
                    }
                    // References are requested once, with the whole outline; the next clickNext
                    // moves on to acknowledgements.
                    thisType = "cankaowenxian";
                } else {
                    if (MyApplication.isGpt) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        // Asks for the subsection the last body reply handler moved the cursor to.
                        params.put("keyword", "我要你扮演院士。论文目录顺序为：章、节、小节。你的任务是结合我的主题以及我提供的章节写出小节正文。 论文正文要求：一般由标题、文字叙述、图、表格和公式等五个部分构成。写作形式可因科研项目的不同而变化，一般可包括理论分析、计算方法、实验装置和测试方法，经过整理加工的实验结果分析和讨论，与理论计算结果的比较以及本研究方法与已有研究方法的比较等。论文格式为：章节名称，下空一行为节、小节。节、小节分别以1.1、 1.1.1等数字依次标出。 我的第一个建议请求是：你要写出主题为“" + title + "”" + zhengwen + "的" + zhengwenList + "的论文正文。");
                        mPresenter.getOfficeCenterList(params);
                        startProgressDialog();
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appCode", AppConstant.APP_CODE);
                        params.put("app_sso_token", MyApplication.access_token);
                        params.put("gptType", cateName);
                        params.put("keyword", "我要你扮演院士。论文目录顺序为：章、节、小节。你的任务是结合我的主题以及我提供的章节写出小节正文。 论文正文要求：一般由标题、文字叙述、图、表格和公式等五个部分构成。写作形式可因科研项目的不同而变化，一般可包括理论分析、计算方法、实验装置和测试方法，经过整理加工的实验结果分析和讨论，与理论计算结果的比较以及本研究方法与已有研究方法的比较等。论文格式为：章节名称，下空一行为节、小节。节、小节分别以1.1、 1.1.1等数字依次标出。 我的第一个建议请求是：你要写出主题为“" + title + "”" + zhengwen + "的" + zhengwenList + "的论文正文。");
                        mPresenter.getOfficeList(params);
                        startProgressDialog();
                    }
                    // Stays in the body stage; each body reply picks the next subsection until the
                    // outline runs out.
                    thisType = "zhengwen";
                }
            } else if (thisType.equals("cankaowenxian")) {
                if (MyApplication.isGpt) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("appCode", AppConstant.APP_CODE);
                    params.put("app_sso_token", MyApplication.access_token);
                    params.put("gptType", cateName);
                    params.put("keyword", "我要你扮演院士，你的任务是结合我的“论文主题”以及“致谢词要求”写出论文致谢词。致谢词格式：首先是对论文指导老师的致谢（致谢方向为：导师对本论文的贡献及对论文作者的教导、影响），然后是对论文写作过程中提供过帮助的老师的致谢（致谢方向为：该老师师对本论文提供的帮助及指导，结合论文主题对部分出现问题的解决等），最后是在论文写作过程中，对帮助过我的师兄、师姐、同学、师弟、师妹、朋友及家人的感谢。你需要写出主题是 " + title + "的论文致谢词。");
                    mPresenter.getOfficeCenterList(params);
                    startProgressDialog();
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("appCode", AppConstant.APP_CODE);
                    params.put("app_sso_token", MyApplication.access_token);
                    params.put("gptType", cateName);
                    params.put("keyword", "我要你扮演院士，你的任务是结合我的“论文主题”以及“致谢词要求”写出论文致谢词。致谢词格式：首先是对论文指导老师的致谢（致谢方向为：导师对本论文的贡献及对论文作者的教导、影响），然后是对论文写作过程中提供过帮助的老师的致谢（致谢方向为：该老师师对本论文提供的帮助及指导，结合论文主题对部分出现问题的解决等），最后是在论文写作过程中，对帮助过我的师兄、师姐、同学、师弟、师妹、朋友及家人的感谢。你需要写出主题是 " + title + "的论文致谢词。");
                    mPresenter.getOfficeList(params);
                    startProgressDialog();
                }
                // After this, only the 完成 label set by the acknowledgement reply moves the flow
                // on.
                thisType = "zhixieci";
            }
        }
    }

    /**
     * bringToFront draws the drawer above its sibling views. openDrawer works while the drawer is
     * locked closed, so this button is the user's way in.
     */
    @OnClick(R.id.iv_activity_assistant_draw_menu)
    public void clickDrawMenu() {
        if (!simpleDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            simpleDrawerLayout.bringToFront();
            simpleDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Renders a text reply for whichever stage thisType names, appends it to allResultHistory and,
     * in auto mode, chains the next request. returnOfficeCenterList has the same body, so a change
     * to one stage's handling must be made in both.
     */
    @Override
    public void returnOfficeList(BaseDataArticleBean baseDataArticleBean) {
        stopProgressDialog();
        if (thisType.equals("zhaiyao")) {
            // The abstract replaces the screen text, and step one keeps its look from the layout.
            tvResult.setText(baseDataArticleBean.getData().getResult());
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            // In auto mode this sends the outline request right away.
            if (type.equals("auto")) {
                clickNext();
            }
        } else if (thisType.equals("mulu")) {
            // Renders a plain text reply as the outline stage, highlighting step two.
            btnReConfirm.setVisibility(View.GONE);
            tvResult.setText(baseDataArticleBean.getData().getResult());
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            btnReConfirm.setVisibility(View.GONE);
            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_blue_bg);
            tvTwo.setTextColor(Color.parseColor("#0094FF"));
            tvTwoCount.setTextColor(Color.parseColor("#0094FF"));
            ivThree.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvThree.setTextColor(Color.parseColor("#cccccc"));
            tvThreeCount.setTextColor(Color.parseColor("#cccccc"));
            ivFour.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFour.setTextColor(Color.parseColor("#cccccc"));
            tvFourCount.setTextColor(Color.parseColor("#cccccc"));
            ivFive.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFive.setTextColor(Color.parseColor("#cccccc"));
            tvFiveCount.setTextColor(Color.parseColor("#cccccc"));
        } else if (thisType.equals("zhengwen")) {
            btnReConfirm.setVisibility(View.GONE);
            // Body sections pile up on screen so the whole body stays readable and searchable from
            // the drawer. The outline shown in the catalogue stage makes way for the first one.
            tvResult.setText(tvResult.getText().toString().replace(zhengwenListString, "") + baseDataArticleBean.getData().getResult());
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            // Moves the outline cursor to the subsection the next body request will use. For
            // A(a1,a2), B(b1) with a1 just written (count 0, list 1): pick a2 (list 2); next
            // reply: A has no third item, so i reaches 1, count becomes 1 and list 0, and b1 is
            // picked (list 1); next reply: nothing is left, so the end flag is set.
            boolean isHasFind = false;
            // With zhengwenCount equal to the list size the loop below runs zero times, which also
            // counts as not found.
            if (listRight.size() >= zhengwenCount) {
                for (int i = zhengwenCount; i < listRight.size(); i++) {
                    // i advances one chapter at a time. Whenever it passes the chapter the cursor
                    // sat on, zhengwenCount follows it and the subsection index restarts at 0, so
                    // i and zhengwenCount stay equal.
                    if (zhengwenCount != i) {
                        zhengwenCount++;
                        zhengwenListCount = 0;
                    }
                    if (listRight.get(i).getSubCatalog().size() > zhengwenListCount) {
                        if (zhengwenListCount < listRight.get(i).getSubCatalog().size()) {
                            // Concatenating with "" turns the chapter value into a String; a null
                            // chapter would read "null" in the prompt.
                            zhengwen = "" + listRight.get(i).getCatalog();
                            zhengwenList = listRight.get(i).getSubCatalog().get(zhengwenListCount).getCatalog();
                            // Stores one past the chosen subsection, so the next pass starts after
                            // it.
                            zhengwenListCount = zhengwenListCount + 1;
                            isHasFind = true;
                            break;
                        }
                    }
                }
            }
            // No subsection is left. thisType stays zhengwen, and the flag makes the next
            // clickNext request references instead.
            if (!isHasFind) {
                isZhengwenEnd = true;
                thisType = "zhengwen";
            }

            // Step three becomes the highlighted step; the menu icon is shown so the outline stays
            // reachable.
            ivMenu.setVisibility(View.VISIBLE);
            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvTwo.setTextColor(Color.parseColor("#cccccc"));
            tvTwoCount.setTextColor(Color.parseColor("#cccccc"));
            ivThree.setImageResource(R.drawable.icon_six_blue_bg);
            tvThree.setTextColor(Color.parseColor("#0094FF"));
            tvThreeCount.setTextColor(Color.parseColor("#0094FF"));
            ivFour.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFour.setTextColor(Color.parseColor("#cccccc"));
            tvFourCount.setTextColor(Color.parseColor("#cccccc"));
            ivFive.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFive.setTextColor(Color.parseColor("#cccccc"));
            tvFiveCount.setTextColor(Color.parseColor("#cccccc"));

            // In auto mode this requests the next subsection, or the references once isZhengwenEnd
            // is set.
            if (type.equals("auto")) {
                clickNext();
            }
        } else if (thisType.equals("cankaowenxian")) {
            // The reference text replaces the body on screen, but the body is still kept in
            // allResultHistory.
            btnReConfirm.setVisibility(View.VISIBLE);
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            tvResult.setText(baseDataArticleBean.getData().getResult());

            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvTwo.setTextColor(Color.parseColor("#cccccc"));
            tvTwoCount.setTextColor(Color.parseColor("#cccccc"));
            ivThree.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvThree.setTextColor(Color.parseColor("#cccccc"));
            tvThreeCount.setTextColor(Color.parseColor("#cccccc"));
            ivFour.setImageResource(R.drawable.icon_six_blue_bg);
            tvFour.setTextColor(Color.parseColor("#0094FF"));
            tvFourCount.setTextColor(Color.parseColor("#0094FF"));
            ivFive.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFive.setTextColor(Color.parseColor("#cccccc"));
            tvFiveCount.setTextColor(Color.parseColor("#cccccc"));

            if (type.equals("auto")) {
                clickNext();
            }
        } else if (thisType.equals("zhixieci")) {
            btnReConfirm.setVisibility(View.VISIBLE);
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            tvResult.setText(baseDataArticleBean.getData().getResult());
            btnConfirm.setText("完成");
            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvTwo.setTextColor(Color.parseColor("#cccccc"));
            tvTwoCount.setTextColor(Color.parseColor("#cccccc"));
            ivThree.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvThree.setTextColor(Color.parseColor("#cccccc"));
            tvThreeCount.setTextColor(Color.parseColor("#cccccc"));
            ivFour.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFour.setTextColor(Color.parseColor("#cccccc"));
            tvFourCount.setTextColor(Color.parseColor("#cccccc"));
            ivFive.setImageResource(R.drawable.icon_six_blue_bg);
            tvFive.setTextColor(Color.parseColor("#0094FF"));
            tvFiveCount.setTextColor(Color.parseColor("#0094FF"));
        }
    }

    /**
     * Left empty; this screen ignores this reply.
     */
    @Override
    public void returnOfficeBottomList(BaseDataListBean baseDataListBean) {

    }

    /**
     * Same stage dispatch as returnOfficeList, line for line.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseDataArticleBean) {
        stopProgressDialog();
        if (thisType.equals("zhaiyao")) {
            tvResult.setText(baseDataArticleBean.getData().getResult());
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            if (type.equals("auto")) {
                clickNext();
            }
        } else if (thisType.equals("mulu")) {
            btnReConfirm.setVisibility(View.GONE);
            tvResult.setText(baseDataArticleBean.getData().getResult());
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            btnReConfirm.setVisibility(View.GONE);
            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_blue_bg);
            tvTwo.setTextColor(Color.parseColor("#0094FF"));
            tvTwoCount.setTextColor(Color.parseColor("#0094FF"));
            ivThree.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvThree.setTextColor(Color.parseColor("#cccccc"));
            tvThreeCount.setTextColor(Color.parseColor("#cccccc"));
            ivFour.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFour.setTextColor(Color.parseColor("#cccccc"));
            tvFourCount.setTextColor(Color.parseColor("#cccccc"));
            ivFive.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFive.setTextColor(Color.parseColor("#cccccc"));
            tvFiveCount.setTextColor(Color.parseColor("#cccccc"));
        } else if (thisType.equals("zhengwen")) {
            btnReConfirm.setVisibility(View.GONE);
            tvResult.setText(tvResult.getText().toString().replace(zhengwenListString, "") + baseDataArticleBean.getData().getResult());
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            // Same cursor advance as in returnOfficeList; both copies must stay in step, or the
            // two request paths would walk the outline differently.
            boolean isHasFind = false;
            if (listRight.size() >= zhengwenCount) {
                for (int i = zhengwenCount; i < listRight.size(); i++) {
                    if (zhengwenCount != i) {
                        zhengwenCount++;
                        zhengwenListCount = 0;
                    }
                    if (listRight.get(i).getSubCatalog().size() > zhengwenListCount) {
                        if (zhengwenListCount < listRight.get(i).getSubCatalog().size()) {
                            zhengwen = "" + listRight.get(i).getCatalog();
                            zhengwenList = listRight.get(i).getSubCatalog().get(zhengwenListCount).getCatalog();
                            zhengwenListCount = zhengwenListCount + 1;
                            isHasFind = true;
                            break;
                        }
                    }
                }
            }
            if (!isHasFind) {
                isZhengwenEnd = true;
                thisType = "zhengwen";
            }

            ivMenu.setVisibility(View.VISIBLE);
            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvTwo.setTextColor(Color.parseColor("#cccccc"));
            tvTwoCount.setTextColor(Color.parseColor("#cccccc"));
            ivThree.setImageResource(R.drawable.icon_six_blue_bg);
            tvThree.setTextColor(Color.parseColor("#0094FF"));
            tvThreeCount.setTextColor(Color.parseColor("#0094FF"));
            ivFour.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFour.setTextColor(Color.parseColor("#cccccc"));
            tvFourCount.setTextColor(Color.parseColor("#cccccc"));
            ivFive.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFive.setTextColor(Color.parseColor("#cccccc"));
            tvFiveCount.setTextColor(Color.parseColor("#cccccc"));

            // Chains the next body or reference request in auto mode, as in returnOfficeList.
            if (type.equals("auto")) {
                clickNext();
            }
        } else if (thisType.equals("cankaowenxian")) {
            btnReConfirm.setVisibility(View.VISIBLE);
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            tvResult.setText(baseDataArticleBean.getData().getResult());

            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvTwo.setTextColor(Color.parseColor("#cccccc"));
            tvTwoCount.setTextColor(Color.parseColor("#cccccc"));
            ivThree.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvThree.setTextColor(Color.parseColor("#cccccc"));
            tvThreeCount.setTextColor(Color.parseColor("#cccccc"));
            ivFour.setImageResource(R.drawable.icon_six_blue_bg);
            tvFour.setTextColor(Color.parseColor("#0094FF"));
            tvFourCount.setTextColor(Color.parseColor("#0094FF"));
            ivFive.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFive.setTextColor(Color.parseColor("#cccccc"));
            tvFiveCount.setTextColor(Color.parseColor("#cccccc"));

            if (type.equals("auto")) {
                clickNext();
            }
        } else if (thisType.equals("zhixieci")) {
            btnReConfirm.setVisibility(View.VISIBLE);
            allResultHistory = allResultHistory + baseDataArticleBean.getData().getResult();
            tvResult.setText(baseDataArticleBean.getData().getResult());
            // Flow completion for the isGpt path; the next clickNext opens the result screen.
            btnConfirm.setText("完成");
            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvTwo.setTextColor(Color.parseColor("#cccccc"));
            tvTwoCount.setTextColor(Color.parseColor("#cccccc"));
            ivThree.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvThree.setTextColor(Color.parseColor("#cccccc"));
            tvThreeCount.setTextColor(Color.parseColor("#cccccc"));
            ivFour.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFour.setTextColor(Color.parseColor("#cccccc"));
            tvFourCount.setTextColor(Color.parseColor("#cccccc"));
            ivFive.setImageResource(R.drawable.icon_six_blue_bg);
            tvFive.setTextColor(Color.parseColor("#0094FF"));
            tvFiveCount.setTextColor(Color.parseColor("#0094FF"));
        }
    }

    /**
     * Left empty; this screen ignores this reply.
     */
    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    /**
     * Receives the outline as a JSON array of PaperCatalogueBean in the result string. It fills
     * listRight and the drawer, places the body cursor on the first subsection and shows the
     * outline as comma-joined text.
     */
    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean baseDataArticleBean) {
        stopProgressDialog();
        String tipsString = baseDataArticleBean.getData().getResult();
        // An empty or null reply returns here with thisType still zhaiyao, so the outline can be
        // requested again. The progress dialog is already closed.
        if (tipsString==null||tipsString.equals("")) {
            return;
        }
        // The stage moves to mulu before parsing, so an unparseable list still leaves the outline
        // stage active.
        thisType = "mulu";
        ivMenu.setVisibility(View.VISIBLE);
        // A null parse result skips the list, cursor and outline-string updates below.
        List<PaperCatalogueBean> list = GsonUtil.parseJsonToList(tipsString, new TypeToken<List<PaperCatalogueBean>>(){}.getType());
        if (list != null) {
            // Updated in place because mAdapter shares this list.
            listRight.clear();
            listRight.addAll(list);
            mAdapter.notifyDataSetChanged();
            // Opens the drawer so the new outline is seen at once.
            if (!simpleDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                simpleDrawerLayout.bringToFront();
                simpleDrawerLayout.openDrawer(GravityCompat.START);
            }

            // Places the cursor without reporting success. From count 0, list 0 it takes chapter
            // 0's first subsection and sets list to 1; a chapter with no subsections is passed
            // over to the next.
            for (int i = zhengwenCount; i < listRight.size(); i++) {
                if (zhengwenCount != i) {
                    zhengwenCount++;
                    zhengwenListCount = 0;
                }
                if (listRight.get(i).getSubCatalog().size() > zhengwenListCount) {
                    if (zhengwenListCount < listRight.get(i).getSubCatalog().size()) {
                        zhengwen = "" + listRight.get(i).getCatalog();
                        zhengwenList = listRight.get(i).getSubCatalog().get(zhengwenListCount).getCatalog();
                        zhengwenListCount = zhengwenListCount + 1;
                        break;
                    }
                }
            }

            // Appends each chapter name and each non-null subsection name with a trailing comma,
            // onto any earlier value of zhengwenListString.
            for (int i = 0; i < listRight.size(); i++) {
                zhengwenListString = zhengwenListString + listRight.get(i).getCatalog() + ",";
                for (int j = 0; j < listRight.get(i).getSubCatalog().size(); j++) {
                    if (listRight.get(i).getSubCatalog().get(j).getCatalog() != null) {
                        zhengwenListString = zhengwenListString + listRight.get(i).getSubCatalog().get(j).getCatalog() + ",";
                    }
                }
            }
        }
        // These codes end the flow after the outline, matching the steps hidden in initView.
        if (MyApplication.vipType.equals("00") || MyApplication.vipType.equals("01") || MyApplication.vipType.equals("04")) {
            btnConfirm.setText("完成");
        }

        // thisType was set to mulu above, so this block runs whenever a non-empty reply arrived.
        if (thisType.equals("mulu")) {
            btnReConfirm.setVisibility(View.GONE);
            // The leading newline stays on screen. The body handlers remove zhengwenListString
            // from the text, so the first body reply takes the outline's place.
            tvResult.setText("\n" + zhengwenListString);
            allResultHistory = allResultHistory + "\n" + zhengwenListString;
            btnReConfirm.setVisibility(View.GONE);
            ivOne.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvOne.setTextColor(Color.parseColor("#cccccc"));
            tvOneCount.setTextColor(Color.parseColor("#cccccc"));
            ivTwo.setImageResource(R.drawable.icon_six_blue_bg);
            tvTwo.setTextColor(Color.parseColor("#0094FF"));
            tvTwoCount.setTextColor(Color.parseColor("#0094FF"));
            ivThree.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvThree.setTextColor(Color.parseColor("#cccccc"));
            tvThreeCount.setTextColor(Color.parseColor("#cccccc"));
            ivFour.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFour.setTextColor(Color.parseColor("#cccccc"));
            tvFourCount.setTextColor(Color.parseColor("#cccccc"));
            ivFive.setImageResource(R.drawable.icon_six_little_gray_bg);
            tvFive.setTextColor(Color.parseColor("#cccccc"));
            tvFiveCount.setTextColor(Color.parseColor("#cccccc"));

            // For vipType 00 and 01, auto mode stops here for a manual tap. Other codes chain on;
            // for 04 the label is already 完成, so this opens the result screen at once.
            if (type.equals("auto")) {
                if (!MyApplication.vipType.equals("00") && !MyApplication.vipType.equals("01")) {
                    clickNext();
                }
            }
        }
    }

    /**
     * Left empty; progress is shown with startProgressDialog instead.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * thisType was already advanced by clickNext when the request was sent. After a failed body
     * request the next tap sends the same subsection again; after failed references it moves on to
     * acknowledgements.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
        stopProgressDialog();
    }

    /**
     * Scrolls to the first place a tapped outline entry appears in the result text.
     */
    @Override
    public void clickItemText(String text) {
        // indexOf finds the first occurrence, so a name that also appears earlier, say in the
        // abstract, scrolls there.
        if (tvResult.getText().toString().contains(text)) {
            int index = tvResult.getText().toString().indexOf(text);
            Layout layout = tvResult.getLayout();
            int line = layout.getLineForVertical(index);
            int[] fixXY = getFixXYByTextviewOffset(tvResult, index);
            // Scrolls so the bottom of the matched line meets the top of the viewport; y is
            // measured from the TextView's own top.
            scrollView.scrollTo(0, fixXY[1]);
        } else {
            // Shown when the entry's text is not on screen yet.
            ToastUitl.showShort("请新建后选择");
        }
    }

    /**
     * Converts a character offset into pixel coordinates inside the TextView, as {x, y}. It
     * returns null while the TextView has no Layout, which is before its first layout pass.
     */
    private static int[] getFixXYByTextviewOffset(TextView textView, int offsetIndex) {
        int[] xy = null;
        Layout layout = textView.getLayout();
        if (layout != null){
            int line = layout.getLineForOffset(offsetIndex);
            // Uses the bottom of the line holding the offset as y, not its top.
            int y = layout.getLineBottom(line);
            int baseLine = layout.getLineDescent(line);
            float x = layout.getPrimaryHorizontal(offsetIndex);
            int scrollX = textView.getScrollX();
            int scrollY = textView.getScrollY();
            // Subtracts the TextView's own scroll. With the line bottom at 180 px and no internal
            // scroll, this gives {x, 180}.
            int fixX = (int) x - scrollX;
            int fixY = y - scrollY;

            xy = new int[]{fixX, fixY};
        }
        return xy;
    }

    /**
     * Saves the session as a history row before super.onDestroy. It runs on every destruction of
     * the activity, so an empty allResultHistory is saved too.
     */
    @Override
    protected void onDestroy() {

        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        BaseTextBean textBean = new BaseTextBean();
        textBean.setTitle(title);
        textBean.setTypeOne("论文");
        textBean.setTypeTwo(allResultHistory);
        textBean.setTime(System.currentTimeMillis());
        // greenDAO insert through the application's shared DaoSession; the row is typed 论文 and
        // holds the whole history text.
        daoSession.insert(textBean);

        super.onDestroy();
    }
}
