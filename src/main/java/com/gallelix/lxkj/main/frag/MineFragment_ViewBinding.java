/*
 * Connects a MineFragment to its layout: the constructor looks up thirteen display views and
 * stores them in the fragment's fields, then finds thirteen clickable views and routes every click
 * to the fragment's single onViewClicked method. unbind reverses this once: it clears the fragment
 * fields, detaches each click listener and drops its own references, and a second call throws. The
 * constructor must run on the UI thread against a view tree that contains every id, because each
 * lookup is required and throws if the id is absent.
 */
package com.gallelix.lxkj.main.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so the owner keeps this object and calls unbind when its views go away.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the bindings as already
   * cleared.
   */
  private MineFragment target;

  /**
   * Kept so that unbind can detach the listeners; the fragment itself holds no reference to these
   * clickable views.
   */
  private View rlMineView;
  private View llMineCollectionView;
  private View llMineCommentView;
  private View llMineBrowseView;
  private View llMineClaimView;
  private View llMineLikeView;
  private View rlMineAuthView;
  private View rlMineProblemView;
  private View rlMineCallView;
  private View rlMineAboutView;
  private View rlMineSetView;
  private View tvLookView;
  private View llMineReleaseView;

  /**
   * source is the root view that is searched. The quoted strings name the field or method, for the
   * error thrown when a view is missing or has the wrong type.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup and copied into its own field before the listener is
    // attached.
    View view;
    // Cast to ImageView during lookup, so a view of another type at this id throws here rather
    // than later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvAuthStates = Utils.findRequiredViewAsType(source, R.id.tv_auth_states, "field 'tvAuthStates'", TextView.class);
    // The only lookup typed as SmartRefreshLayout, so the layout must use that widget at this id.
    target.srlMine = Utils.findRequiredViewAsType(source, R.id.srl_mine, "field 'srlMine'", SmartRefreshLayout.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    // The field tvVip binds to id tv_vipLevel; the names differ, so renaming either side means
    // changing this line too.
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vipLevel, "field 'tvVip'", TextView.class);
    target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vipinfo, "field 'tvVipInfo'", TextView.class);
    // Clickable views are looked up as plain View, because only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.rl_mine, "method 'onViewClicked'");
    rlMineView = view;
    // DebouncingOnClickListener ignores taps that arrive right after an accepted one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_collection, "method 'onViewClicked'");
    llMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_comment, "method 'onViewClicked'");
    llMineCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_browse, "method 'onViewClicked'");
    llMineBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_claim, "method 'onViewClicked'");
    llMineClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_like, "method 'onViewClicked'");
    llMineLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_auth, "method 'onViewClicked'");
    rlMineAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_problem, "method 'onViewClicked'");
    rlMineProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_call, "method 'onViewClicked'");
    rlMineCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_about, "method 'onViewClicked'");
    rlMineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_set, "method 'onViewClicked'");
    rlMineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_look is bound only for clicks and has no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A new clickable needs a field above, a block like this one, and a matching pair of lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_mine_release, "method 'onViewClicked'");
    llMineReleaseView = view;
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
    MineFragment target = this.target;
    // A second unbind throws IllegalStateException instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so the instance counts as unbound even if a later line
    // throws.
    this.target = null;

    // Nulling the fragment fields lets the old view tree be collected while the fragment lives on,
    // and makes stale access fail with null instead of reaching a detached view.
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCollection = null;
    target.tvComment = null;
    target.tvLike = null;
    target.tvBrowse = null;
    target.tvAuthStates = null;
    target.srlMine = null;
    target.tvAuth = null;
    target.tvCallPhone = null;
    target.tvVip = null;
    target.tvVipInfo = null;

    // Each listener is removed before its reference is dropped, because the listener captures
    // target and would keep the fragment reachable from the view.
    rlMineView.setOnClickListener(null);
    rlMineView = null;
    llMineCollectionView.setOnClickListener(null);
    llMineCollectionView = null;
    llMineCommentView.setOnClickListener(null);
    llMineCommentView = null;
    llMineBrowseView.setOnClickListener(null);
    llMineBrowseView = null;
    llMineClaimView.setOnClickListener(null);
    llMineClaimView = null;
    llMineLikeView.setOnClickListener(null);
    llMineLikeView = null;
    rlMineAuthView.setOnClickListener(null);
    rlMineAuthView = null;
    rlMineProblemView.setOnClickListener(null);
    rlMineProblemView = null;
    rlMineCallView.setOnClickListener(null);
    rlMineCallView = null;
    rlMineAboutView.setOnClickListener(null);
    rlMineAboutView = null;
    rlMineSetView.setOnClickListener(null);
    rlMineSetView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    // Each view field set in the constructor must be cleared here: one that was never set throws
    // NullPointerException, and one left uncleared keeps its view alive.
    llMineReleaseView.setOnClickListener(null);
    llMineReleaseView = null;
  }
}
