/*
 * Screen that shows an image and hands out a download address. initView loads a bundled drawable
 * into ivSystem with Glide and asks the presenter for the config value under "sys.exam.url" for
 * this app code. returnUpFileMap stores that value in configValue. downFile copies it to the
 * clipboard and tells the user to open it on a computer.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.global.AppConstant;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.mine.contract.FileContract;
import com.dortanor.assistant.ui.mine.model.FileModel;
import com.dortanor.assistant.ui.mine.presenter.FilePresenter;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 考试用新版文件系统
 */
public class NewFileSystemActivity extends BaseActivity<FilePresenter, FileModel> implements FileContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_file_system;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * 下载
     */
    @OnClick(R.id.tv_new_file_down_system)
    public void downFile() {
        // configValue is set only by returnUpFileMap; until that reply there is nothing to copy.
        if (configValue == null || configValue.equals("")) {
            ToastUitl.showShort("暂无下载地址，请稍后重试");
            return;
        }

        // The address is placed on the system clipboard as plain text with the fixed label
        // "Label".
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", configValue);
        clipboard.setPrimaryClip(clip);

        ToastUitl.showLong("复制下载地址，在电脑端打开安装即可使用。");

    }

    @BindView(R.id.iv_new_file_down_system)
    ImageView ivSystem;
    /**
     * Keeps the memory cache, skips the fade animation, shows the alpha_color placeholder while
     * loading and scales the image to fit inside the view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();


    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // thumbnail(0.5f) loads a half-size version first and shows it until the full image is
        // ready.
        Glide.with(MyApplication.context).load(Integer.valueOf(R.drawable.icon_file_system)).thumbnail(0.5f).apply(options).into(ivSystem);
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("configKey", "sys.exam.url");
        mPresenter.getUpFileMap(map);
    }

    /**
     * Stays null until a reply with a non-null value arrives. A later null reply keeps the earlier
     * value.
     */
    private String configValue;

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Errors are ignored, so after a failed request configValue stays null and downFile shows its
     * "no address" toast.
     */
    @Override
    public void showErrorTip(String s) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean result) {
        if (result.getData().getConfigValue() != null) {
            configValue = result.getData().getConfigValue();
        }
    }

    @Override
    public void returnUpFile(BaseDataListBean result) {

    }
}
