/*
 * Exercises paper writing end to end against the test server. It covers the setup form on the main
 * screen and AssistantMainActivity working through its stages, either on its own ("auto") or one
 * tap at a time ("no_auto"). It also covers the result screen, outline creation, and the history
 * tab, which reads the local database. Each stage's result lands in a single text view read
 * through result(). Saved rows are checked only after the activity has been destroyed through its
 * ActivityController.
 */
package com.dortanor.assistant;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortanor.assistant.bean.BaseDataArticleBean;
import com.dortanor.assistant.bean.BaseTextBean;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.AssistantMainActivity;
import com.dortanor.assistant.ui.main.activity.MainActivity;
import com.dortanor.assistant.ui.main.activity.OutlineCreateActivity;
import com.dortanor.assistant.ui.main.activity.OutlineResultActivity;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paper setup, the staged paper, the result screen, outlines and the history tab. */
public class PaperTest extends AppTest {
    private static final String TITLE = "乡村振兴背景下的农村电商发展";

    /**
     * title and type are the extras AssistantMainActivity reads; in these tests, type is either
     * "auto" or "no_auto".
     */
    private static Intent paper(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssistantMainActivity.class);
        intent.putExtra("title", TITLE);
        intent.putExtra("type", type);
        return intent;
    }

    private static String result(AssistantMainActivity activity) {
        return text(activity, R.id.tv_activity_outline_result);
    }

    /**
     * The paper counts as finished once the next button's label reads "完成".
     */
    private static boolean done(AssistantMainActivity activity) {
        return ((Button) activity.findViewById(R.id.btn_activity_assistant_next)).getText().toString().equals("完成");
    }

    @Test
    public void setupChecksTheTopicAndSignInThenHandsOnTheChoices() {
        MainActivity main = launch(MainActivity.class);
        // An empty topic is refused. With a topic but no token, the start button opens sign-in
        // instead.
        click(main, R.id.btn_activity_start);
        assertEquals("新建课题不能为空", toast());
        type(main, R.id.et_activity_start_major, TITLE);
        click(main, R.id.btn_activity_start);
        assertOpens(LoginActivity.class, main);

        // Signing in only sets the token and preferences, so the same screen is reused. The three
        // option rows tapped next reach AssistantMainActivity as the extras type, fileType and
        // lengthType.
        signedInUser();
        click(main, R.id.rl_activity_start_two);
        click(main, R.id.rl_activity_center_three);
        click(main, R.id.rl_activity_end_two);
        click(main, R.id.btn_activity_start);
        Intent intent = next(main);
        assertEquals(AssistantMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(TITLE, intent.getStringExtra("title"));
        assertEquals("auto", intent.getStringExtra("type"));
        assertEquals("three", intent.getStringExtra("fileType"));
        assertEquals("mid", intent.getStringExtra("lengthType"));
    }

    @Test
    public void autoModeWritesEveryStageAndSavesThePaper() {
        signedInUser();
        // These are set before the activity is built, because setup() runs its start-up right
        // away.
        MyApplication.vipType = "02";
        MyApplication.isGpt = false;
        ActivityController<AssistantMainActivity> controller = Robolectric.buildActivity(AssistantMainActivity.class, paper("auto")).setup();
        AssistantMainActivity paper = controller.get();
        waitFor(() -> done(paper));
        String text = result(paper);
        // The last stage shown is the acknowledgement, and the title appears inside the generated
        // text.
        assertTrue(text, text.startsWith("致谢") && text.contains(TITLE));
        click(paper, R.id.btn_activity_assistant_next);
        Intent intent = next(paper);
        assertEquals(OutlineResultActivity.class.getName(), intent.getComponent().getClassName());
        // desc carries the whole paper, from the abstract through the chapters and references to
        // the acknowledgement, and the loop checks it part by part.
        String whole = intent.getStringExtra("desc");
        for (String part : new String[]{"摘要：", "第五章 结论与展望", "4.1 完善制度保障", "5.1 研究结论", "参考文献", "[10]", "致谢"}) {
            assertTrue(part, whole.contains(part));
        }

        // The activity is destroyed before the database is read. The last row loaded is taken as
        // this paper's row.
        controller.pause().stop().destroy();
        List<BaseTextBean> rows = db().loadAll(BaseTextBean.class);
        BaseTextBean row = rows.get(rows.size() - 1);
        assertEquals(TITLE, row.getTitle());
        assertEquals("论文", row.getTypeOne());
        assertEquals(whole, row.getTypeTwo());
    }

    @Test
    public void stepsByHandWithRegenerationAndTheCatalogueDrawer() {
        signedInUser();
        MyApplication.vipType = "02";
        AssistantMainActivity paper = launch(AssistantMainActivity.class, paper("no_auto"));
        waitFor(() -> result(paper).startsWith("摘要："));

        // Emptying the text first proves that the regenerated abstract comes from a new reply, not
        // from what was already shown.
        type(paper, R.id.tv_activity_outline_result, "");
        click(paper, R.id.btn_activity_assistant_re_confirm);
        clickIn(dialog(), R.id.tv_dialog_article_confirm);
        waitFor(() -> result(paper).startsWith("摘要："));

        click(paper, R.id.btn_activity_assistant_next);
        RecyclerView menu = paper.findViewById(R.id.rv_item_left_menu);
        // The catalogue stage fills the drawer with five chapters, and the first chapter's nested
        // list holds its two sections.
        waitFor(() -> menu.getAdapter().getItemCount() == 5);
        assertEquals(View.VISIBLE, paper.findViewById(R.id.iv_activity_assistant_draw_menu).getVisibility());
        laidOut(paper, R.id.rv_item_left_menu);
        assertEquals("第一章 绪论", rowText(menu, 0, R.id.tv_item_paper_menu_title));
        RecyclerView subs = menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item_left_menu);
        assertEquals(2, subs.getAdapter().getItemCount());

        click(paper, R.id.btn_activity_assistant_next);
        waitFor(() -> result(paper).contains("1.1 " + TITLE + "的研究背景\n围绕"));
        // the outline shown in the catalogue stage made way for the first section
        assertTrue(!result(paper).contains("第一章 绪论,"));
        click(paper, R.id.btn_activity_assistant_next);
        waitFor(() -> result(paper).contains("1.2 研究意义与方法\n围绕"));
    }

    @Test
    public void bodyWalksTheCatalogueAndSkipsChaptersWithoutSections() {
        signedInUser();
        MyApplication.vipType = "02";
        AssistantMainActivity paper = launch(AssistantMainActivity.class, paper("no_auto"));
        waitFor(() -> result(paper).startsWith("摘要："));
        // A hand-made catalogue reply with three chapters, the second of which has an empty
        // subCatalog. result is a JSON string inside the JSON, hence the double escaping.
        BaseDataArticleBean catalogue = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"result\":"
                + "\"[{\\\"catalog\\\":\\\"第一章 甲\\\",\\\"subCatalog\\\":[{\\\"catalog\\\":\\\"1.1 子一\\\"},{\\\"catalog\\\":\\\"1.2 子二\\\"}]},"
                + "{\\\"catalog\\\":\\\"第二章 乙\\\",\\\"subCatalog\\\":[]},"
                + "{\\\"catalog\\\":\\\"第三章 丙\\\",\\\"subCatalog\\\":[{\\\"catalog\\\":\\\"3.1 子三\\\"}]}]\"}}", BaseDataArticleBean.class);
        paper.returnPaperCatalogueList(catalogue);
        // The catalogue is shown flattened after a leading newline: each chapter, then its
        // sections, each one followed by a comma.
        assertEquals("\n第一章 甲,1.1 子一,1.2 子二,第二章 乙,第三章 丙,3.1 子三,", result(paper));

        // Only the three sections get a body stage. The chapter without sections is skipped, so
        // the fourth tap moves on to the references.
        for (String section : new String[]{"1.1 子一", "1.2 子二", "3.1 子三"}) {
            click(paper, R.id.btn_activity_assistant_next);
            waitFor(() -> result(paper).contains(section + "\n围绕"));
        }
        click(paper, R.id.btn_activity_assistant_next);
        waitFor(() -> result(paper).startsWith("参考文献"));
        // The generated references mention the last section's name, "子三".
        assertTrue(result(paper).contains("子三研究"));

        // regenerating the references and the acknowledgement takes the wishes typed in the dialog
        click(paper, R.id.btn_activity_assistant_re_confirm);
        ((TextView) dialog().findViewById(R.id.et_dialog_article_desc)).setText("近五年的期刊");
        clickIn(dialog(), R.id.tv_dialog_article_confirm);
        // The typed wishes come back quoted in the regenerated text.
        waitFor(() -> result(paper).contains("“近五年的期刊”"));
        click(paper, R.id.btn_activity_assistant_next);
        waitFor(() -> result(paper).startsWith("致谢"));
        click(paper, R.id.btn_activity_assistant_re_confirm);
        ((TextView) dialog().findViewById(R.id.et_dialog_article_desc)).setText("感谢实习单位");
        clickIn(dialog(), R.id.tv_dialog_article_confirm);
        waitFor(() -> result(paper).contains("“感谢实习单位”"));
    }

    @Test
    public void outlineOpensTheResultAndIsSaved() {
        signedInUser();
        // The controller is kept so the activity can be destroyed before the database is read.
        ActivityController<OutlineCreateActivity> controller = Robolectric.buildActivity(OutlineCreateActivity.class).setup();
        OutlineCreateActivity outline = controller.get();
        type(outline, R.id.et_activity_sub_result_content, TITLE);
        click(outline, R.id.btn_activity_outline_details_share);
        waitFor(outline::isFinishing);
        Intent intent = next(outline);
        assertEquals("大纲", intent.getStringExtra("type"));
        // The outline starts with the topic on its own line, followed by the abstract heading and
        // the chapter 1 heading.
        assertTrue(intent.getStringExtra("desc"), intent.getStringExtra("desc").startsWith(TITLE + "\n摘要\n1 绪论"));
        controller.pause().stop().destroy();
        List<BaseTextBean> rows = db().loadAll(BaseTextBean.class);
        assertEquals("大纲", rows.get(rows.size() - 1).getTypeOne());

        // The same intent, redirected, feeds the result screen, which shows its type as the title
        // and desc as the body.
        OutlineResultActivity result = launch(OutlineResultActivity.class, intent.setClass(outline, OutlineResultActivity.class));
        assertEquals("大纲", text(result, R.id.tv_activity_outline_result_title));
        assertEquals(intent.getStringExtra("desc"), text(result, R.id.tv_activity_outline_result_desc));
    }

    @Test
    public void outlineRefusedByTheServerClosesTheProgressAndSaysWhy() {
        OutlineCreateActivity outline = launch(OutlineCreateActivity.class);
        type(outline, R.id.et_activity_sub_result_content, TITLE);
        click(outline, R.id.btn_activity_outline_details_share);
        // Without a token the server refuses the request; the app shows the server's message,
        // closes the progress dialog and stays open.
        waitFor(() -> toast().equals("请先登录"));
        assertFalse(dialog().isShowing());
        assertFalse(outline.isFinishing());
    }

    private static void save(String title, String type, String text, long time) {
        // A null id lets the database assign one; the last argument is the time the history list
        // sorts by.
        db().insert(new BaseTextBean(null, title, type, text, time));
    }

    @Test
    public void historyListsNewestFirstFiltersOpensAndClears() {
        // Times 1 to 5 set the order: newest first puts 论文二 on top and 英文摘要 second.
        save("论文一", "论文", "正文一", 1);
        save("大纲", "大纲", "大纲正文", 2);
        save("自动降重", "自动降重", "降重结果", 3);
        save("英文摘要", "英文摘要", "Abstract", 4);
        save("论文二", "论文", "正文二", 5);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_main_menu_pk);
        RecyclerView list = laidOut(main, R.id.rv_sort_right);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("论文二", rowText(list, 0, R.id.tv_item_history_title));
        // The count is the text's length in characters: "正文二" has 3.
        assertEquals("3字", rowText(list, 0, R.id.tv_item_history_count));

        int[] tabs = {R.id.tv_fragment_history_type_article, R.id.tv_fragment_history_type_list,
                R.id.tv_fragment_history_type_sub, R.id.tv_fragment_history_type_english};
        String[] firsts = {"正文一", "大纲正文", "降重结果", "Abstract"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            laidOut(main, R.id.rv_sort_right);
            // The paper filter keeps both paper rows, and each of the other filters keeps its
            // single row.
            assertEquals(i == 0 ? 2 : 1, list.getAdapter().getItemCount());
            assertEquals(firsts[i], rowText(list, 0, R.id.tv_item_history_desc));
        }
        click(main, R.id.tv_fragment_history_type_all);
        laidOut(main, R.id.rv_sort_right);
        // Position 1 in the full list is the row saved at time 4, the English abstract, and
        // tapping it opens the result screen with that row's type and text.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent intent = next(main);
        assertEquals(OutlineResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("英文摘要", intent.getStringExtra("type"));
        assertEquals("Abstract", intent.getStringExtra("desc"));

        click(main, R.id.tv_fragment_history_collect_clear);
        // Confirming the clear empties the table, and the list then shows its empty-state row
        // instead of entries.
        clickIn(dialog(), R.id.tv_dialog_mine_change_out_login_confirm);
        laidOut(main, R.id.rv_sort_right);
        assertEquals(0, db().loadAll(BaseTextBean.class).size());
        assertEquals("暂无记录", ((TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
