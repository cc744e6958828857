/*
 * Connects AssistantMainActivity's view fields to the views in its layout and routes three clicks
 * to its handler methods. The constructor looks up each view by id under a root view and assigns
 * it to the matching activity field. For the menu icon and the two buttons, it also installs
 * debouncing listeners that call clickDrawMenu, clickAssistantRe and clickNext. Those three views
 * are also kept in private fields so unbind can detach their listeners later. unbind nulls
 * everything the constructor set and may run only once.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.dortanor.assistant.R;

public class AssistantMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and cleared by unbind, whose null check
   * uses it to detect a second call.
   */
  private AssistantMainActivity target;

  /**
   * Kept only so unbind can remove the menu icon's click listener; view2131296387 and
   * view2131296386 do the same for the two buttons.
   */
  private View view2131296604;

  private View view2131296387;

  private View view2131296386;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window. The
   * content view must already be set, or the required lookups below fail.
   */
  public AssistantMainActivity_ViewBinding(AssistantMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. ButterKnife's Utils throws IllegalStateException, quoting the
   * description string, if an id is absent or its view has the wrong type, so layout ids and types
   * must change together with these lines.
   */
  public AssistantMainActivity_ViewBinding(final AssistantMainActivity target, View source) {
    this.target = target;

    View view;
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_assistant_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_one, "field 'tvOne'", TextView.class);
    target.tvOneCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_one_count, "field 'tvOneCount'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_assistant_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_two, "field 'tvTwo'", TextView.class);
    target.tvTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_two_count, "field 'tvTwoCount'", TextView.class);
    target.tvTwoCountArrow = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_two_arrow, "field 'tvTwoCountArrow'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_activity_assistant_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_three, "field 'tvThree'", TextView.class);
    target.tvThreeCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_three_count, "field 'tvThreeCount'", TextView.class);
    target.tvThreeCountArrow = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_three_arrow, "field 'tvThreeCountArrow'", TextView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_activity_assistant_four, "field 'ivFour'", ImageView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_four, "field 'tvFour'", TextView.class);
    target.tvFourCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_four_count, "field 'tvFourCount'", TextView.class);
    target.tvFourCountArrow = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_four_arrow, "field 'tvFourCountArrow'", TextView.class);
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_activity_assistant_five, "field 'ivFive'", ImageView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_five, "field 'tvFive'", TextView.class);
    target.tvFiveCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_assistant_five_count, "field 'tvFiveCount'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_activity_outline_result, "field 'tvResult'", TextView.class);
    // A view that is both a field and a click target is found once, then cast into the field. The
    // same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_assistant_draw_menu, "field 'ivMenu' and method 'clickDrawMenu'");
    target.ivMenu = Utils.castView(view, R.id.iv_activity_assistant_draw_menu, "field 'ivMenu'", ImageView.class);
    view2131296604 = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind clears the listener. Rapid repeated clicks are suppressed by the debouncing
    // base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDrawMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_assistant_re_confirm, "field 'btnReConfirm' and method 'clickAssistantRe'");
    target.btnReConfirm = Utils.castView(view, R.id.btn_activity_assistant_re_confirm, "field 'btnReConfirm'", Button.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAssistantRe();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_assistant_next, "field 'btnConfirm' and method 'clickNext'");
    target.btnConfirm = Utils.castView(view, R.id.btn_activity_assistant_next, "field 'btnConfirm'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    // These last three views have no click handlers, so nothing beyond the activity fields is
    // stored for them.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_activity_outline_result, "field 'scrollView'", ScrollView.class);
    target.simpleDrawerLayout = Utils.findRequiredViewAsType(source, R.id.simpleDrawerLayout, "field 'simpleDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the field before anything else makes a second call throw IllegalStateException,
    // rather than a NullPointerException at the listener removal below.
    AssistantMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields sees null.
    target.ivOne = null;
    target.tvOne = null;
    target.tvOneCount = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.tvTwoCount = null;
    target.tvTwoCountArrow = null;
    target.ivThree = null;
    target.tvThree = null;
    target.tvThreeCount = null;
    target.tvThreeCountArrow = null;
    target.ivFour = null;
    target.tvFour = null;
    target.tvFourCount = null;
    target.tvFourCountArrow = null;
    target.ivFive = null;
    target.tvFive = null;
    target.tvFiveCount = null;
    target.tvResult = null;
    target.ivMenu = null;
    target.btnReConfirm = null;
    target.btnConfirm = null;
    target.navigationView = null;
    target.scrollView = null;
    target.simpleDrawerLayout = null;

    // Clearing each listener removes the view's reference to the activity created in the
    // constructor; the stored view is then dropped as well.
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
