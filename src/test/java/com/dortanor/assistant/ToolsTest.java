/*
 * Exercises the tools tab of the main screen and every screen it opens, plus screens started
 * directly and list adapters bound outside any screen. Tests launch through AppTest helpers, then
 * assert on the intent each tap starts, the clipboard, the share chooser, saved database rows and
 * toasts. Private helpers unwrap those results: opened checks an intent's target, shared unwraps a
 * chooser, and row binds one adapter item off-screen. The rewrite helper runs one request through
 * ArticleSubActivity end to end and returns the row it saved.
 */
package com.dortanor.assistant;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortanor.assistant.bean.BaseTextBean;
import com.dortanor.assistant.bean.DataBean;
import com.dortanor.assistant.bean.Document;
import com.dortanor.assistant.bean.OfficeDataBean;
import com.dortanor.assistant.ui.main.activity.ArticleSubActivity;
import com.dortanor.assistant.ui.main.activity.AssistantResultActivity;
import com.dortanor.assistant.ui.main.activity.MainActivity;
import com.dortanor.assistant.ui.main.activity.OfficePreviewActivity;
import com.dortanor.assistant.ui.main.activity.OutlineCreateActivity;
import com.dortanor.assistant.ui.main.activity.PhotoStudyActivity;
import com.dortanor.assistant.ui.main.activity.StatementDetailsActivity;
import com.dortanor.assistant.ui.main.activity.StatementListActivity;
import com.dortanor.assistant.ui.main.activity.StudyTemplateActivity;
import com.dortanor.assistant.ui.main.activity.VideoStudyActivity;
import com.dortanor.assistant.ui.main.activity.WebArticleActivity;
import com.dortanor.assistant.ui.main.activity.WebDetailsActivity;
import com.dortanor.assistant.ui.main.adapter.CiAdapter;
import com.dortanor.assistant.ui.main.adapter.CollegeAdapter;
import com.dortanor.assistant.ui.main.adapter.CollegeThreeAdapter;
import com.dortanor.assistant.ui.main.adapter.CollegeVerticalNewAdapter;
import com.dortanor.assistant.ui.main.adapter.CollegeVerticalAdapter;
import com.dortanor.assistant.ui.main.adapter.FileListAdapter;
import com.dortanor.assistant.ui.main.adapter.FilePickerAdapter;
import com.dortanor.assistant.ui.main.adapter.PlayCountHorizontalAdapter;
import com.dortanor.assistant.ui.main.adapter.VipWordAdapter;
import com.dortanor.assistant.ui.main.adapter.WebCharListAdapter;
import com.dortanor.assistant.ui.main.fragment.HomeMoreFragment;
import com.dortanor.assistant.ui.main.fragment.MineFragment;
import com.dortanor.assistant.ui.main.viewpage.Circle;
import com.dortanor.assistant.ui.main.viewpage.MyPagerAdapter;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tools tab and its screens, the screens nothing opens, and the library parts. */
public class ToolsTest extends AppTest {
    /**
     * Clipboard and asset reads go through the application context, which sees what any activity
     * wrote.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Looks views up inside the tools fragment, so the tools tab must have been opened first;
     * otherwise findFragmentByTag returns null.
     */
    private static View tools(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentByTag(HomeMoreFragment.TAG).getView().findViewById(id);
    }

