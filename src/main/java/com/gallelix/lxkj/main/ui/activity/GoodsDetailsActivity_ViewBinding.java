/*
 * Binds GoodsDetailsActivity's fourteen view fields from the given root. Taps on ll_back and
 * iv_tip go to onViewClicked(View), which receives the tapped view so the activity can branch on
 * its id. Every lookup is required, so the constructor throws if the layout lacks any of these ids
 * or holds a view of the wrong type. unbind clears the target first, then the fourteen fields,
 * then both listeners, and it rejects a second call.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * The two click views are kept so unbind can remove their listeners.
   */
  private View llBack;

  private View ivTip;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Searches from the decor view, which covers the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks each cast against the class given, and the quoted string names
    // the field in the failure message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvNameSize = Utils.findRequiredViewAsType(source, R.id.tv_name_size, "field 'tvNameSize'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentSize = Utils.findRequiredViewAsType(source, R.id.tv_content_size, "field 'tvContentSize'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rvBan = Utils.findRequiredViewAsType(source, R.id.rv_ban, "field 'rvBan'", RecyclerView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.ivComponent = Utils.findRequiredViewAsType(source, R.id.iv_component, "field 'ivComponent'", ImageView.class);
    target.etFloorPrice = Utils.findRequiredViewAsType(source, R.id.et_floor_price, "field 'etFloorPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBack = view;
    // Debounced, so a rapid repeat tap before the listener re-enables is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onViewClicked'");
    ivTip = view;
    // Uses the same handler as the back view; the view argument is what tells them apart.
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
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.titleText = null;
    target.tvId = null;
    target.tvTime = null;
    target.tvGuige = null;
    target.tvClass = null;
    target.etName = null;
    target.tvNameSize = null;
    target.etContent = null;
    target.tvContentSize = null;
    target.ivCover = null;
    target.rvBan = null;
    target.rvDetails = null;
    target.ivComponent = null;
    target.etFloorPrice = null;

    // Removing the listeners drops the activity reference that each anonymous listener captured.
    llBack.setOnClickListener(null);
    llBack = null;
    ivTip.setOnClickListener(null);
    ivTip = null;
  }
}
