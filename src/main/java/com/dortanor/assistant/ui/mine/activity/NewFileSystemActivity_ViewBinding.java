/*
 * Connects NewFileSystemActivity to its layout. It fills the image field and sends clicks on the
 * back icon and the download text to back and downFile. unbind clears them once and throws on a
 * second call.
 */
package com.dortanor.assistant.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class NewFileSystemActivity_ViewBinding implements Unbinder {
  private NewFileSystemActivity target;

  private View viewBack;

  private View viewDownFile;

  public NewFileSystemActivity_ViewBinding(NewFileSystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFileSystemActivity_ViewBinding(final NewFileSystemActivity target, View source) {
    this.target = target;

    View view;
    // The image is only a field; it gets no listener.
    target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_new_file_down_system, "field 'ivSystem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The download text is only a click target, so no field of the activity is set for it.
    view = Utils.findRequiredView(source, R.id.tv_new_file_down_system, "method 'downFile'");
    viewDownFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downFile();
      }
    });
  }

  @Override
  public void unbind() {
    NewFileSystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the image field is cleared; the two click views are released through their own listener
    // references below.
    target.ivSystem = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDownFile.setOnClickListener(null);
    viewDownFile = null;
  }
}