    /**
     * Pops the next intent started from the activity and fails unless it targets the given class,
     * returning it so extras can be checked.
     */
    private static Intent opened(Activity from, Class<?> type) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the text of the first item of the primary clip, which is where the copy buttons put
     * their result.
     */
    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * A share arrives wrapped in a chooser; this returns the inner send intent's text, or its
     * stream URI as a string when it carries a file.
     */
    private static String shared(Activity from) {
        Intent chooser = next(from);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.hasExtra(Intent.EXTRA_TEXT) ? send.getStringExtra(Intent.EXTRA_TEXT) : send.getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    @Test
    public void toolsTabShowsTheCountsTheGiftOnceAndOpensEachTool() {
        signedInUser();
        // Opening the tools tab loads the counts and shows the gift dialog, whose confirm button
        // switches to the mine tab.
        payFor(4);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_main_menu_second);
        waitFor(() -> ((TextView) tools(main, R.id.tv_fragment_total_count)).getText().toString().equals("10"));
        assertEquals("10", ((TextView) tools(main, R.id.tv_fragment_residue_count)).getText().toString());
        assertEquals("0", ((TextView) tools(main, R.id.tv_fragment_usage_count)).getText().toString());
        clickIn(dialog(), R.id.tv_dialog_mine_change_out_login_confirm);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MineFragment.TAG).isVisible());

        // On a later launch the gift dialog is not shown by itself and appears only when the gift
        // entry is tapped.
        MainActivity again = launch(MainActivity.class);
        click(again, R.id.rl_main_menu_second);
        assertFalse(dialog().isShowing());
        tap(tools(again, R.id.tv_fragment_home_show_gift));
        assertTrue(dialog().isShowing());
        clickIn(dialog(), R.id.tv_dialog_mine_change_out_login_cancel);
        assertFalse(dialog().isShowing());

        tap(tools(again, R.id.rl_fragment_more_sub));
        assertEquals("sub", opened(again, ArticleSubActivity.class).getStringExtra("type"));
        tap(tools(again, R.id.rl_fragment_more_english));
        assertEquals("english", opened(again, ArticleSubActivity.class).getStringExtra("type"));
        tap(tools(again, R.id.rl_fragment_more_outline));
        opened(again, OutlineCreateActivity.class);
        int[] templates = {R.id.rl_activity_center_one, R.id.rl_activity_center_two, R.id.rl_activity_center_three, R.id.rl_activity_center_four};
        String[] files = {"zhuanke", "benke", "shuoshi", "boshi"};
        // Each template tile maps by index to one file base name; for example, index 1 is the
        // second tile and must pass benke.pdf and benke.docx.
        for (int i = 0; i < templates.length; i++) {
            tap(tools(again, templates[i]));
            Intent intent = opened(again, StudyTemplateActivity.class);
            assertEquals(files[i] + ".pdf", intent.getStringExtra("pdf_url"));
            assertEquals(files[i] + ".docx", intent.getStringExtra("word_url"));
        }
        tap(tools(again, R.id.ll_fragment_more_statement));
        opened(again, StatementListActivity.class);
        tap(tools(again, R.id.tv_fragment_more_statement_two));
        // The declaration text opened from this entry must carry its closing sentence.
        assertTrue(opened(again, StatementDetailsActivity.class).getStringExtra("result").contains("本声明的法律后果由本人独自承担。"));
    }

    /**
     * Runs one request of the given type and returns the newest saved BaseTextBean; it relies on
     * the row just saved being last in loadAll's order.
     */
    private BaseTextBean rewrite(String type, String text) {
        ActivityController<ArticleSubActivity> controller = Robolectric.buildActivity(ArticleSubActivity.class,
                new Intent(app, ArticleSubActivity.class).putExtra("type", type)).setup();
        ArticleSubActivity sub = controller.get();
        // One button serves as submit and share: its label depends on the type before submitting,
        // and it turns into the share label once the reply arrives.
        assertEquals(type.equals("english") ? "翻译摘要" : "立即降重", text(sub, R.id.btn_activity_article_sub_details_share));
        type(sub, R.id.et_activity_sub_result_content, text);
        click(sub, R.id.btn_activity_article_sub_details_share);
        waitFor(() -> text(sub, R.id.btn_activity_article_sub_details_share).equals("分享结果"));
        String result = text(sub, R.id.tv_activity_sub_result_result);
        click(sub, R.id.ll_activity_sub_result_copy);
        assertEquals(result, clipboard());
        click(sub, R.id.btn_activity_article_sub_details_share);
        assertEquals(result, shared(sub));
        // The controller is taken down fully before the database is read, so the read comes after
        // the screen's whole lifecycle has run.
        controller.pause().stop().destroy();
        List<BaseTextBean> rows = db().loadAll(BaseTextBean.class);
        return rows.get(rows.size() - 1);
    }

    @Test
    public void rewriteAndTranslateShowShareAndSaveTheReply() {
        signedInUser();
        BaseTextBean rewritten = rewrite("sub", "本文研究了提高质量的方法。这个问题很重要。");
        assertEquals("自动降重", rewritten.getTypeOne());
        // The saved reply keeps its leading newline.
        assertEquals("\n本文探究了提升质量的方式。具体而言，这个难题很关键。", rewritten.getTypeTwo());
        BaseTextBean translated = rewrite("english", "乡村电商发展迅速");
        assertEquals("英文摘要", translated.getTypeOne());
        assertTrue(translated.getTypeTwo().contains("乡村电商发展迅速"));
    }

    /**
     * Launches the template screen with the given PDF name and fixed Word and title extras, so
     * only the PDF source varies between cases.
     */
    private StudyTemplateActivity template(String pdf) {
        return launch(StudyTemplateActivity.class, new Intent(app, StudyTemplateActivity.class)
                .putExtra("pdf_url", pdf).putExtra("word_url", "benke.docx").putExtra("title", "本科通用模板"));
    }

    @Test
    public void templateShowsThePdfAndDownloadsTheDocument() throws Exception {
        StudyTemplateActivity template = template("benke.pdf");
        // The PDF area shows the file name and its page count.
        assertEquals("benke.pdf\n共 3 页", text(template, R.id.webview_activity_report_pdf));
        click(template, R.id.btn_activity_template_down);
        // Downloading copies the bundled asset into DCIM, which the test checks byte for byte, and
        // then shares it through the app's file provider URI.
        File copy = new File(Environment.getExternalStorageDirectory(), "DCIM/benke.docx");
        waitFor(() -> toast().startsWith("保存成功："));
        assertArrayEquals(Files.readAllBytes(copy.toPath()), app.getAssets().open("benke.docx").readAllBytes());
        assertEquals("content://com.dortanor.assistant.fileprovider/dcim/benke.docx", shared(template));

        // A PDF name with no matching asset reports its name in a toast.
        template("missing.pdf");
        assertTrue(toast().contains("missing.pdf"));
    }

    @Test
    public void statementsListSixOpenOneAndCopyIt() {
        StatementListActivity list = launch(StatementListActivity.class);
        // laidOut makes the rows exist, so findViewHolderForAdapterPosition(2) returns the third
        // of the six statements.
        RecyclerView rows = laidOut(list, R.id.rv_activity_statement_list);
        assertEquals(6, rows.getAdapter().getItemCount());
        tap(rows.findViewHolderForAdapterPosition(2).itemView);
        Intent intent = opened(list, StatementDetailsActivity.class);
        // The details screen is launched with the exact intent the list produced, so displayed and
        // copied text must equal its result extra.
        StatementDetailsActivity details = launch(StatementDetailsActivity.class, intent);
        assertEquals(intent.getStringExtra("result"), text(details, R.id.tv_activity_statement_result));
        click(details, R.id.btn_activity_statement_details_copy);
        assertEquals(intent.getStringExtra("result"), clipboard());
    }

    @Test
    public void screensThatNothingOpensStillWork() throws Exception {
        // These screens are launched with hand-built intents; the web screen turns its type extra
        // into a title and a page URL.
        WebArticleActivity web = launch(WebArticleActivity.class, new Intent(app, WebArticleActivity.class).putExtra("type", "对对联"));
        assertEquals("对对联", text(web, R.id.tv_activity_web_details_tile));
        assertEquals("http://writer.example/pages/index/couplet", shadowOf((WebView) web.findViewById(R.id.web_activity_web_details)).getLastLoadedUrl());
        web.shareArticle("春联");
        // shareArticle sends text that starts with the given title followed by a newline.
        assertTrue(shared(web).startsWith("春联\n"));
        web.enterVipView();
        opened(web, RechargeVipActivity.class);

        VideoStudyActivity video = launch(VideoStudyActivity.class);
        RecyclerView courses = video.findViewById(R.id.rv_activity_video_study);
        // The course list fills asynchronously, so layout waits until all three items are in the
        // adapter.
        waitFor(() -> courses.getAdapter().getItemCount() == 3);
        laidOut(video, R.id.rv_activity_video_study);
        assertEquals("如何确定论文选题", rowText(courses, 0, R.id.tv_item_video_college_title));
        assertEquals("1268人观看", rowText(courses, 0, R.id.tv_item_video_college_user));

        com.dortanor.assistant.ui.mine.activity.NewFileSystemActivity files = launch(com.dortanor.assistant.ui.mine.activity.NewFileSystemActivity.class);
        // settle lets the screen finish loading before the download button is clicked, which
        // copies the file link rather than downloading it.
        settle();
        click(files, R.id.tv_new_file_down_system);
        assertEquals(host() + "files/exam-system.zip", clipboard());

        File document = new File(app.getFilesDir(), "报告.docx");
        // A three-byte file is enough for the preview, which reports the name and the byte count.
        Files.write(document.toPath(), new byte[]{1, 2, 3});
        OfficePreviewActivity preview = launch(OfficePreviewActivity.class, new Intent(app, OfficePreviewActivity.class).putExtra("path", document.getPath()));
        View reader = ((FrameLayout) preview.findViewById(R.id.layout_content)).getChildAt(0);
        assertEquals("报告.docx\n3 字节", ((TextView) ((ViewGroup) reader).getChildAt(0)).getText().toString());

        // This screen only has to start without throwing.
        launch(AssistantResultActivity.class);
    }

    @Test
    public void detailsAndStudyScreensFollowTheirCallers() {
        WebDetailsActivity details = launch(WebDetailsActivity.class, new Intent(app, WebDetailsActivity.class)
                .putExtra("url", host() + "files/course.png").putExtra("title", "完形填空").putExtra("down_path", host() + "files/course.png"));
        assertEquals("完形填空", text(details, R.id.tv_activity_web_details_tile));
        assertEquals(host() + "files/course.png", shadowOf((WebView) details.findViewById(R.id.web_activity_web_details)).getLastLoadedUrl());
        // The download button hands the down_path URL to a viewer through an ACTION_VIEW intent.
        click(details, R.id.iv_activity_pdf_down);
        Intent view = next(details);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(host() + "files/course.png"), view.getData());

        PhotoStudyActivity study = launch(PhotoStudyActivity.class);
        click(study, R.id.iv_back);
        assertTrue(study.isFinishing());
    }

    /**
     * Binds only the first item: a detached RecyclerView measured exactly at 1080 by 2000 lays out
     * its rows, so position 0 has a view holder.
     */
    private static View row(Activity activity, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Reads the text of one TextView in a bound row.
     */
    private static String in(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void libraryPartsBindTheirRows() {
        // A bare FragmentActivity hosts the adapters so they bind without any app screen.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Gson gson = new Gson();
        // The cover is an empty string, so binding gets no image URL to load.
        OfficeDataBean material = gson.fromJson("{\"materialName\":\"写作\",\"materialClickVolume\":\"9\",\"materialCover\":\"\"}", OfficeDataBean.class);
        List<OfficeDataBean> materials = Collections.singletonList(material);
        assertEquals("写作", in(row(activity, new CollegeAdapter(0, materials, activity)), R.id.tv_item_video_college_title));
        assertEquals("9人观看", in(row(activity, new CollegeThreeAdapter(0, materials, activity)), R.id.tv_item_video_college_user));
        assertEquals("写作", in(row(activity, new CollegeVerticalAdapter(0, materials, activity)), R.id.tv_item_video_college_title));
        assertEquals("写作", in(row(activity, new CollegeVerticalNewAdapter(0, materials, activity)), R.id.tv_item_video_college_title));
        assertEquals("写作", in(row(activity, new WebCharListAdapter(0, materials, activity)), R.id.tv_item_video_college_title));
        // The play count row shows 1 for the single item.
        assertEquals("1", in(row(activity, new PlayCountHorizontalAdapter(0, materials, activity)), R.id.tv_item_play_count));
        // VipWordAdapter takes a list of lists; each section row holds a nested list with one
        // entry per material.
        View section = row(activity, new VipWordAdapter(0, Collections.singletonList(materials), activity));
        assertEquals("词汇与结构", in(section, R.id.tv_item_video_college_title));
        assertEquals(1, ((RecyclerView) section.findViewById(R.id.rv_item_vip_word)).getAdapter().getItemCount());

        DataBean word = gson.fromJson("{\"name\":\"词\",\"xxsy\":[\"例句\"]}", DataBean.class);
        // Each example sentence is followed by a newline, so one entry reads as that text plus one
        // line break.
        assertEquals("例句\n", in(row(activity, new CiAdapter(0, Collections.singletonList(word), activity)), R.id.tv_item_ci_desc));
        // typeDrawable is set to a real drawable id so the row's icon binding has a resource to
        // load.
        List<Document> documents = Arrays.asList(gson.fromJson("{\"title\":\"论文.docx\",\"typeDrawable\":" + R.drawable.icon_default_more + "}", Document.class));
        assertEquals("论文.docx", in(row(activity, new FileListAdapter(0, documents, activity)), R.id.tv_file_name));
        assertEquals("论文.docx", in(row(activity, new FilePickerAdapter(documents)), R.id.tv_file_name));

        ViewPager pager = new ViewPager(activity);
        // The pager gets an id before the adapter is attached, because the adapter adds its pages
        // through the activity's fragment manager.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        MyPagerAdapter pages = new MyPagerAdapter(activity.getSupportFragmentManager());
        pages.setForActivity(activity);
        pager.setAdapter(pages);
        // settle lets the pages attach, so their button can be found and clicked, opening the main
        // screen.
        settle();
        pager.findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        // Choosing the first position only has to run without throwing.
        new Circle(activity).choose(0);
    }
}
