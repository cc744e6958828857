/*
 * Connects HomeFragment to its inflated layout. The constructor looks up the two view fields and
 * six clickable views by id in source, and each click calls the matching fragment method through a
 * debouncing listener. The clickable views are kept in fields so unbind can take their listeners
 * off later. unbind also clears the fragment's view fields and may run only once.
 */
package com.dortanor.assistant.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.assistant.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  private View view2131296650;

  private View view2131297188;

  private View view2131296733;

  private View view2131297189;

  private View view2131297190;

  private View view2131297192;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in the given description, if the id is missing from source or the
    // view has another type.
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
    target.tvMainWord = Utils.findRequiredViewAsType(source, R.id.tv_home_main_key_word, "field 'tvMainWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_clear_search, "method 'clickClear'");
    view2131296650 = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_start_study, "method 'clickStudy'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_copy_all_word, "method 'clickCopy'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_edit_all_word, "method 'clickEdit'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_share_all_word, "method 'clickShare'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here, before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyWord = null;
    target.tvMainWord = null;

    // Removing each listener drops the view's reference to the fragment, and then the stored view
    // is released.
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
  }
}
