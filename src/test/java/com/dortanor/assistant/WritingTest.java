/*
 * Drives the writing screens of the app through Robolectric: the home and AI tiles, category
 * prompts with their sliders and try counts, and the result screen that continues and stores text.
 * It also covers article search, the home search with its ad log, and the dictionary presenter.
 * Each test builds a screen either with the inherited launch helper or by hosting a fragment in a
 * bare FragmentActivity, and acts on views by id. It then checks the next started intent, the
 * shown text, the clipboard, the share chooser, a stored preference or database rows. Sign-in, the
 * MyApplication.openVip and isOpenAd flags and the try_count preference are set before the step
 * they change, and the expected results depend on that order.
 */
package com.dortanor.assistant;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortanor.assistant.bean.BaseDataListBean;
import com.dortanor.assistant.bean.BaseTextBean;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.ChatArticleActivity;
import com.dortanor.assistant.ui.main.activity.ChatResultArticleActivity;
import com.dortanor.assistant.ui.main.activity.NewArticleActivity;
import com.dortanor.assistant.ui.main.activity.PhotoStudyActivity;
import com.dortanor.assistant.ui.main.contract.DictionaryContract;
import com.dortanor.assistant.ui.main.fragment.AiFragment;
import com.dortanor.assistant.ui.main.fragment.DefaultFragment;
import com.dortanor.assistant.ui.main.fragment.HomeFragment;
import com.dortanor.assistant.ui.main.model.DictionaryModel;
import com.dortanor.assistant.ui.main.presenter.DictionaryPresenter;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.jaygoo.widget.RangeSeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI writing by category, article search, the home search and the dictionary calls. */
public class WritingTest extends AppTest {
    /**
     * The Robolectric application, used for system services, preferences and building intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Shows a fragment in a freshly set-up bare FragmentActivity; commitNow runs the transaction
     * before returning, so the fragment's views can be clicked right away.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Text of the first item of the primary clip; callers use it only after a copy button has set
     * a clip.
     */
    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Takes the next started intent of from, requires it to be a chooser, and returns the text
     * carried by the intent the chooser wraps.
     */
    private static String shared(Activity from) {
        Intent chooser = next(from);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void tilesOpenTheirCategories() {
        // Tile ids in the order they map to types: the tile at index i must open
        // ChatArticleActivity with type A(i+1), so type_twelve gives A1, type_one gives A2 and
        // type_four, at index 3, gives A4.
        int[] aiTiles = {R.id.ll_fragment_home_type_twelve, R.id.ll_fragment_home_type_one, R.id.ll_fragment_home_type_two,
                R.id.ll_fragment_home_type_four, R.id.ll_fragment_home_type_five, R.id.ll_fragment_home_type_six,
                R.id.ll_fragment_home_type_seven, R.id.ll_fragment_home_type_eight, R.id.ll_fragment_home_type_ten};
        FragmentActivity ai = host(new AiFragment());
        for (int i = 0; i < aiTiles.length; i++) {
            click(ai, aiTiles[i]);
            Intent intent = next(ai);
            assertEquals(ChatArticleActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("A" + (i + 1), intent.getStringExtra("type"));
        }
        // All twelve tiles of the search fragment, paired by index with the labels below, so
        // type_twelve must send the first label and type_eleven the last.
        int[] searchTiles = {R.id.ll_fragment_home_type_twelve, R.id.ll_fragment_home_type_one, R.id.ll_fragment_home_type_two,
                R.id.ll_fragment_home_type_three, R.id.ll_fragment_home_type_four, R.id.ll_fragment_home_type_five,
                R.id.ll_fragment_home_type_six, R.id.ll_fragment_home_type_seven, R.id.ll_fragment_home_type_eight,
                R.id.ll_fragment_home_type_nine, R.id.ll_fragment_home_type_ten, R.id.ll_fragment_home_type_eleven};
        String[] categories = {"全部", "作文", "论文", "演讲稿", "广告词", "文秘知识", "党团范文", "工作总结", "工作计划", "工作报告", "礼仪知识", "合同范文"};
        FragmentActivity search = host(new DefaultFragment());
        for (int i = 0; i < searchTiles.length; i++) {
            click(search, searchTiles[i]);
            Intent intent = next(search);
            assertEquals(NewArticleActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(categories[i], intent.getStringExtra("type"));
        }
    }

    /**
     * Opens the category prompt screen as another screen would, with only the type extra.
     */
    private static ChatArticleActivity prompt(String type) {
        return launch(ChatArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatArticleActivity.class).putExtra("type", type));
    }

    /**
     * Sends a down, a move and an up touch at the same x, with y at 10, so the slider lands at
     * that position in one drag.
     */
    private static void slide(View slider, float x) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
        }
    }

