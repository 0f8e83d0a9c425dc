/*
 * Connects ObjectionActivity's title and input fields and its two clickable views using
 * ButterKnife. Both the back view and the submit button forward to the same onViewClicked(View).
 * unbind nulls the fields and detaches both listeners. The one-argument constructor searches the
 * window's decor view, so it needs the content view already set.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class ObjectionActivity_ViewBinding implements Unbinder {
  private ObjectionActivity target;

  private View llBackView;

  private View btnSubmitView;

  @UiThread
  public ObjectionActivity_ViewBinding(ObjectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionActivity_ViewBinding(final ObjectionActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Throws if et_feedBack is missing or is not an EditText, so activity_objection must define it
    // with that type.
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feedBack, "field 'etFeedBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is how onViewClicked tells back from submit by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    // A separate debouncing listener per view means a double tap on submit sets the result and
    // finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etFeedBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    // Both stored click views must be detached, since each holds a listener that calls into the
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
