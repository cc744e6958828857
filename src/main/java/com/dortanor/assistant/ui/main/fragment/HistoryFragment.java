/*
 * Shows saved history records from the local greenDao database in a list, in reverse of load
 * order. Five tabs filter that list by each record's type-one value, and a clear button deletes
 * every stored record. Two lists are kept: listRight holds every loaded record and listRightCopy
 * holds what the adapter displays, so a filter rebuilds the second from the first without touching
 * the database. queryUser reloads both lists, queryDataType filters them, and each tab handler
 * recolours the five tabs before calling one of the two. Tapping a row opens OutlineResultActivity
 * with that row's type, title and description text.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseTextBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.database.greenDao.db.DaoSession;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.OutlineResultActivity;
import com.dortanor.assistant.ui.main.adapter.HistoryListAdapter;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.widget.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BaseFragment supplies mPresenter and mModel for these two types, and initPresenter links them to
 * this view.
 */
public class HistoryFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = HistoryFragment.class.getSimpleName();
    private LinearLayoutManager mLinearLayoutManager, mLinearLayoutManager1;
    private HistoryListAdapter mAdapter;
    @BindView(R.id.rv_sort_right)
    RecyclerView rvHistory;

    private Dialog dialogDelete;


    /**
     * Every record loaded by the last queryUser call, in database load order; it is the unfiltered
     * source for each tab filter.
     */
    List<BaseTextBean> listRight = new ArrayList<>();
    /**
     * The list object handed to the adapter when it is built; every refresh clears and refills
     * this same instance rather than assigning a new list, then notifies the adapter.
     */
    List<BaseTextBean> listRightCopy = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; the OfficeContract result callbacks
        // below are all empty, so this screen uses none of the presenter's results.
        mPresenter.setVM(this, mModel);
    }


    private Context mContext;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();

    @Override
    protected void initView() {
        // Kept only for the layout manager below; getActivity() is non-null here because the view
        // is being built for an attached fragment.
        mContext = getActivity();
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvHistory.setLayoutManager(mLinearLayoutManager);

        mAdapter = new HistoryListAdapter(R.layout.item_history_list, listRightCopy, getActivity());
        rvHistory.setAdapter(mAdapter);
        // The empty view is inflated against the RecyclerView's parent with attachToRoot false, so
        // it gets that parent's layout params while the adapter owns it; it appears whenever
        // listRightCopy is empty.
        View layout = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvHistory.getParent(), false);
        mAdapter.setEmptyView(layout);


        //设置默认选择
        queryUser(thisClick);


        // position indexes listRightCopy, the displayed list, so the extras match the tapped row
        // whether or not a filter is active.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OutlineResultActivity.class);
                intent.putExtra("type", listRightCopy.get(position).getTypeOne());
                intent.putExtra("title", listRightCopy.get(position).getTitle());
                intent.putExtra("desc", listRightCopy.get(position).getTypeTwo());
                startActivity(intent);
            }
        });
    }

    /**
     * Its initializer runs at construction, before initView reads it, and no code here assigns it
     * again, so every reload passes the same value.
     */
    private String thisClick = "history";

    /**
     * Reloads from the database instead of filtering, so the all tab also shows records saved
     * since the last load. It then marks this tab blue with white text and the other four grey.
     */
    @OnClick(R.id.tv_fragment_history_type_all)
    public void clickTypeAll() {
        queryUser("history");

        tvTypeAll.setBackgroundResource(R.drawable.bg_export_blue_history);
        tvTypeAll.setTextColor(Color.WHITE);

        tvTypeArticle.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeArticle.setTextColor(Color.parseColor("#999999"));

        tvTypeList.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeList.setTextColor(Color.parseColor("#999999"));

        tvTypeSub.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeSub.setTextColor(Color.parseColor("#999999"));

        tvTypeEnglish.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeEnglish.setTextColor(Color.parseColor("#999999"));

    }


    /**
     * Marks this tab as the selected one, then filters the in-memory listRight by the label passed
     * below; it does not query the database.
     */
    @OnClick(R.id.tv_fragment_history_type_article)
    public void clickTypeArticle() {
        tvTypeAll.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeAll.setTextColor(Color.parseColor("#999999"));

        tvTypeArticle.setBackgroundResource(R.drawable.bg_export_blue_history);
        tvTypeArticle.setTextColor(Color.WHITE);

        tvTypeList.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeList.setTextColor(Color.parseColor("#999999"));

        tvTypeSub.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeSub.setTextColor(Color.parseColor("#999999"));

        tvTypeEnglish.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeEnglish.setTextColor(Color.parseColor("#999999"));


        queryDataType("论文");

    }

    /**
     * The same recolour-then-filter pattern as the other tabs, with this tab highlighted and its
     * own type label.
     */
    @OnClick(R.id.tv_fragment_history_type_list)
    public void clickTypeList() {

        tvTypeAll.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeAll.setTextColor(Color.parseColor("#999999"));

        tvTypeArticle.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeArticle.setTextColor(Color.parseColor("#999999"));

        tvTypeList.setBackgroundResource(R.drawable.bg_export_blue_history);
        tvTypeList.setTextColor(Color.WHITE);

        tvTypeSub.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeSub.setTextColor(Color.parseColor("#999999"));

        tvTypeEnglish.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeEnglish.setTextColor(Color.parseColor("#999999"));

        queryDataType("大纲");
    }

    /**
     * Rebuilds listRightCopy from listRight, keeping records whose getTypeOne() equals s exactly.
     * It walks listRight in load order, so filtered tabs show records in load order while the all
     * view is reversed. Every record needs a non-null type one, because equals is called on it.
     * Example: with loaded types [X, Y, X] and s = X, listRightCopy becomes the first and third
     * records, and an unmatched s leaves it empty and shows the empty view.
     */
    private void queryDataType(String s) {
        listRightCopy.clear();
        for (int i = 0; i < listRight.size(); i++) {
            if (listRight.get(i).getTypeOne().equals(s)) {
                listRightCopy.add(listRight.get(i));
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Highlights this tab and filters by its label, like the article and list tabs.
     */
    @OnClick(R.id.tv_fragment_history_type_sub)
    public void clickTypeSub() {
        tvTypeAll.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeAll.setTextColor(Color.parseColor("#999999"));

        tvTypeArticle.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeArticle.setTextColor(Color.parseColor("#999999"));

        tvTypeList.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeList.setTextColor(Color.parseColor("#999999"));

        tvTypeSub.setBackgroundResource(R.drawable.bg_export_blue_history);
        tvTypeSub.setTextColor(Color.WHITE);

        tvTypeEnglish.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeEnglish.setTextColor(Color.parseColor("#999999"));

        queryDataType("自动降重");
    }

    /**
     * Highlights this tab and filters by its label; this is the last of the five tab handlers.
     */
    @OnClick(R.id.tv_fragment_history_type_english)
    public void clickTypeEnglish() {
        tvTypeAll.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeAll.setTextColor(Color.parseColor("#999999"));

        tvTypeArticle.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeArticle.setTextColor(Color.parseColor("#999999"));

        tvTypeList.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeList.setTextColor(Color.parseColor("#999999"));

        tvTypeSub.setBackgroundResource(R.drawable.bg_export_gray_history);
        tvTypeSub.setTextColor(Color.parseColor("#999999"));

        tvTypeEnglish.setBackgroundResource(R.drawable.bg_export_blue_history);
        tvTypeEnglish.setTextColor(Color.WHITE);

        queryDataType("英文摘要");
    }


    @Override
    public void showErrorTip(String msg) {
        // Errors reported through the contract appear as a short toast.
        ToastUitl.showShort(msg);

    }

    /**
     * Loads every BaseTextBean row through the application's DaoSession into listRight, then
     * copies it into listRightCopy and reverses only the copy, so listRight keeps load order for
     * later filtering. Example: loaded rows r1, r2, r3 display as r3, r2, r1. The fragment must be
     * attached, since getActivity() is dereferenced.
     */
    public void queryUser(String type) {
        listRight.clear();
        listRightCopy.clear();
        DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
        listRight.addAll(daoSession.loadAll(BaseTextBean.class));
        listRightCopy.addAll(listRight);
        //逆序
        Collections.reverse(listRightCopy);


        mAdapter.notifyDataSetChanged();
    }


    /**
     * This runs on both hide and show. Each call reloads the full list and drops any active
     * filter, so the "all" tab is highlighted again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        clickTypeAll();
    }

    @Override
    protected int getLayoutResource() {
        // The layout must contain every id bound by HistoryFragment_ViewBinding, or binding fails.
        return R.layout.fragment_history;
    }

    @BindView(R.id.tv_fragment_history_type_all)
    TextView tvTypeAll;
    @BindView(R.id.tv_fragment_history_type_article)
    TextView tvTypeArticle;
    @BindView(R.id.tv_fragment_history_type_list)
    TextView tvTypeList;
    @BindView(R.id.tv_fragment_history_type_sub)
    TextView tvTypeSub;
    @BindView(R.id.tv_fragment_history_type_english)
    TextView tvTypeEnglish;

    /**
     * Both loading hooks are empty because the list comes from a direct local load with no request
     * to wait on.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick(R.id.tv_fragment_history_collect_clear)
    public void clickClean() {
        // The cancel and confirm ids are looked up on the shown dialog, so both must exist in the
        // layout DialogUtil builds.
        Dialog dialogConfirm = DialogUtil.showMineChangeDelete(getActivity());
        dialogConfirm.show();
        TextView tvDialogCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tvDialogDetermine = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
            }
        });

        // Confirm deletes every BaseTextBean row, closes the dialog and reloads through queryUser,
        // which leaves both lists and the adapter empty; the highlighted tab is left as it was.
        tvDialogDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication mApplication = (MyApplication) getActivity().getApplication();
                DaoSession mDaoSession = mApplication.getDaoSession();
                mDaoSession.getBaseTextBeanDao().deleteAll();
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
                queryUser(thisClick);
            }
        });
    }

    /**
     * The OfficeContract.View result callbacks from here to the end do nothing in this fragment.
     */
    @Override
    public void returnOfficeList(BaseDataArticleBean baseOfficeBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseOfficeBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseOfficeBean) {

    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean baseOfficeBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseOfficeBean) {
    }

    @Override
    public void returnImageList(BaseWordListBean baseOfficeBean) {

    }
}
