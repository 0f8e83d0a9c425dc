/*
 * Assigns MainActivity's radio group and first tab button from its layout and routes clicks on the
 * add button to onViewClicked, then undoes both in unbind. Each view is looked up by id under the
 * given root, and a missing or mistyped view throws with the quoted field or method name in the
 * message. unbind nulls the fields and removes the click listener.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivAddHomeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The activity form looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_add_home, "method 'onViewClicked'");
    ivAddHomeView = view;
    // Clicks go through a debouncing listener that ignores rapid repeats, so one fast double tap
    // opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiogroup = null;
    target.rb1 = null;

    // Clearing the listener releases the view's reference to the activity.
    ivAddHomeView.setOnClickListener(null);
    ivAddHomeView = null;
  }
}
