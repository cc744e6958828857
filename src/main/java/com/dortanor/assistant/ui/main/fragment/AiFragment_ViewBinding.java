/*
 * Connects AiFragment's nine layout entries to its click methods in the ButterKnife style. The
 * constructor looks up each required view by id, keeps a reference to it and attaches a
 * DebouncingOnClickListener that calls the matching method on the target. unbind reverses this by
 * clearing the target, removing every listener and dropping each view reference. A binding can
 * therefore be unbound only once.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class AiFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private AiFragment target;

  /**
   * One field per bound view; each is kept only so that unbind can remove that view's listener.
   */
  private View clickSearchView;

  private View clickTypeOneView;

  private View clickTypeTwoView;

  private View clickTypeFourView;

  private View clickTypeFiveView;

  private View clickTypeSixView;

  private View clickTypeSevenView;

  private View clickTypeEightView;

  private View clickTypeTenView;

  public AiFragment_ViewBinding(final AiFragment target, View source) {
    this.target = target;

    // Reused for each lookup. The description string names the method that needs the view, so a
    // missing id produces an error saying which handler could not be bound.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_twelve, "method 'clickSearch'");
    clickSearchView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables clicks, so a
    // quick double tap opens ChatArticleActivity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_one, "method 'clickTypeOne'");
    clickTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_two, "method 'clickTypeTwo'");
    clickTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_four, "method 'clickTypeFour'");
    clickTypeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_five, "method 'clickTypeFive'");
    clickTypeFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_six, "method 'clickTypeSix'");
    clickTypeSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_seven, "method 'clickTypeSeven'");
    clickTypeSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_eight, "method 'clickTypeEight'");
    clickTypeEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeEight();
      }
    });
    // The ten entry is bound to clickTypeTen, which sends type A9.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_ten, "method 'clickTypeTen'");
    clickTypeTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeTen();
      }
    });
  }

  /**
   * The target is checked and cleared first, so a repeated call fails with a clear
   * IllegalStateException instead of a NullPointerException on the already-nulled view fields.
   */
  @Override
  public void unbind() {
    AiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views no
    // longer keep the fragment reachable after unbind.
    clickSearchView.setOnClickListener(null);
    clickSearchView = null;
    clickTypeOneView.setOnClickListener(null);
    clickTypeOneView = null;
    clickTypeTwoView.setOnClickListener(null);
    clickTypeTwoView = null;
    clickTypeFourView.setOnClickListener(null);
    clickTypeFourView = null;
    clickTypeFiveView.setOnClickListener(null);
    clickTypeFiveView = null;
    clickTypeSixView.setOnClickListener(null);
    clickTypeSixView = null;
    clickTypeSevenView.setOnClickListener(null);
    clickTypeSevenView = null;
    clickTypeEightView.setOnClickListener(null);
    clickTypeEightView = null;
    clickTypeTenView.setOnClickListener(null);
    clickTypeTenView = null;
  }
}
