/*
 * Binds Release0Activity's views and clicks. The constructor resolves every required view by id
 * under a root view and writes it into the activity's fields. It attaches debouncing click
 * listeners to eight views, all forwarding to the single onViewClicked handler, which tells them
 * apart by view id. Two image views, the cover and the component, are both stored as fields and
 * clickable. unbind must run at most once: it nulls every bound field, detaches each stored
 * listener, and throws on a repeat call.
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

public class Release0Activity_ViewBinding implements Unbinder {
  private Release0Activity target;

  /**
   * The eight view references below exist only so unbind can detach their click listeners; the
   * activity's own fields are nulled separately.
   */
  private View view1179;

  private View view518;

  private View view375;

  private View view330;

  private View view354;

  private View view1062;

  private View view329;

  private View view524;

  @UiThread
  public Release0Activity_ViewBinding(Release0Activity target) {
    // Without an explicit root, lookups run from the window's decor view, which only holds the
    // views after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Release0Activity_ViewBinding(final Release0Activity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvNameSize = Utils.findRequiredViewAsType(source, R.id.tv_name_size, "field 'tvNameSize'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentSize = Utils.findRequiredViewAsType(source, R.id.tv_content_size, "field 'tvContentSize'", TextView.class);
    // The cover image needs both a field and a click listener, so the view is looked up once
    // untyped, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view1062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // stated type, so renaming a view id or changing its widget class must be matched here.
    target.rvBan = Utils.findRequiredViewAsType(source, R.id.rv_ban, "field 'rvBan'", RecyclerView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_component, "field 'ivComponent' and method 'onViewClicked'");
    target.ivComponent = Utils.castView(view, R.id.iv_component, "field 'ivComponent'", ImageView.class);
    view375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFloorPrice = Utils.findRequiredViewAsType(source, R.id.et_floor_price, "field 'etFloorPrice'", EditText.class);
    // The back, tip, type, specs, release and save views have no fields; they are bound only to
    // route their clicks into onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view1179 = view;
    // The debouncing listener drops clicks that come too quickly after another, which keeps a
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onViewClicked'");
    view518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    view330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_specs, "method 'onViewClicked'");
    view354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    view329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view524 = view;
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
    Release0Activity target = this.target;
    // The target reference acts as the bound flag. It is cleared before any fields are touched, so
    // a failure partway through still makes a later unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Every stored clickable view has its listener removed, so the anonymous listeners, which hold
    // the activity, no longer keep it reachable through the views.
    view1062.setOnClickListener(null);
    view1062 = null;
    view375.setOnClickListener(null);
    view375 = null;
    view1179.setOnClickListener(null);
    view1179 = null;
    view518.setOnClickListener(null);
    view518 = null;
    view330.setOnClickListener(null);
    view330 = null;
    view354.setOnClickListener(null);
    view354 = null;
    view329.setOnClickListener(null);
    view329 = null;
    view524.setOnClickListener(null);
    view524 = null;
  }
}
