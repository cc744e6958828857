/*
 * ButterKnife binder that finds ArticleSubActivity's views by id and stores them in its fields. It
 * attaches debounced click listeners to the share button, the back icon and the copy row, which
 * forward to clickShare, back and clickCopy. unbind reverses all of this, nulling the fields and
 * removing the listeners; it may run only once.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class ArticleSubActivity_ViewBinding implements Unbinder {
  private ArticleSubActivity target;

  private View viewShare;
  private View viewBack;
  private View viewCopy;

  public ArticleSubActivity_ViewBinding(ArticleSubActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleSubActivity_ViewBinding(final ArticleSubActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.tvMaxCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_sub_max_count, "field 'tvMaxCount'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_activity_sub_result_result, "field 'tvResult'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_activity_sub_result_content, "field 'etContent'", EditText.class);
    target.llVisibleTitle = Utils.findRequiredViewAsType(source, R.id.ll_activity_sub_result_title, "field 'llVisibleTitle'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_activity_sub_result_title, "field 'tvTips'", TextView.class);
    target.scResult = Utils.findRequiredViewAsType(source, R.id.sc_activity_sub_result, "field 'scResult'", ScrollView.class);
    // One lookup serves both the btnShare field and its click listener. castView checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_activity_article_sub_details_share, "field 'btnShare' and method 'clickShare'");
    target.btnShare = Utils.castView(view, R.id.btn_activity_article_sub_details_share, "field 'btnShare'", Button.class);
    // Kept so unbind can detach the listener from the same view.
    viewShare = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself, so a
    // quick double tap sends one request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_sub_title, "field 'tvTitle'", TextView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_article_sub_title_one, "field 'tvTitleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_sub_result_copy, "method 'clickCopy'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleSubActivity target = this.target;
    // Fails loudly on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.tvMaxCount = null;
    target.tvResult = null;
    target.etContent = null;
    target.llVisibleTitle = null;
    target.tvTips = null;
    target.scResult = null;
    target.btnShare = null;
    target.tvTitle = null;
    target.tvTitleOne = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
