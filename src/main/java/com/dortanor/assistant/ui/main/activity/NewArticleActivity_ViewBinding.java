/*
 * Connects NewArticleActivity's two annotated views and six click handlers to its layout. The
 * constructor looks up each view by id in the source view; when only the activity is given, that
 * source is the window's decor view. It stores the clickable views in fields and forwards their
 * clicks to the matching activity methods. unbind may run once after binding: it clears the
 * activity's view fields and detaches every listener. A second call throws IllegalStateException.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class NewArticleActivity_ViewBinding implements Unbinder {
  private NewArticleActivity target;

  private View view2131296627;

  private View view2131297188;

  private View view2131297189;

  private View view2131297190;

  private View view2131297192;

  private View view2131296650;

  public NewArticleActivity_ViewBinding(NewArticleActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewArticleActivity_ViewBinding(final NewArticleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested type, naming the quoted field
    // in the message.
    target.tvMainWord = Utils.findRequiredViewAsType(source, R.id.tv_home_main_key_word, "field 'tvMainWord'", TextView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view2131296627 = view;
    // Each debouncing listener ignores further clicks until the current one is handled and the
    // main thread moves on. A quick double tap therefore cannot start two searches or open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_copy_all_word, "method 'clickCopy'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_edit_all_word, "method 'clickEdit'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_share_all_word, "method 'clickShare'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_clear_search, "method 'clickClear'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
  }

  @Override
  public void unbind() {
    NewArticleActivity target = this.target;
    // Clearing target first makes any repeated call fail at this check instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainWord = null;
    target.etKeyWord = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is released.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
  }
}
