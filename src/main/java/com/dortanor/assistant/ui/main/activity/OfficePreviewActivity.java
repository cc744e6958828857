/*
 * Displays a local document in a TbsReaderView; the file path arrives as the "path" intent extra.
 * initView builds the reader and asks preOpen whether the file's extension is supported. Only then
 * does it open the file, passing the path and a temp directory on external storage. The reader is
 * added to layoutContent either way, and onDestroy releases the ButterKnife binding and stops the
 * reader.
 */
package com.dortanor.assistant.ui.main.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaydenxiao.common.base.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.StatusBarUtil;

import java.io.File;

/**
 * 文档文件预览
 */

public class OfficePreviewActivity extends BaseActivity {

    private static final String TAG = "OfficePreviewActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回键
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;//文档布局

    private Unbinder bind;
    private TbsReaderView readerView;//文档阅读控件
    private OfficePreviewActivity context;
    private String path;

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_office_preview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        bind = ButterKnife.bind(OfficePreviewActivity.this);

        path = getIntent().getStringExtra("path");

        context = OfficePreviewActivity.this;
        // The reader callback only logs the action code it receives.
        readerView = new TbsReaderView(context, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                Log.e(TAG, "onCallBackAction: " + integer);
            }
        });

        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);//文件地址
        // Working directory handed to the reader: a "temp" folder at the root of external storage.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory() + File.separator + "temp");
        // A false preOpen result skips openFile and leaves an empty reader on screen. For example,
        // a path with no dot gives an empty type.
        if (readerView.preOpen(getFileType(path), false)) {
            readerView.openFile(bundle);
        }
        layoutContent.addView(readerView);
        // Brings the back icon in front of the reader just added, so it stays visible and
        // tappable.
        ivBack.bringToFront();
    }

    @Override
    protected void onDestroy() {
        // bind stays null if initView never ran, hence the guard.
        if (null != bind) {
            bind.unbind();
        }
        if (null != readerView) {
            // The reader is stopped before super.onDestroy tears the activity down.
            readerView.onStop();
        }
        super.onDestroy();
    }

    /**
     * 获取文件类型（扩展名）
     */
    private String getFileType(String path) {
        String str = "";

        // Returns the text after the last dot: "/docs/report.final.docx" gives "docx". A null or
        // empty path, a path with no dot, or a trailing dot all give "".
        if (TextUtils.isEmpty(path)) {
            return str;
        }
        int i = path.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = path.substring(i + 1);
        return str;
    }
}
