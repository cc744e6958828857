package com.dortanor.assistant.widget;

import android.app.Dialog;
import android.content.Context;

import com.dortanor.assistant.R;

/**
 * The app's small dialogs. Each is built from its layout and returned unshown; the caller shows
 * it and wires its buttons.
 */
public class DialogUtil {
    private static Dialog create(Context context, int layoutRes, boolean cancelable) {
        Dialog dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /** The privacy terms on first launch: only its two buttons close it. */
    public static Dialog showFirstPrivateTip(Context context) {
        return create(context, R.layout.dialog_main_first_tip, false);
    }

    /** Extra wishes for a regenerated stage of the paper. */
    public static Dialog showArticleCount(Context context) {
        return create(context, R.layout.dialog_article_count, true);
    }

    /** The free tries are used up: become a member. */
    public static Dialog showVideoAdConfirm(Context context) {
        return create(context, R.layout.dialog_video_ad_confirm, true);
    }

    /** Edits the shown text. */
    public static Dialog showEditWordTip(Context context) {
        return create(context, R.layout.dialog_main_edit_word, true);
    }

    /** The gift for new members. */
    public static Dialog showRegTip(Context context) {
        return create(context, R.layout.dialog_reg_tip, true);
    }

    /** Confirms clearing the whole history. */
    public static Dialog showMineChangeDelete(Context context) {
        return create(context, R.layout.dialog_mine_change_delete, true);
    }

    /** Confirms signing out. */
    public static Dialog showMineChangeOutLogin(Context context) {
        return create(context, R.layout.dialog_mine_change_out_login, true);
    }

    /** Confirms deleting the account. */
    public static Dialog showMineChangeOutLoginOffAllUser(Context context) {
        return create(context, R.layout.dialog_mine_change_out_login_off, true);
    }
}
