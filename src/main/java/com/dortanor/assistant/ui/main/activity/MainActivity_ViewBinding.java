/*
 * Connects MainActivity to its layout with ButterKnife. The constructor looks up each view by id,
 * stores it in the activity's package-visible fields, and gives the four tab containers a click
 * listener that calls the matching tab method. A required lookup throws an exception naming the
 * field or method when its id is missing or the view has the wrong type. unbind reverses all of
 * this, clearing the activity fields and listeners so the views are no longer referenced, and it
 * may run only once.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  private View rlOneView;
  private View rlThreeView;
  private View rlHistoryView;
  private View rlSecondView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set for the
   * lookups to succeed.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivHome'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_second, "field 'ivSecond'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivMine'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_pk, "field 'ivHistory'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvHome'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_second, "field 'tvSecond'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvMine'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_pk, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_one, "field 'rlOne' and method 'changeHomeIcon'");
    target.rlOne = Utils.castView(view, R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    // DebouncingOnClickListener suppresses a second tap that arrives before the first has been
    // handled, so a quick double tap switches the tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHomeIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_three, "field 'rlThree' and method 'changeMineIcon'");
    target.rlThree = Utils.castView(view, R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMineIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_pk, "field 'rlHistory' and method 'changeHistoryIcon'");
    target.rlHistory = Utils.castView(view, R.id.rl_main_menu_pk, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHistoryIcon();
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    // The second tab has no activity field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_second, "method 'changeSecondIcon'");
    rlSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSecondIcon();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind is refused with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivSecond = null;
    target.ivMine = null;
    target.ivHistory = null;
    target.tvHome = null;
    target.tvSecond = null;
    target.tvMine = null;
    target.tvHistory = null;
    target.rlOne = null;
    target.rlThree = null;
    target.rlHistory = null;
    target.flRoot = null;

    // Listeners are removed so the views no longer hold the activity through them.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    rlSecondView.setOnClickListener(null);
    rlSecondView = null;
  }
}
