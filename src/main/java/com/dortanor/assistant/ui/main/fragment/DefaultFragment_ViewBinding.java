/*
 * Connects the twelve tile views in the fragment's layout to DefaultFragment's click methods and
 * removes those connections on unbind. The constructor looks up each id in the inflated root,
 * keeps the view and attaches a debouncing listener that calls one fragment method; unbind()
 * undoes both steps for all twelve. The pairing is fixed: ids one to eleven go to clickTypeOne to
 * clickTypeEleven, and id twelve goes to clickSearch.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class DefaultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives clicks; unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private DefaultFragment target;

  /**
   * Each view field keeps its looked-up view so unbind can clear the listener; without these
   * fields the listeners, which capture the fragment, could not be removed.
   */
  private View viewTypeTwelve;

  private View viewTypeOne;

  private View viewTypeTwo;

  private View viewTypeThree;

  private View viewTypeFour;

  private View viewTypeFive;

  private View viewTypeSix;

  private View viewTypeSeven;

  private View viewTypeEight;

  private View viewTypeNine;

  private View viewTypeTen;

  private View viewTypeEleven;

  /**
   * source must be the root that holds all twelve ids; Utils.findRequiredView throws when an id is
   * missing, and the description string names the bound method in that error.
   */
  public DefaultFragment_ViewBinding(final DefaultFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; the order of the lookups does not change behavior.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_twelve, "method 'clickSearch'");
    viewTypeTwelve = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, which helps keep a fast double tap from starting NewArticleActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor parameter, not the field that unbind sets to null.
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_one, "method 'clickTypeOne'");
    viewTypeOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_two, "method 'clickTypeTwo'");
    viewTypeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_three, "method 'clickTypeThree'");
    viewTypeThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_four, "method 'clickTypeFour'");
    viewTypeFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_five, "method 'clickTypeFive'");
    viewTypeFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_six, "method 'clickTypeSix'");
    viewTypeSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_seven, "method 'clickTypeSeven'");
    viewTypeSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_eight, "method 'clickTypeEight'");
    viewTypeEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_nine, "method 'clickTypeNine'");
    viewTypeNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeNine();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_ten, "method 'clickTypeTen'");
    viewTypeTen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeTen();
      }
    });
    // Last binding; every block repeats the same find, store and attach steps with its own id and
    // method.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_eleven, "method 'clickTypeEleven'");
    viewTypeEleven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeEleven();
      }
    });
  }

  /**
   * May run only once: a second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the view-to-fragment link held by the anonymous listener, and
    // nulling the field releases the view from this binding.
    viewTypeTwelve.setOnClickListener(null);
    viewTypeTwelve = null;
    viewTypeOne.setOnClickListener(null);
    viewTypeOne = null;
    viewTypeTwo.setOnClickListener(null);
    viewTypeTwo = null;
    viewTypeThree.setOnClickListener(null);
    viewTypeThree = null;
    viewTypeFour.setOnClickListener(null);
    viewTypeFour = null;
    viewTypeFive.setOnClickListener(null);
    viewTypeFive = null;
    viewTypeSix.setOnClickListener(null);
    viewTypeSix = null;
    viewTypeSeven.setOnClickListener(null);
    viewTypeSeven = null;
    viewTypeEight.setOnClickListener(null);
    viewTypeEight = null;
    viewTypeNine.setOnClickListener(null);
    viewTypeNine = null;
    viewTypeTen.setOnClickListener(null);
    viewTypeTen = null;
    viewTypeEleven.setOnClickListener(null);
    viewTypeEleven = null;
  }
}
