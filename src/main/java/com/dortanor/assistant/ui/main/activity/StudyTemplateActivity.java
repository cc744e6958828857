/*
 * Shows a PDF from the app's assets and lets the user save and share a companion document.
 * initView reads the pdf_url, word_url and title extras, and loadPDF renders the asset; the
 * activity itself is the page-change, load and page-error listener for the viewer. The download
 * button asks for storage write permission and copies the document on a worker thread through
 * Utils.doCopy. The worker hands the outcome back to the main thread through the handler, which
 * shows a toast and, on success, opens the system share sheet.
 */
package com.dortanor.assistant.ui.main.activity;

import android.Manifest;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.StatusBarUtil;
import com.dortanor.assistant.utils.Utils;
import com.dortanor.assistant.utils.share.Share2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class StudyTemplateActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Zero-based page the viewer opens on; nothing here reassigns it, so the first page shows
     * first.
     */
    Integer pageNumber = 0;
    @BindView(R.id.webview_activity_report_pdf)
    PDFView pdfView;
    @BindView(R.id.tv_activity_new_pdf_title)
    TextView tvTitle;
    private String urlPdf;
    private String urlWord;
    private String title;


    @Override
    public int getLayoutId() {
        return R.layout.activity_study_template;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(StudyTemplateActivity.this, true, R.color.white);
        // Though named as a URL, this value is opened with fromAsset, so it must be a path inside
        // the APK's assets.
        urlPdf = getIntent().getStringExtra("pdf_url");
        urlWord = getIntent().getStringExtra("word_url");
        title = getIntent().getStringExtra("title");
        pdfView.useBestQuality(true);
        loadPDF();
        // The concatenation turns a missing title extra into the text "null" rather than an empty
        // label.
        tvTitle.setText("" + title);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // A page that fails to render reports its exception message as a long toast.
        ToastUitl.showLong(t.getMessage());
    }


    private void loadPDF() {
        // Builds and starts the render in one chain: no scroll handle, a gap of 10 between pages,
        // annotations drawn, and FitPolicy.BOTH fitting each page inside both width and height.
        pdfView.fromAsset(urlPdf)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(null)
                .spacing(10)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * Created as a field initializer, so it binds to the looper of the thread that builds the
     * activity, the main thread; the worker in clickDown posts its UI work here.
     */
    private PdfHandler handler = new PdfHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @OnClick(R.id.btn_activity_template_down)
    public void clickDown() {
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With storage root /storage/emulated/0 this is
                            // /storage/emulated/0/DCIM/; File drops the trailing slash, so
                            // file.getPath() ends in DCIM and, for urlWord a.docx, the later path
                            // is /storage/emulated/0/DCIM/a.docx.
                            String result = Environment.getExternalStorageDirectory() + "/DCIM/";
                            final File file = new File(result);
                            // Runs off the main thread because it does file work; a false return
                            // and an IOException both end in the same "save failed, please retry"
                            // toast.
                            boolean resultBack = Utils.doCopy(StudyTemplateActivity.this, "", file.getPath(), urlWord, title);
                            if (resultBack) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUitl.showShort("保存成功：" + file.getPath() + "/" + urlWord);
                                        // The authority must equal the package name plus
                                        // .fileprovider as declared for the app's FileProvider, or
                                        // getUriForFile throws; the file path repeats the one
                                        // shown in the success toast.
                                        Uri uri = FileProvider.getUriForFile(StudyTemplateActivity.this,
                                                getPackageName() + ".fileprovider",
                                                new File(file.getPath() + "/" + urlWord));
                                        // Hands the saved document to the system chooser with a
                                        // generic application content type.
                                        new Share2.Builder(StudyTemplateActivity.this)
                                                .setContentType("application/*")
                                                .setShareFileUri(uri)// word 的uri
                                                .build()
                                                .shareBySystem();
                                    }
                                });
                            } else {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUitl.showShort("保存失败，请重试");
                                    }
                                });
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUitl.showShort("保存失败，请重试");
                                }
                            });
                        }
                    }
                }).start();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                // Without the permission nothing is copied; the toast asks the user to allow it
                // and try again.
                ToastUitl.showShort("请允许权限后重试");
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
    }

    /**
     * Static and holding the activity only weakly, so queued messages do not keep a finished
     * activity alive; handleMessage just returns once the activity is gone.
     */
    private static class PdfHandler extends Handler {
        private final WeakReference<StudyTemplateActivity> activity;

        public PdfHandler(StudyTemplateActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity.get() == null) return;

        }
    }
}
