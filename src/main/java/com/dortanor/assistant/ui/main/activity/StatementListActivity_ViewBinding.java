/*
 * Binds StatementListActivity's RecyclerView field and sends debounced back-icon clicks to back().
 * The back view is remembered so unbind can clear its listener. unbind also nulls rvList and
 * throws if called twice.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class StatementListActivity_ViewBinding implements Unbinder {
  private StatementListActivity target;

  /**
   * The activity keeps no field for the back icon, so this reference exists only for unbind.
   */
  private View backView;

  public StatementListActivity_ViewBinding(StatementListActivity target) {
    // Looks views up from the window's decor view, so the layout must already be inflated or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public StatementListActivity_ViewBinding(final StatementListActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_statement_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    StatementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the activity's reference to the RecyclerView once bindings are
    // cleared.
    target.rvList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
