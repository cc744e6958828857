/*
 * Connects VideoStudyActivity to its layout: the constructor finds the tip image, three text views
 * and the course list by id and stores each in the activity's matching field, then wires the back
 * view to clickBack. unbind reverses this once, detaching the back listener and nulling the
 * fields, and throws if called again.
 */
package com.dortanor.assistant.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class VideoStudyActivity_ViewBinding implements Unbinder {
  private VideoStudyActivity target;

  private View backView;

  @UiThread
  public VideoStudyActivity_ViewBinding(VideoStudyActivity target) {
    // Uses the window's decor view as the search root, so every view must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoStudyActivity_ViewBinding(final VideoStudyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its field description if the id is absent or the view has another
    // type, so the layout must hold all five.
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_study_tip, "field 'ivTip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_name, "field 'tvName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_user, "field 'tvUser'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_title, "field 'tvTitle'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_activity_video_study, "field 'rvCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTip = null;
    target.tvName = null;
    target.tvUser = null;
    target.tvTitle = null;
    target.rvCourse = null;

    // Detaching the listener drops its reference to the activity, and nulling backView releases
    // the view itself.
    backView.setOnClickListener(null);
    backView = null;
  }
}
