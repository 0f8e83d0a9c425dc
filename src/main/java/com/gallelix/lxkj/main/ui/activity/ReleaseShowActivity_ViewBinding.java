/*
 * Connects the release-show layout to ReleaseShowActivity's annotated fields and forwards clicks
 * on four views to onViewClicked. Each clickable view is also kept in its own field so that unbind
 * can detach its listener. unbind clears every field it set and fails if it is called a second
 * time.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class ReleaseShowActivity_ViewBinding implements Unbinder {
  private ReleaseShowActivity target;

  private View view7f0a0205;

  private View view7f0a00fd;

  private View view7f0a00e8;

  private View view7f0a0060;

  @UiThread
  public ReleaseShowActivity_ViewBinding(ReleaseShowActivity target) {
    // Binds against the window's decor view. The layout must already be set, because each required
    // lookup throws when a view is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseShowActivity_ViewBinding(final ReleaseShowActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // iv_video is both a bound field and a click target. It is looked up once, cast to ImageView,
    // and then stored for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view7f0a0205 = view;
    // The butterknife debouncing listener drops a second click that arrives before the first one
    // has been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentSize = Utils.findRequiredViewAsType(source, R.id.tv_content_size, "field 'tvContentSize'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0a00fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "method 'onViewClicked'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    view7f0a0060 = view;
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
    ReleaseShowActivity target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, so a repeated call
    // cannot clear them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etContent = null;
    target.ivVideo = null;
    target.tvContentSize = null;
    target.tvGoods = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous click handlers.
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a0060.setOnClickListener(null);
    view7f0a0060 = null;
  }
}
