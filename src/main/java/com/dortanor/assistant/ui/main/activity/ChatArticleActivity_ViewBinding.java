/*
 * Connects ChatArticleActivity's views to its fields and its clicks to its handlers by writing
 * directly into the activity. The activity's bound fields must therefore not be private. The
 * constructor looks up every view and attaches the listeners. unbind() reverses both and must be
 * called at most once, after which the activity must not touch those fields.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;

import com.dortanor.assistant.R;

/**
 * Binds ChatArticleActivity's prompt field, its three sliders with their labels, the name field and its four click handlers.
 */
public class ChatArticleActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind(). Setting it to null is what marks the binding as
   * cleared.
   */
  private ChatArticleActivity target;

  /**
   * The four clickable views are kept here so that unbind() can detach their listeners.
   */
  private View openOrCloseExView;

  private View backView;

  private View clearTextView;

  private View clickSearchView;

  /**
   * Searches the activity's whole window, so every id must be in the layout set on the activity
   * before this runs.
   */
  public ChatArticleActivity_ViewBinding(ChatArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A caller can pass a narrower root here, and each lookup then searches only below that root.
   */
  public ChatArticleActivity_ViewBinding(final ChatArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted text names the field in that message, so a layout change fails when
    // binding happens, not later with a null.
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count, "field 'tvCount'", TextView.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_day, "field 'llDay'", LinearLayout.class);
    target.rsbDay = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_day, "field 'rsbDay'", RangeSeekBar.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_size, "field 'llSize'", LinearLayout.class);
    target.rsbSize = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_size, "field 'rsbSize'", RangeSeekBar.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_day, "field 'tvDay'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_size, "field 'tvSize'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_more, "field 'llMore'", LinearLayout.class);
    target.rsbMore = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_more, "field 'rsbMore'", RangeSeekBar.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_more, "field 'tvMore'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_name, "field 'llName'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_activity_chat_name, "field 'etName'", EditText.class);
    // tv_activity_chat_examples is both a bound field and a click target. It is found once, then
    // cast and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_chat_examples, "field 'tvExamples' and method 'openOrCloseEx'");
    target.tvExamples = Utils.castView(view, R.id.tv_activity_chat_examples, "field 'tvExamples'", TextView.class);
    openOrCloseExView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them. A
    // fast double tap therefore calls openOrCloseEx only once. The block is shared by all such
    // listeners, so it also holds back a quick tap on another button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrCloseEx();
      }
    });
    // back, clearText and clickSearch are only wired to their views and are not stored as fields.
    // Their descriptions therefore name only the method.
    view = Utils.findRequiredView(source, R.id.iv_activity_chat_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_search_clear_key_word, "method 'clearText'");
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search_key_word_search, "method 'clickSearch'");
    clickSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  /**
   * Clears the activity's bound fields and detaches every listener, so the views no longer point
   * back to the activity.
   */
  @Override
  public void unbind() {
    ChatArticleActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because target is null after the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind() takes the throwing branch above.
    this.target = null;

    target.etKeyWord = null;
    target.tvCount = null;
    target.llDay = null;
    target.rsbDay = null;
    target.llSize = null;
    target.rsbSize = null;
    target.tvDay = null;
    target.tvSize = null;
    target.llMore = null;
    target.rsbMore = null;
    target.tvMore = null;
    target.tvTitleTwo = null;
    target.tvTitle = null;
    target.llName = null;
    target.etName = null;
    target.tvExamples = null;
    // The listeners are removed before the references are dropped. Otherwise a view that outlives
    // this binding would still call into the finished activity.
    openOrCloseExView.setOnClickListener(null);
    openOrCloseExView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearTextView.setOnClickListener(null);
    clearTextView = null;
    clickSearchView.setOnClickListener(null);
    clickSearchView = null;
  }
}
