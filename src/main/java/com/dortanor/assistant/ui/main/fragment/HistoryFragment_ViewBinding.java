/*
 * Connects HistoryFragment's annotated fields and click methods to the views of its inflated
 * layout. The constructor finds each required view in source, stores it on the fragment, keeps a
 * private reference to each clickable view and installs a DebouncingOnClickListener that forwards
 * to the matching fragment method. unbind undoes this by clearing the fragment's view fields and
 * removing every listener, and it may run only once.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private HistoryFragment target;

  private View viewTypeAll;

  private View viewTypeArticle;

  private View viewTypeList;

  private View viewTypeSub;

  private View viewTypeEnglish;

  /**
   * The clear button has no field on the fragment, so this reference alone lets unbind remove its
   * listener.
   */
  private View viewClean;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time rather than as a later null.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvHistory'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_type_all, "field 'tvTypeAll' and method 'clickTypeAll'");
    target.tvTypeAll = Utils.castView(view, R.id.tv_fragment_history_type_all, "field 'tvTypeAll'", TextView.class);
    viewTypeAll = view;
    // The debouncing listener drops repeat clicks delivered before it re-enables itself, so a fast
    // double tap runs clickTypeAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_type_article, "field 'tvTypeArticle' and method 'clickTypeArticle'");
    target.tvTypeArticle = Utils.castView(view, R.id.tv_fragment_history_type_article, "field 'tvTypeArticle'", TextView.class);
    viewTypeArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeArticle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_type_list, "field 'tvTypeList' and method 'clickTypeList'");
    target.tvTypeList = Utils.castView(view, R.id.tv_fragment_history_type_list, "field 'tvTypeList'", TextView.class);
    viewTypeList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_type_sub, "field 'tvTypeSub' and method 'clickTypeSub'");
    target.tvTypeSub = Utils.castView(view, R.id.tv_fragment_history_type_sub, "field 'tvTypeSub'", TextView.class);
    viewTypeSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSub();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_type_english, "field 'tvTypeEnglish' and method 'clickTypeEnglish'");
    target.tvTypeEnglish = Utils.castView(view, R.id.tv_fragment_history_type_english, "field 'tvTypeEnglish'", TextView.class);
    viewTypeEnglish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeEnglish();
      }
    });
    // Looked up without a cast because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_collect_clear, "method 'clickClean'");
    viewClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClean();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.tvTypeAll = null;
    target.tvTypeArticle = null;
    target.tvTypeList = null;
    target.tvTypeSub = null;
    target.tvTypeEnglish = null;

    // Listeners are removed along with the references, so these views no longer call into the
    // fragment after unbinding.
    viewTypeAll.setOnClickListener(null);
    viewTypeAll = null;
    viewTypeArticle.setOnClickListener(null);
    viewTypeArticle = null;
    viewTypeList.setOnClickListener(null);
    viewTypeList = null;
    viewTypeSub.setOnClickListener(null);
    viewTypeSub = null;
    viewTypeEnglish.setOnClickListener(null);
    viewTypeEnglish = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
  }
}
