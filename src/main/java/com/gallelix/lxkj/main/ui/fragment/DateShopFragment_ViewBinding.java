/*
 * Connects a DateShopFragment to the views inside an inflated layout, and later disconnects it.
 * The constructor looks up each view by resource id and stores 23 of them in the fragment's
 * fields. It also attaches a click listener to 21 views, and every listener forwards to the
 * fragment's single onViewClicked method. The 21 clickable views are also kept in private fields
 * of this binder, so that unbind can later remove their listeners. unbind must be called at most
 * once; it clears the fragment's view fields and detaches every listener.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DateShopFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; it stays non-null from construction until unbind sets it to
   * null, and that null value is how a repeated unbind is detected.
   */
  private DateShopFragment target;

  /**
   * These 21 fields hold one view for each click listener registered below, so that unbind can
   * remove each listener. Four of these views are also stored on the fragment, and the other 17
   * are kept only here.
   */
  private View tvNewViewRef;
  private View tvDayViewRef;
  private View tvWeekViewRef;
  private View tvMontyViewRef;
  private View rlLeaveViewRef;
  private View ivTipShowViewRef;
  private View tvUpdateViewRef;
  private View ivTipVisitorViewRef;
  private View ivTipBrowseViewRef;
  private View ivTipDealMoneyViewRef;
  private View ivTipDealCountViewRef;
  private View ivTipDealRenViewRef;
  private View ivTipDealMoneyRenViewRef;
  private View ivTipDealRateViewRef;
  private View ivTipSecondaryViewRef;
  private View ivTipNewLookViewRef;
  private View ivTipNewFansViewRef;
  private View ivTipDrainageViewRef;
  private View ivTipSalesViewRef;
  private View ivTipPlayViewRef;
  private View ivTipIntentionViewRef;

  /**
   * Must run on the main thread. Any lookup whose id is absent from source throws
   * IllegalStateException, and views bound before that point are left assigned.
   */
  @UiThread
  public DateShopFragment_ViewBinding(final DateShopFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, because that view is needed twice: once to cast
    // or store it, and once to attach its listener.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class in one call. The
    // quoted text names the field and appears in the exception message if the view is missing or
    // has the wrong type.
    target.srlDate = Utils.findRequiredViewAsType(source, R.id.srl_date, "field 'srlDate'", SmartRefreshLayout.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.tvRankingLeave = Utils.findRequiredViewAsType(source, R.id.tv_ranking_leave, "field 'tvRankingLeave'", TextView.class);
    target.tvRankingShow = Utils.findRequiredViewAsType(source, R.id.tv_ranking_show, "field 'tvRankingShow'", TextView.class);
    target.tvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'tvTimeUpdate'", TextView.class);
    // The lookup and the cast are split here because the uncast View is also needed for the
    // listener. The description names both the field and the method, so an error message points to
    // both.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    // Kept so that unbind can call setOnClickListener(null) on this exact view.
    tvNewViewRef = view;
    // The debouncing listener filters rapid repeated taps before calling doClick, so onViewClicked
    // is not run several times for one quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each of the 21 listeners calls this same method, so onViewClicked must branch on
        // clickedView's id to tell the sources apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monty, "field 'tvMonty' and method 'onViewClicked'");
    target.tvMonty = Utils.castView(view, R.id.tv_monty, "field 'tvMonty'", TextView.class);
    tvMontyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These 14 views only display values, so they are bound to fields without any listener.
    target.tvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tvDealMoney'", TextView.class);
    target.tvDealCount = Utils.findRequiredViewAsType(source, R.id.tv_deal_count, "field 'tvDealCount'", TextView.class);
    target.tvDealRen = Utils.findRequiredViewAsType(source, R.id.tv_deal_ren, "field 'tvDealRen'", TextView.class);
    target.tvDealMoneyRen = Utils.findRequiredViewAsType(source, R.id.tv_deal_money_ren, "field 'tvDealMoneyRen'", TextView.class);
    target.tvDealRate = Utils.findRequiredViewAsType(source, R.id.tv_deal_rate, "field 'tvDealRate'", TextView.class);
    target.tvSecondary = Utils.findRequiredViewAsType(source, R.id.tv_secondary, "field 'tvSecondary'", TextView.class);
    target.tvNewLook = Utils.findRequiredViewAsType(source, R.id.tv_new_look, "field 'tvNewLook'", TextView.class);
    target.tvNewFans = Utils.findRequiredViewAsType(source, R.id.tv_new_fans, "field 'tvNewFans'", TextView.class);
    target.tvDrainage = Utils.findRequiredViewAsType(source, R.id.tv_drainage, "field 'tvDrainage'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.tvIntention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'tvIntention'", TextView.class);
    // From here on, 17 views get only a click listener and no fragment field, so the description
    // names just the method. Their sole reference is the private field in this binder.
    view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onViewClicked'");
    rlLeaveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_show, "method 'onViewClicked'");
    ivTipShowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_update is a click target only; the timestamp text lives in the separate tvTimeUpdate view
    // bound above.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    tvUpdateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_visitor, "method 'onViewClicked'");
    ivTipVisitorViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_browse, "method 'onViewClicked'");
    ivTipBrowseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_deal_money, "method 'onViewClicked'");
    ivTipDealMoneyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_deal_count, "method 'onViewClicked'");
    ivTipDealCountViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_deal_ren, "method 'onViewClicked'");
    ivTipDealRenViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_deal_money_ren, "method 'onViewClicked'");
    ivTipDealMoneyRenViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_deal_rate, "method 'onViewClicked'");
    ivTipDealRateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_secondary, "method 'onViewClicked'");
    ivTipSecondaryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_new_look, "method 'onViewClicked'");
    ivTipNewLookViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_new_fans, "method 'onViewClicked'");
    ivTipNewFansViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_drainage, "method 'onViewClicked'");
    ivTipDrainageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_sales, "method 'onViewClicked'");
    ivTipSalesViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_play, "method 'onViewClicked'");
    ivTipPlayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last lookup. If it succeeds, all 21 listener fields are non-null, and unbind depends on
    // that.
    view = Utils.findRequiredView(source, R.id.iv_tip_intention, "method 'onViewClicked'");
    ivTipIntentionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the fragment's fields are reset.
    DateShopFragment target = this.target;
    // A second unbind call finds the target already null and fails fast instead of dereferencing
    // the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an exception later in this method still makes any further unbind call
    // throw.
    this.target = null;

    // All 23 fields assigned in the constructor are reset, so the fragment keeps no reference to
    // views from a layout that may be destroyed.
    target.srlDate = null;
    target.tvLeave = null;
    target.tvRankingLeave = null;
    target.tvRankingShow = null;
    target.tvTimeUpdate = null;
    target.tvNew = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonty = null;
    target.tvVisitor = null;
    target.tvBrowse = null;
    target.tvDealMoney = null;
    target.tvDealCount = null;
    target.tvDealRen = null;
    target.tvDealMoneyRen = null;
    target.tvDealRate = null;
    target.tvSecondary = null;
    target.tvNewLook = null;
    target.tvNewFans = null;
    target.tvDrainage = null;
    target.tvSales = null;
    target.tvPlay = null;
    target.tvIntention = null;

    // Each anonymous listener holds the fragment captured from the constructor's final parameter.
    // Removing the listeners means views that outlive this binding no longer keep the fragment
    // reachable, and a late tap cannot reach onViewClicked.
    tvNewViewRef.setOnClickListener(null);
    tvNewViewRef = null;
    tvDayViewRef.setOnClickListener(null);
    tvDayViewRef = null;
    tvWeekViewRef.setOnClickListener(null);
    tvWeekViewRef = null;
    tvMontyViewRef.setOnClickListener(null);
    tvMontyViewRef = null;
    rlLeaveViewRef.setOnClickListener(null);
    rlLeaveViewRef = null;
    ivTipShowViewRef.setOnClickListener(null);
    ivTipShowViewRef = null;
    tvUpdateViewRef.setOnClickListener(null);
    tvUpdateViewRef = null;
    ivTipVisitorViewRef.setOnClickListener(null);
    ivTipVisitorViewRef = null;
    ivTipBrowseViewRef.setOnClickListener(null);
    ivTipBrowseViewRef = null;
    ivTipDealMoneyViewRef.setOnClickListener(null);
    ivTipDealMoneyViewRef = null;
    ivTipDealCountViewRef.setOnClickListener(null);
    ivTipDealCountViewRef = null;
    ivTipDealRenViewRef.setOnClickListener(null);
    ivTipDealRenViewRef = null;
    ivTipDealMoneyRenViewRef.setOnClickListener(null);
    ivTipDealMoneyRenViewRef = null;
    ivTipDealRateViewRef.setOnClickListener(null);
    ivTipDealRateViewRef = null;
    ivTipSecondaryViewRef.setOnClickListener(null);
    ivTipSecondaryViewRef = null;
    ivTipNewLookViewRef.setOnClickListener(null);
    ivTipNewLookViewRef = null;
    ivTipNewFansViewRef.setOnClickListener(null);
    ivTipNewFansViewRef = null;
    ivTipDrainageViewRef.setOnClickListener(null);
    ivTipDrainageViewRef = null;
    ivTipSalesViewRef.setOnClickListener(null);
    ivTipSalesViewRef = null;
    ivTipPlayViewRef.setOnClickListener(null);
    ivTipPlayViewRef = null;
    // The 21 listener removals match the 21 registrations in the constructor one for one; a view
    // added there needs both a matching field and a removal here.
    ivTipIntentionViewRef.setOnClickListener(null);
    ivTipIntentionViewRef = null;
  }
}
