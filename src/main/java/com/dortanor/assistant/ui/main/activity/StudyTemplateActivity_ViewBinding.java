/*
 * Connects StudyTemplateActivity to its layout: the constructor finds the title text and the PDF
 * viewer by id and stores them in the activity's fields, then wires the back and download views to
 * clickBack and clickDown. The click views are kept so unbind can detach their listeners and clear
 * every field; unbind may run only once.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dortanor.assistant.R;

public class StudyTemplateActivity_ViewBinding implements Unbinder {
  private StudyTemplateActivity target;

  private View backView;

  private View downView;

  @UiThread
  public StudyTemplateActivity_ViewBinding(StudyTemplateActivity target) {
    // With no root given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyTemplateActivity_ViewBinding(final StudyTemplateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is absent or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_new_pdf_title, "field 'tvTitle'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.webview_activity_report_pdf, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    backView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_template_down, "method 'clickDown'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDown();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTemplateActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pdfView = null;

    backView.setOnClickListener(null);
    backView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
