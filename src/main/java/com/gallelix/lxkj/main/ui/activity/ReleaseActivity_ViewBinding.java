/*
 * Binds ReleaseActivity's views and sends clicks on six views, rl_type, ll_back, ll_select1,
 * ll_select2, rl_area and tv_release, to its single onViewClicked method. The constructor fills
 * nine view fields on the activity, and rlType is the only one that is also a click target. unbind
 * clears every field and listener, and it may run once only.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private ReleaseActivity target;

  /**
   * Click-target views are kept only so unbind can clear their listeners; of these, only rl_type
   * is also exposed as a field on the activity.
   */
  private View view2131493507;

  private View view2131493289;

  private View view2131493316;

  private View view2131493317;

  private View view2131493480;

  private View view2131493828;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // Binds against the decor view, so it must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the error
    // message names the field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'ivSelect1'", ImageView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select2, "field 'ivSelect2'", ImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    // rl_type is looked up once, then both stored on the activity and given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view2131493507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five click targets have no field on the activity; they exist here only to
    // forward clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select1, "method 'onViewClicked'");
    view2131493316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select2, "method 'onViewClicked'");
    view2131493317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    view2131493480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    view2131493828 = view;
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
    ReleaseActivity target = this.target;
    // Throws on a second call, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer points at views of a torn-down layout.
    target.titleText = null;
    target.ivSelect1 = null;
    target.ivSelect2 = null;
    target.tvClass = null;
    target.tvArea = null;
    target.etName = null;
    target.rvImage = null;
    target.rvVideo = null;
    target.rlType = null;

    // Detaches each click listener, which holds the activity, before dropping the view reference.
    view2131493507.setOnClickListener(null);
    view2131493507 = null;
    view2131493289.setOnClickListener(null);
    view2131493289 = null;
    view2131493316.setOnClickListener(null);
    view2131493316 = null;
    view2131493317.setOnClickListener(null);
    view2131493317 = null;
    view2131493480.setOnClickListener(null);
    view2131493480 = null;
    view2131493828.setOnClickListener(null);
    view2131493828 = null;
  }
}
