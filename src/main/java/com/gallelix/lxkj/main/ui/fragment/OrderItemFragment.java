/*
 * Shows one status-filtered, paged list of orders in a pull-to-refresh RecyclerView and lets the
 * user act on each order. initView wires the adapter and its click handlers and fires the first
 * getOrderList. onRefresh resets paging to page 1, and onLoadmore asks for the next page while
 * isUpdate is true. getOrderList posts the uid, the status from type and the page number as JSON,
 * then replaces or appends to orderList, which the adapter renders. Taps on row child views open a
 * message, remark or price dialog, or confirm receipt; each action posts the order id with any
 * entered text to its own endpoint and reports the outcome with a toast.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.SelectedDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.OrderAdapter;
import com.gallelix.lxkj.main.entity.OrderListBean;
import com.gallelix.lxkj.main.ui.activity.OrderDetailsActivity;
import com.gallelix.lxkj.main.view.LiuYanDialog;
import com.gallelix.lxkj.main.view.PriceDialog;
import com.gallelix.lxkj.main.view.RemarksDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderItemFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

	private List<String> navigationList = new ArrayList<>();
	@BindView(R2.id.rv_registration)
	RecyclerView rvRegistration;
	@BindView(R2.id.srl_registration)
	SmartRefreshLayout srlRegistration;
	@BindView(R2.id.rl_null)
	RelativeLayout rlNull;
	private SelectedDialog selectedDialog;
	/**
	 * Passed to OrderAdapter and only ever cleared and appended to, never reassigned; the click
	 * handlers index it by adapter position.
	 */
	private List<OrderListBean.DataListBean> orderList = new ArrayList<>();
	private OrderAdapter orderAdapter;
	/**
	 * Next page number to request, starting at 1; getOrderList advances it after a page that is
	 * not the last, and onRefresh resets it to 1.
	 */
	private int page = 1;
	/**
	 * Becomes false once the returned page equals the server's totalPage, which makes onLoadmore
	 * skip the request.
	 */
	private Boolean isUpdate = true;
	/**
	 * Sent as the status filter with every list request; empty unless set by getInstance.
	 */
	private String type = "";

	/**
	 * Creates a fragment whose list requests are filtered by the given status value.
	 */
	public static OrderItemFragment getInstance(String type) {
		OrderItemFragment orderItemFragment = new OrderItemFragment();
		orderItemFragment.type = type;
		return orderItemFragment;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.fragment_registration_item;
	}

	@Override
	protected void initView() {

		// This fragment handles both pull-to-refresh and load-more from the SmartRefreshLayout.
		srlRegistration.setOnRefreshLoadmoreListener(this);
		rvRegistration.setNestedScrollingEnabled(false);
		LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
		rvRegistration.setLayoutManager(linearLayout);
		orderAdapter = new OrderAdapter(R.layout.item_order, orderList);
		// Tapping a row opens OrderDetailsActivity with that order's id as the orderId extra.
		orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("orderId", orderList.get(position).getOrderId()));
			}
		});
		orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Dispatches on which child view in the row was tapped; any view other than these
				// four is ignored.
				int id = view.getId();
				if (id == R.id.tv_ly) {
					LiuYanDialog liuYanDialog = new LiuYanDialog(getActivity(), new LiuYanDialog.LiuYanListener() {
						@Override
						public void setActivityText(String text) {
							// position is the one captured at tap time, so the order id is read
							// from orderList when the dialog confirms, not when it opens.
							liuyan(orderList.get(position).getOrderId(), text);
							SnackbarUtils.dismiss();
						}
					}, R.style.custom_dialog);
					liuYanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					liuYanDialog.show();
				} else if (id == R.id.tv_remarks) {
					// The remark dialog starts with an empty initial text.
					RemarksDialog remarksDialog = new RemarksDialog(getActivity(), new RemarksDialog.RemarksListener() {
						@Override
						public void setActivityText(String text) {
							rembark(orderList.get(position).getOrderId(), text);
							SnackbarUtils.dismiss();
						}
					}, R.style.custom_dialog, "");
					remarksDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					remarksDialog.show();
				} else if (id == R.id.tv_change) {
					// The price dialog is seeded with the order's current amount, and the text
					// entered is sent unchanged as the new amount by charge.
					PriceDialog priceDialog = new PriceDialog(getActivity(), new PriceDialog.PriceListener() {
						@Override
						public void setActivityText(String text) {
							charge(orderList.get(position).getOrderId(), text);
							SnackbarUtils.dismiss();
						}
					}, R.style.custom_dialog, orderList.get(position).getAmount());
					priceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					priceDialog.show();
				} else if (id == R.id.tv_ok) {
					// Confirming receipt posts at once, with no dialog.
					ok(orderList.get(position).getOrderId());
				}
			}
		});
		rvRegistration.setAdapter(orderAdapter);
		getOrderList();
	}

	/**
	 * Requests page number page with ten orders per page; uid, status, page number and page size
	 * all go as strings in the JSON body.
	 */
	private void getOrderList() {
		UidJsonBean item = new UidJsonBean();
		item.setUid(GlobalInfo.getUserId());
		item.setStatus(type);
		item.setPageNo(page + "");
		item.setPageSize("10");
		new HttpClient.Builder()
				.baseUrl("https://203.0.113.10/jeeplus-vue")
				.url("jeeplus-vue/api/shopOrderList")
				.bodyType(DataType.JSON_OBJECT, OrderListBean.class)
				.paramsJson(new Gson().toJson(item))
				.build()
				.postJson(new OnResultListener<OrderListBean>() {
					@Override
					public void onSuccess(OrderListBean result) {
						// A result of "0" marks success; any other code shows the server's
						// resultNote and leaves the list and paging state unchanged.
						if ("0".equals(result.getResult())) {
							// An empty first page clears the list and shows the empty-state view;
							// an empty later page falls into the else branch and only recomputes
							// paging.
							if (page == 1 && result.getDataList().size() == 0) {
								// ButterKnife's unbind sets rlNull to null, so a response that
								// arrives after the view is gone skips this UI update.
								if (rlNull != null) {
									rlNull.setVisibility(View.VISIBLE);
									orderList.clear();
									orderAdapter.notifyDataSetChanged();
								}
							} else {
								if (rlNull != null) {
									rlNull.setVisibility(View.GONE);
								}

								// Page 1 replaces the list; later pages are appended.
								if (page == 1) {
									orderList.clear();
								}
								for (int i = 0; i < result.getDataList().size(); i++) {
									orderList.add(result.getDataList().get(i));
								}
								orderAdapter.notifyDataSetChanged();
								// Example with totalPage "3": page 1 loads and page becomes 2,
								// page 2 makes it 3, and page 3 matches so isUpdate turns false
								// and page stays 3. parseInt throws if totalPage is not a decimal
								// integer.
								if (page == Integer.parseInt(result.getTotalPage())) {
									isUpdate = false;
								} else {
									isUpdate = true;
									page = page + 1;
								}
							}
						} else {
							ToastUtils.showShortToast(result.getResultNote());
						}
					}

					@Override
					public void onFailure(String msg) {
						// Failures show their message as a toast; onError does nothing.
						ToastUtils.showShortToast(msg);
					}

					@Override
					public void onError(int code, String error) {

					}
				});
	}

	/**
	 * Posts only the order id to confirm receipt; unlike the other actions it passes no loader,
	 * and the list is not reloaded afterwards.
	 */
	private void ok(String orderId) {
		UidJsonBean item = new UidJsonBean();
		item.setOrderId(orderId);
		new HttpClient.Builder()
				.baseUrl("https://203.0.113.10/jeeplus-vue")
				.url("jeeplus-vue/api/confirmReceipt")
				.bodyType(DataType.JSON_OBJECT, BaseBean.class)
				.paramsJson(new Gson().toJson(item))
				.build()
				.postJson(new OnResultListener<BaseBean>() {
					@Override
					public void onSuccess(BaseBean result) {
						if ("0".equals(result.getResult())) {
							ToastUtils.showShortToast("确认提货！");
						} else {
							ToastUtils.showShortToast(result.getResultNote());
						}
					}

					@Override
					public void onFailure(String msg) {
						ToastUtils.showShortToast(msg);
					}

					@Override
					public void onError(int code, String error) {

					}
				});
	}

	/**
	 * Sends the dialog text as the order's new amount with a loader tied to the activity; the list
	 * is not refreshed, so the row shows the old amount until the next refresh.
	 */
	private void charge(String orderId, String amount) {
		UidJsonBean item = new UidJsonBean();
		item.setOrderId(orderId);
		item.setAmount(amount);
		new HttpClient.Builder()
				.loader(getActivity())
				.baseUrl("https://203.0.113.10/jeeplus-vue")
				.url("jeeplus-vue/api/editAmount")
				.bodyType(DataType.JSON_OBJECT, BaseBean.class)
				.paramsJson(new Gson().toJson(item))
				.build()
				.postJson(new OnResultListener<BaseBean>() {
					@Override
					public void onSuccess(BaseBean result) {
						if ("0".equals(result.getResult())) {
							ToastUtils.showShortToast("保存成功！");
						} else {
							ToastUtils.showShortToast(result.getResultNote());
						}
					}

					@Override
					public void onFailure(String msg) {
						ToastUtils.showShortToast(msg);
					}

					@Override
					public void onError(int code, String error) {

					}
				});
	}

	/**
	 * Same request shape as liuyan, posting content and the order id to the remark endpoint.
	 */
	private void rembark(String orderId, String content) {
		UidJsonBean item = new UidJsonBean();
		item.setOrderId(orderId);
		item.setContent(content);
		new HttpClient.Builder()
				.loader(getActivity())
				.baseUrl("https://203.0.113.10/jeeplus-vue")
				.url("jeeplus-vue/api/editRemark")
				.bodyType(DataType.JSON_OBJECT, BaseBean.class)
				.paramsJson(new Gson().toJson(item))
				.build()
				.postJson(new OnResultListener<BaseBean>() {
					@Override
					public void onSuccess(BaseBean result) {
						if ("0".equals(result.getResult())) {
							ToastUtils.showShortToast("保存成功！");
						} else {
							ToastUtils.showShortToast(result.getResultNote());
						}
					}

					@Override
					public void onFailure(String msg) {
						ToastUtils.showShortToast(msg);
					}

					@Override
					public void onError(int code, String error) {

					}
				});
	}

	/**
	 * Posts content with the order id to editLeave and shows a fixed toast on success.
	 */
	private void liuyan(String orderId, String content) {
		UidJsonBean item = new UidJsonBean();
		item.setOrderId(orderId);
		item.setContent(content);
		new HttpClient.Builder()
				.loader(getActivity())
				.baseUrl("https://203.0.113.10/jeeplus-vue")
				.url("jeeplus-vue/api/editLeave")
				.bodyType(DataType.JSON_OBJECT, BaseBean.class)
				.paramsJson(new Gson().toJson(item))
				.build()
				.postJson(new OnResultListener<BaseBean>() {
					@Override
					public void onSuccess(BaseBean result) {
						if ("0".equals(result.getResult())) {
							ToastUtils.showShortToast("留言成功！");
						} else {
							ToastUtils.showShortToast(result.getResultNote());
						}
					}

					@Override
					public void onFailure(String msg) {
						ToastUtils.showShortToast(msg);
					}

					@Override
					public void onError(int code, String error) {

					}
				});
	}

	/**
	 * The lazy-visibility hooks are empty; loading starts in initView.
	 */
	@Override
	protected void onFirstUserVisible() {
	}

	@Override
	protected void onUserVisible() {
	}

	@Override
	protected void onUserInvisible() {
	}

	@Override
	public void onLoadmore(RefreshLayout refreshLayout) {
		if (isUpdate) {
			getOrderList();
		}
		refreshLayout.finishLoadmore();
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Resetting page and isUpdate first makes the page-1 response clear the list instead of
		// appending.
		page = 1;
		isUpdate = true;
		getOrderList();
		refreshLayout.finishRefresh();
	}
}
