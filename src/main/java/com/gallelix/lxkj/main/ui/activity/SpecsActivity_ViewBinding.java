/*
 * Connects a SpecsActivity to its layout. The constructor resolves thirteen view fields in the
 * activity and attaches click listeners to eleven views. Each listener forwards to the activity's
 * single onViewClicked(View), so that method must tell the clicks apart by view id. Four views,
 * tv_save1, tv_save2, tv_del2 and btn_add, are both stored in a field and clickable. The other
 * seven listener views are kept only in this binding, so unbind can detach them. unbind nulls
 * every field it set and removes every listener, and it throws if called twice.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class SpecsActivity_ViewBinding implements Unbinder {
  private SpecsActivity target;

  private View view2131493834;

  private View view2131493835;

  private View view2131493736;

  private View view2131492979;

  private View view2131493289;

  private View view2131493740;

  private View view2131493694;

  private View view2131493741;

  private View view2131493695;

  private View view2131492985;

  private View view2131492995;

  @UiThread
  public SpecsActivity_ViewBinding(SpecsActivity target) {
    // The decor view is the search root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecsActivity_ViewBinding(final SpecsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an exception naming the quoted field if the id is missing or
    // the view is not of the expected class. This means a layout change shows up when the screen
    // opens rather than on first use.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvSpecs1 = Utils.findRequiredViewAsType(source, R.id.tv_specs1, "field 'tvSpecs1'", TextView.class);
    target.etEdit1 = Utils.findRequiredViewAsType(source, R.id.et_edit1, "field 'etEdit1'", EditText.class);
    // The view is looked up untyped first, because the same instance must serve both the cast into
    // tvSave1 and the click listener kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save1, "field 'tvSave1' and method 'onViewClicked'");
    target.tvSave1 = Utils.castView(view, R.id.tv_save1, "field 'tvSave1'", TextView.class);
    view2131493834 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a double tap on save does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSpecs1 = Utils.findRequiredViewAsType(source, R.id.rv_specs1, "field 'rvSpecs1'", RecyclerView.class);
    target.llSpecs2 = Utils.findRequiredViewAsType(source, R.id.ll_specs2, "field 'llSpecs2'", LinearLayout.class);
    target.tvSpecs2 = Utils.findRequiredViewAsType(source, R.id.tv_specs2, "field 'tvSpecs2'", TextView.class);
    target.etEdit2 = Utils.findRequiredViewAsType(source, R.id.et_edit2, "field 'etEdit2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save2, "field 'tvSave2' and method 'onViewClicked'");
    target.tvSave2 = Utils.castView(view, R.id.tv_save2, "field 'tvSave2'", TextView.class);
    view2131493835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del2, "field 'tvDel2' and method 'onViewClicked'");
    target.tvDel2 = Utils.castView(view, R.id.tv_del2, "field 'tvDel2'", TextView.class);
    view2131493736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSpecs2 = Utils.findRequiredViewAsType(source, R.id.rv_specs2, "field 'rvSpecs2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131492979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvSpecs0 is resolved after the save, delete and add views. Each lookup is independent, so
    // this order has no effect on the result.
    target.rvSpecs0 = Utils.findRequiredViewAsType(source, R.id.rv_specs0, "field 'rvSpecs0'", RecyclerView.class);
    // From here on the views only take click listeners. They have no field in SpecsActivity, so
    // these binding fields are the only references that let unbind reach them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit1, "method 'onViewClicked'");
    view2131493740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add1, "method 'onViewClicked'");
    view2131493694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit2, "method 'onViewClicked'");
    view2131493741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add2, "method 'onViewClicked'");
    view2131493695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date, "method 'onViewClicked'");
    view2131492985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131492995 = view;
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
    SpecsActivity target = this.target;
    // target is cleared first, so a second unbind call hits this check instead of nulling fields
    // on an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields must be non-private in SpecsActivity, because this class writes them directly.
    // After unbind they are null, and any later access to them in the activity fails.
    target.titleText = null;
    target.tvSpecs1 = null;
    target.etEdit1 = null;
    target.tvSave1 = null;
    target.rvSpecs1 = null;
    target.llSpecs2 = null;
    target.tvSpecs2 = null;
    target.etEdit2 = null;
    target.tvSave2 = null;
    target.tvDel2 = null;
    target.rvSpecs2 = null;
    target.btnAdd = null;
    target.rvSpecs0 = null;

    // Each listener holds the activity through target, so detaching all eleven removes the views'
    // path back to it.
    view2131493834.setOnClickListener(null);
    view2131493834 = null;
    view2131493835.setOnClickListener(null);
    view2131493835 = null;
    view2131493736.setOnClickListener(null);
    view2131493736 = null;
    view2131492979.setOnClickListener(null);
    view2131492979 = null;
    view2131493289.setOnClickListener(null);
    view2131493289 = null;
    view2131493740.setOnClickListener(null);
    view2131493740 = null;
    view2131493694.setOnClickListener(null);
    view2131493694 = null;
    view2131493741.setOnClickListener(null);
    view2131493741 = null;
    view2131493695.setOnClickListener(null);
    view2131493695 = null;
    view2131492985.setOnClickListener(null);
    view2131492985 = null;
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
  }
}
