/*
 * Lists six fixed thesis-originality declaration texts and opens the details screen with the one
 * tapped. initView builds the DataBean list in memory and hands it to StatementAdapter inside a
 * vertical RecyclerView. The item click listener looks up the tapped position in that same list
 * and passes its text as the "result" extra to StatementDetailsActivity. initPresenter and the
 * office contract callbacks are empty, so no data comes from a presenter or model.
 */
package com.dortanor.assistant.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.bean.DataBean;
import com.dortanor.assistant.ui.main.adapter.StatementAdapter;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class StatementListActivity extends BaseActivity<OfficePresenter, OfficeModel>
        implements OfficeContract.View {

    @BindView(R.id.rv_activity_statement_list)
    RecyclerView rvList;
    /**
     * Created once in initView with listRight as its data, so adapter positions and list indices
     * line up.
     */
    private StatementAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Shared by the adapter and the click listener; the listener indexes this list directly with
     * the adapter position, so the two must hold the same items in the same order.
     */
    List<DataBean> listRight = new ArrayList<>();

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statement_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // Each DataBean carries one whole declaration. Line breaks and leading spaces are part of
        // the text because the details screen sets it on a TextView unchanged. Empty title
        // brackets and date fields are left for the user to fill in after copying.
        DataBean entity = new DataBean();
        entity.setResult("本人郑重声明:\n" +
                "兹提交的毕业论文(设计)《》，是本人在指导老师的指导下独立研究、撰写的成果:论文(设计)未剽窃、抄袭他人的学术观点、思想和成果，未篡改研究数据，论文(设计)中所引用的文字、研究成果均已在论文(设计)中以明确的方式标明:在毕业论文(设计)工作过程中，本人恪守学术规范，遵守学校有关规定，依法享有和承担由此论文(设计)产生的权利和责任。\n" +
                "\n" +
                "\n" +
                "\n" +
                "                                       声明人(签名):\n" +
                "20**年*月*日\n");
        // The order of add calls fixes the row order: this first text is position 0.
        listRight.add(entity);
        DataBean entity2 = new DataBean();
        entity2.setResult("本人郑重声明:\n" +
                "我为完成毕业论文(设计)所做的工作和最终呈交的毕业论文\n" +
                "(设计)成果都是在指导教师的指导下独立研究完成的。论文中所\n" +
                "引用的他人研究成果，无论以何种方式发布的，均在论文中以明确\n" +
                "方式标明。\n" +
                "\n" +
                "本声明的法律后果由本人独自承担。\n" +
                "                                              声明人(签名):\n" +
                "20**年*月*日\n");
        listRight.add(entity2);
        DataBean entity3 = new DataBean();
        entity3.setResult("本人郑重声明:所呈交的毕业论文(设计)，题目《》是本人在指导教师的指导下，独立进行研究工作所取得的成果。\n" +
                "对本文的研究做出重要贡献的个人和集体，均已在文中以明确方式注明。除此之外，本论文不包含任何其他个人或集体已经发表或撰写过的作品成果。\n" +
                "本人完全意识到本声明的法律结果。\n" +
                "\n" +
                "毕业论文(设计)作者签名:\n" +
                "日期:年月日\n");
        listRight.add(entity3);
        DataBean entity4 = new DataBean();
        entity4.setResult("我谨在此保证:本人所写的毕业论文，凡引用他人的研究成果均已在参考文献或注释中列出。论文主体均由本人独立完成，没有抄袭、剽窃他人已经发表或未发表的研究成果行为。如出现以上违反知识产权的情况，本人愿意承担相应的责任。\n" +
                "\n" +
                "\n" +
                "声明人(签名):\n" +
                "年月日\n");
        listRight.add(entity4);
        DataBean entity5 = new DataBean();
        entity5.setResult("为提高诚信素质，恪守学术道德，我郑重做出如下承诺:\n" +
                "我已认真阅读《学位论文作假行为处理办法》(中华人民共和国教\n" +
                "育部令第34号)、《高等学校预防与处理学术不端行为办法》(中华\n" +
                "人民共和国教育部令第40号)，在完成学位论文的过程中恪守学术\n" +
                "道德和学术规范，在指导教师指导下独立完成学位论文。若本人出现\n" +
                "文件中所称学位论文作假行为，愿意接受学院的相应处理。\n" +
                "\n" +
                "\n" +
                "承诺人专业班级:\n" +
                "承诺人签字:\n" +
                "承诺时间: 年月日\n");
        listRight.add(entity5);
        DataBean entity6 = new DataBean();
        entity6.setResult("本人郑重声明:所呈交的学位论文，是在导师指导下独立完成的，学位论文的知识产权属于太原科技大学。如果今后以其他单位名义发表与在读期间学位论文相关的内容，将承担法律责任。除文中已经注明引用的文献资料外，本学位论文不包括任何其他个人或集体已经发表或撰写过的成果。\n" +
                "\n" +
                "学位论文作者(签章);\n" +
                "年月日\n");
        listRight.add(entity6);

        // A LinearLayoutManager built with only a context lays rows out vertically.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(mLinearLayoutManager);
        // Rows use the item_history_list layout; the activity is passed as the third argument
        // alongside the data list.
        mAdapter = new StatementAdapter(R.layout.item_history_list, listRight, this);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StatementListActivity.this, StatementDetailsActivity.class);
                // The key "result" must match the one StatementDetailsActivity reads, or the
                // details screen shows its default text.
                intent.putExtra("result", listRight.get(position).getResult());
                startActivity(intent);
            }
        });
    }

    /**
     * These contract methods are required by OfficeContract.View and are left empty because this
     * screen uses only local data.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean result) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean result) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean result) {

    }

    @Override
    public void returnImageList(BaseWordListBean result) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean result) {

    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean result) {

    }
}
