/*
 * Connects ChatResultArticleActivity to its layout. The constructor looks up the four annotated
 * views by ID and casts them into the activity's fields. It then attaches debounced click
 * listeners that call back, clickSearch, clickCopy and clickShare. Each clicked view is kept in a
 * field so unbind can detach its listener. unbind clears the fields and listeners once, and a
 * second call throws IllegalStateException.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ChatResultArticleActivity_ViewBinding implements Unbinder {
  private ChatResultArticleActivity target;

  /**
   * Views that carry listeners are kept here so unbind can remove those listeners.
   */
  private View view7f090173;

  private View view7f0901be;

  private View view7f0903a5;

  private View view7f0903a8;

  public ChatResultArticleActivity_ViewBinding(ChatResultArticleActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ChatResultArticleActivity_ViewBinding(final ChatResultArticleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the ID is missing or the view has another type, and the error
    // message names the field.
    target.tvMainWord = Utils.findRequiredViewAsType(source, R.id.tv_home_main_key_word, "field 'tvMainWord'", EmojiconTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.svResult = Utils.findRequiredViewAsType(source, R.id.sv_activity_result, "field 'svResult'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view7f090173 = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a rapid double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_result_more, "method 'clickSearch'");
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_copy_all_word, "method 'clickCopy'");
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_share_all_word, "method 'clickShare'");
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
  }

  @Override
  public void unbind() {
    ChatResultArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here makes the check above fail on any later call.
    this.target = null;

    target.tvMainWord = null;
    target.tvType = null;
    target.tvTitle = null;
    target.svResult = null;

    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
  }
}
