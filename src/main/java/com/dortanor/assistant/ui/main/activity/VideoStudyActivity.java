/*
 * Lists study materials of one kind, fetched through the office presenter. initView reads the type
 * and title extras, defaulting type to word, sets up the list, then refresh asks the presenter for
 * items. The answer arrives in returnOfficeList, which refills the shared datas list in place and
 * tells the adapter. The other OfficeContract view callbacks do nothing here.
 */
package com.dortanor.assistant.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseWordListBean;
import com.dortanor.assistant.bean.OfficeDataBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.ui.main.adapter.CollegeMoreAdapter;
import com.dortanor.assistant.ui.main.contract.OfficeContract;
import com.dortanor.assistant.ui.main.model.OfficeModel;
import com.dortanor.assistant.ui.main.presenter.OfficePresenter;
import com.dortanor.assistant.utils.GsonUtil;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoStudyActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.iv_activity_video_study_tip)
    ImageView ivTip;
    @BindView(R.id.tv_activity_video_study_name)
    TextView tvName;
    @BindView(R.id.tv_activity_video_study_user)
    TextView tvUser;
    @BindView(R.id.tv_activity_video_study_title)
    TextView tvTitle;
    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvCourse;
    private String type;
    private String title;
    /**
     * This same list object is handed to the adapter, so updates must change it in place rather
     * than replace it.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private CollegeMoreAdapter mAdapter;
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }

    @Override
    public void initPresenter() {
        // Passes this view and the model to the presenter, which refresh then calls.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(VideoStudyActivity.this, true, R.color.white);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        // A missing type extra falls back to "word", which is then sent as the scenesAbbreviation
        // filter.
        if (type == null) {
            type = "word";
        }

        // A missing title extra leaves the label as the layout set it.
        if (title != null) {
            tvTitle.setText(title);
        }
        // The adapter must exist before refresh, since returnOfficeList calls notifyDataSetChanged
        // on it.
        initAdapter();
        refresh();
    }

    private void refresh() {
        // Request filters are the app code, material type 02 and the scene type; with no type
        // extra the query asks for scene word.
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("materialType", "02");
        params.put("scenesAbbreviation", type);
        mPresenter.getOfficeList(params);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean result) {
        // The course list comes as a JSON list in result.
        List<OfficeDataBean> list = GsonUtil.parseJsonToList(result.getData().getResult(), new TypeToken<List<OfficeDataBean>>(){}.getType());
        // When parsing gives null the rows on screen stay as they were; an empty list clears them.
        if (list != null) {
            // Clearing and then adding keeps the adapter's list reference while replacing every
            // row at once.
            datas.clear();
            datas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnImageList(BaseWordListBean result) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean result) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean result) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean result) {

    }

    @Override
    public void returnPaperCatalogueList(BaseDataArticleBean result) {

    }

    private void initAdapter() {
        // A vertical list whose rows use the item_more_word layout.
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollegeMoreAdapter(R.layout.item_more_word, datas, this);
        rvCourse.setAdapter(mAdapter);
    }
}
