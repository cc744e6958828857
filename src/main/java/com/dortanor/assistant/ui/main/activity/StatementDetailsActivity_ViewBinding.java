/*
 * Connects StatementDetailsActivity to its layout. It finds the required result text view and
 * stores it in tvResult. It routes debounced clicks on the back icon to back() and on the copy
 * button to clickCopy(). Both clickable views are remembered so unbind can remove their listeners,
 * and unbind throws if called a second time.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class StatementDetailsActivity_ViewBinding implements Unbinder {
  private StatementDetailsActivity target;

  /**
   * Held only so unbind can clear this view's listener, since the activity keeps no field for it.
   */
  private View backView;

  private View copyView;

  public StatementDetailsActivity_ViewBinding(StatementDetailsActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public StatementDetailsActivity_ViewBinding(final StatementDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_activity_statement_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_statement_details_copy, "method 'clickCopy'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCopy();
      }
    });
  }

  @Override
  public void unbind() {
    StatementDetailsActivity target = this.target;
    // A repeat call sees the null target and throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;

    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
