/*
 * Binds a TestHtmlActivity to its views. It fills the title, the rich text editor, the font style
 * panel, the settings container and the right-hand text view from the layout. Clicks on that
 * right-hand view and on the back row are routed to the activity's onViewClicked. Any missing id
 * makes construction throw, and unbind nulls the fields, removes both listeners and may run only
 * once.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.fuhtml.FontStylePanel;
import com.gallelix.lxkj.main.fuhtml.RichEditText;

public class TestHtmlActivity_ViewBinding implements Unbinder {
  private TestHtmlActivity target;

  /**
   * The right-hand text view and the back row are held so that unbind can detach their listeners.
   */
  private View view1125;

  private View view1124;

  @UiThread
  public TestHtmlActivity_ViewBinding(TestHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHtmlActivity_ViewBinding(final TestHtmlActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.richEditText = Utils.findRequiredViewAsType(source, R.id.richEditText, "field 'richEditText'", RichEditText.class);
    target.fontStylePanel = Utils.findRequiredViewAsType(source, R.id.fontStylePanel, "field 'fontStylePanel'", FontStylePanel.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    // This view is both a field and a click source, so it is found once and then cast to TextView,
    // which throws if the layout element has another type.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view1125 = view;
    // Both listeners call the same onViewClicked, which therefore has to switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view1124 = view;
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
    TestHtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.richEditText = null;
    target.fontStylePanel = null;
    target.setting = null;
    target.tvRight = null;

    view1125.setOnClickListener(null);
    view1125 = null;
    view1124.setOnClickListener(null);
    view1124 = null;
  }
}
