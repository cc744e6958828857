/*
 * Connects QuestionActivity's two text fields and its confirm and back handlers to views found by
 * id, and detaches them again in unbind. The one-argument constructor searches the window's decor
 * view, while the other searches the given source view. unbind may be called only once.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View btnConfirmView;
  private View backView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not an
    // EditText, and puts the quoted field name in the error message.
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_desc, "field 'etDesc'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_contacts, "field 'etContacts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickConfirm'");
    btnConfirmView = view;
    // A debouncing listener ignores a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap on confirm submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.etContacts = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