    @Test
    public void categoryWritingChecksTheUserAndThePromptThenShowsTheReply() {
        // Before sign-in, starting a generation is expected to open the login screen.
        ChatArticleActivity guest = prompt("A1");
        click(guest, R.id.tv_home_search_key_word_search);
        assertOpens(LoginActivity.class, guest);

        signedInUser();
        ChatArticleActivity chat = prompt("A1");
        // Clearing the keyword first makes the empty-prompt toast appear on the next search.
        click(chat, R.id.iv_home_search_clear_key_word);
        click(chat, R.id.tv_home_search_key_word_search);
        assertEquals("请输入关键词后重试", toast());

        type(chat, R.id.et_home_search_key_word, "人工智能的未来");
        RangeSeekBar size = chat.findViewById(R.id.seekbar_activity_chat_size);
        // Gives the slider fixed bounds, 1000 pixels wide, so the touch x is a known share of its
        // width; at x 0 the size label is expected to read 100.
        size.layout(0, 0, 1000, 90);
        slide(size, 0);
        assertEquals("100", text(chat, R.id.tv_activity_chat_size));
        click(chat, R.id.tv_home_search_key_word_search);
        // The reply comes from the server off the main thread, so the test waits until a screen
        // has been started before reading it.
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent result = next(chat);
        assertEquals(ChatResultArticleActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("A1", result.getStringExtra("type"));
        assertEquals("100", result.getStringExtra("maxTokens"));
        // The prompt passed on is expected to start with the keyword in title marks and to stay
        // within the chosen 100 characters.
        assertTrue(result.getStringExtra("desc").startsWith("《人工智能的未来》"));
        assertTrue(result.getStringExtra("desc").length() <= 100);
        // The stored count is expected to be 1 after one generation; 2 is only the value returned
        // when none is stored.
        assertEquals(1, PreferenceUtils.getInt(chat, "try_count", 2));
    }

    @Test
    public void triesRunOutForNonMembersWhenPaymentIsOn() {
        signedInUser();
        // With payment switched on and no tries left, a non-member gets a dialog whose confirm
        // button opens the recharge screen.
        MyApplication.openVip = 1;
        PreferenceUtils.putInt(app, "try_count", 0);
        ChatArticleActivity chat = prompt("A8");
        click(chat, R.id.tv_home_search_key_word_search);
        clickIn(dialog(), R.id.tv_dialog_mine_change_out_login_confirm);
        assertOpens(RechargeVipActivity.class, chat);

        // Two tries let the next two generations through, taking the count from 2 to 0 by the
        // check at the end.
        PreferenceUtils.putInt(app, "try_count", 2);
        click(chat, R.id.tv_home_search_key_word_search);
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // Without any sliding, the day slider gives the three-day title.
        assertEquals("3天深圳", next(chat).getStringExtra("title"));
        RangeSeekBar days = chat.findViewById(R.id.seekbar_activity_chat_day);
        // A 600-pixel slider dragged to x 300, half its width, is expected to raise both the title
        // and the plan to four days.
        days.layout(0, 0, 600, 90);
        slide(days, 300);
        click(chat, R.id.tv_home_search_key_word_search);
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent result = next(chat);
        assertEquals("4天深圳", result.getStringExtra("title"));
        assertTrue(result.getStringExtra("desc").contains("第4天"));
        assertEquals(0, PreferenceUtils.getInt(chat, "try_count", 2));
    }

    @Test
    public void resultContinuesFromTheLastReplyAndIsSaved() {
        // A result screen for type A8 as the prompt screen would open it, with a JSON reply whose
        // last sentence the continue button must quote.
        Intent intent = new Intent(app, ChatResultArticleActivity.class).putExtra("type", "A8").putExtra("sql_title", "深圳")
                .putExtra("title", "2天深圳").putExtra("desc", "深圳2日游计划")
                .putExtra("jsonMessage", "{\"result\":\"第1天：游览深圳。第2天：返程。\"}");
        ChatResultArticleActivity guest = launch(ChatResultArticleActivity.class, intent);
        click(guest, R.id.ll_activity_result_more);
        assertOpens(LoginActivity.class, guest);

        signedInUser();
        // Built through a controller instead of the launch helper so the test can drive pause,
        // stop and destroy itself later.
        ActivityController<ChatResultArticleActivity> controller = Robolectric.buildActivity(ChatResultArticleActivity.class, intent).setup();
        ChatResultArticleActivity result = controller.get();
        assertEquals("旅游计划", text(result, R.id.tv_activity_chat_tile));
        click(result, R.id.ll_activity_result_more);
        // Each press is expected to append a reply that quotes the end of the text shown before
        // it; the first one quotes the last sentence of the given reply.
        waitFor(() -> text(result, R.id.tv_home_main_key_word).contains("接着上文“第2天：返程。”继续"));
        click(result, R.id.ll_activity_result_more);
        waitFor(() -> text(result, R.id.tv_home_main_key_word).contains("接着上文“一方面，要把前文提到的要点落到实处"));
        String text = text(result, R.id.tv_home_main_key_word);
        click(result, R.id.tv_home_copy_all_word);
        assertEquals(text, clipboard());
        click(result, R.id.tv_home_share_all_word);
        // The share chooser carries a fixed lead-in before the text.
        assertTrue(shared(result).startsWith("我发现这个论文库很有用"));

        // The rows are read only after the screen is torn down, so the result is expected to be
        // stored by then; the newest row must carry the keyword title, the header text and the
        // full shown text.
        controller.pause().stop().destroy();
        List<BaseTextBean> rows = db().loadAll(BaseTextBean.class);
        assertEquals("深圳", rows.get(rows.size() - 1).getTitle());
        assertEquals("旅游计划", rows.get(rows.size() - 1).getTypeOne());
        assertEquals(text, rows.get(rows.size() - 1).getTypeTwo());
    }

    @Test
    public void articleSearchShowsAHitOfItsCategoryOrNothing() {
        // Before sign-in, searching in a category opens the login screen.
        NewArticleActivity guest = launch(NewArticleActivity.class, new Intent(app, NewArticleActivity.class).putExtra("type", "论文"));
        click(guest, R.id.tv_home_click_search);
        assertOpens(LoginActivity.class, guest);

        signedInUser();
        NewArticleActivity search = launch(NewArticleActivity.class, new Intent(app, NewArticleActivity.class).putExtra("type", "论文"));
        type(search, R.id.et_home_search_key_word, "电商");
        click(search, R.id.tv_home_click_search);
        // One keyword is expected to find an article of the category and another to show the empty
        // placeholder; each wait covers the server round trip.
        waitFor(() -> text(search, R.id.tv_home_main_key_word).startsWith("本文以乡村振兴为背景"));
        type(search, R.id.et_home_search_key_word, "家乡");
        click(search, R.id.tv_home_click_search);
        waitFor(() -> text(search, R.id.tv_home_main_key_word).equals("暂无内容"));

        // Text confirmed in the edit dialog replaces the shown text, and copying and sharing then
        // use the edited text.
        click(search, R.id.tv_home_edit_all_word);
        TextView edit = dialog().findViewById(R.id.tv_dialog_main_edit_desc);
        edit.setText("改过的文字");
        clickIn(dialog(), R.id.tv_dialog_main_edit_confirm);
        assertEquals("改过的文字", text(search, R.id.tv_home_main_key_word));
        click(search, R.id.tv_home_copy_all_word);
        assertEquals("改过的文字", clipboard());
        click(search, R.id.tv_home_share_all_word);
        assertTrue(shared(search).startsWith("我发现这个论文库很有用"));
        click(search, R.id.iv_home_clear_search);
        assertEquals("", text(search, R.id.et_home_search_key_word));

        // Switching payment on makes the next search ask first; the dialog's confirm opens the
        // recharge screen.
        MyApplication.openVip = 1;
        click(search, R.id.tv_home_click_search);
        clickIn(dialog(), R.id.tv_dialog_mine_change_out_login_confirm);
        assertOpens(RechargeVipActivity.class, search);
    }

    /**
     * True when any log line under the tag code contains no ad; the home search test uses it to
     * tell whether an ad load was attempted.
     */
    private static boolean adRequested() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("code")) {
            if (item.msg.contains("no ad")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeSearchFillsTheTextAndTheAdLoadsNone() {
        // Hosted before sign-in and before ads are switched on, this fragment must log nothing
        // about ads.
        FragmentActivity quiet = host(new HomeFragment());
        assertFalse(adRequested());

        signedInUser();
        MyApplication.isOpenAd = true;
        FragmentActivity home = host(new HomeFragment());
        assertTrue(adRequested());
        type(home, R.id.et_home_search_key_word, "读书");
        click(home, R.id.tv_home_click_search);
        waitFor(() -> text(home, R.id.tv_home_main_key_word).contains("读书"));
        // The filled text must contain the keyword and not the word replace.
        assertFalse(text(home, R.id.tv_home_main_key_word).contains("replace"));
        click(home, R.id.tv_home_copy_all_word);
        assertEquals(text(home, R.id.tv_home_main_key_word), clipboard());
        click(home, R.id.tv_home_share_all_word);
        // On the home screen the shared text is the shown text alone, without the lead-in the
        // other screens add.
        assertEquals(text(home, R.id.tv_home_main_key_word), shared(home));
        click(home, R.id.iv_home_clear_search);
        assertEquals("", text(home, R.id.et_home_search_key_word));
        click(home, R.id.ll_home_start_study);
        assertOpens(PhotoStudyActivity.class, home);

        // With payment on, the search asks first; cancel closes the dialog and no screen opens.
        MyApplication.openVip = 1;
        type(home, R.id.et_home_search_key_word, "写作");
        click(home, R.id.tv_home_click_search);
        clickIn(dialog(), R.id.tv_dialog_mine_change_out_login_cancel);
        assertFalse(dialog().isShowing());
        assertTrue(quiet != home);
    }

    /**
     * Stands in for the dictionary screen, recording the content of each reply under its own key
     * and the latest error message under error; the loading calls are ignored.
     */
    private static class Replies implements DictionaryContract.View {
        final Map<String, String> got = new HashMap<>();

        @Override
        public void returnDictionaryList(BaseDataListBean bean) {
            got.put("word", bean.getData().getContent());
        }

        @Override
        public void returnSynonymsAndAntonymsList(BaseDataListBean bean) {
            got.put("synonym", bean.getData().getContent());
        }

        @Override
        public void returnIdiomsInfo(BaseDataListBean bean) {
            got.put("idiom", bean.getData().getContent());
        }

        @Override
        public void showLoading(String title) {
        }

        @Override
        public void stopLoading() {
        }

        @Override
        public void showErrorTip(String msg) {
            got.put("error", msg);
        }
    }

    /**
     * Request parameters holding only the keyword.
     */
    private static Map<String, Object> word(String word) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", word);
        return map;
    }

    @Test
    public void dictionaryLookupsAnswerFromTheWordList() {
        DictionaryPresenter presenter = new DictionaryPresenter();
        // The presenter is built without a screen, so its context is set directly before use.
        presenter.mContext = RuntimeEnvironment.getApplication();
        Replies view = new Replies();
        presenter.setVM(view, new DictionaryModel());
        presenter.getDictionaryInfo(word("研究"));
        presenter.getSynonymsAndAntonymsInfo(word("提高"));
        presenter.getIdiomsInfo(word("画龙点睛"));
        // The three lookups answer asynchronously and in any order, so the test waits for all
        // three keys.
        waitFor(() -> view.got.size() == 3);
        assertEquals("研究（yán jiū）：探求事物的真相、性质、规律等。", view.got.get("word"));
        assertEquals("近义词：提升、增强；反义词：降低", view.got.get("synonym"));
        assertTrue(view.got.get("idiom").startsWith("画龙点睛（huà lóng diǎn jīng）"));
        // A listed word that is not an idiom is expected to fail the idiom lookup.
        presenter.getIdiomsInfo(word("研究"));
        waitFor(() -> view.got.containsKey("error"));
        assertEquals("“研究”不是成语", view.got.get("error"));
        presenter.getDictionaryInfo(word("量子"));
        // The error key already exists from the previous step, so the wait compares its value
        // rather than its presence.
        waitFor(() -> view.got.get("error").equals("词库中没有“量子”"));
    }
}
