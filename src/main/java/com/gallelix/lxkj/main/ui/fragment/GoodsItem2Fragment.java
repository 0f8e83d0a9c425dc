/*
 * Shows a paged list of the current user's products (requested with type "2") and lets the user
 * act on each row: open its details, stock or edit screen, take it off the shelf, delete it, or
 * copy its id. initView wires the refresh listener and the adapter, then loads the first page.
 * getGoodsList fills goodsList, the same list the adapter reads, and moves page and isUpdate
 * forward; pull-to-refresh starts again at page 1, and load-more asks for the next page only while
 * isUpdate is true. Shelf and delete actions remove the row locally first and then post the
 * request, whose reply only produces a toast.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.common.view.SelectedDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.Goods2Adapter;
import com.gallelix.lxkj.main.entity.GoodsListBean;
import com.gallelix.lxkj.main.ui.activity.GoodsDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.Release0Activity;
import com.gallelix.lxkj.main.ui.activity.StockActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshLoadmoreListener so that srlRegistration calls onRefresh and onLoadmore
 * here.
 */
public class GoodsItem2Fragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    /**
     * These three views are filled in by GoodsItem2Fragment_ViewBinding and set back to null on
     * unbind, which is why the response handler checks rlNull before using it.
     */
    @BindView(R2.id.srl_registration)
    SmartRefreshLayout srlRegistration;
    @BindView(R2.id.rv_registration)
    RecyclerView rvRegistration;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Built over goodsList itself, so every change to goodsList has to be followed by a notify
     * call for the rows to update.
     */
    private Goods2Adapter goods2Adapter;
    /**
     * Entries for the "more" dialog, rebuilt on each tap: index 0 copies the id and index 1
     * deletes; the order must match the checks in setActivityText.
     */
    private List<String> navigationList = new ArrayList<>();
    /**
     * Rows on screen: replaced when page 1 arrives and appended to for each later page.
     */
    private List<GoodsListBean.DataListBean> goodsList = new ArrayList<>();
    /**
     * One-based number of the next page to request; it goes up only after a page that is not the
     * last one has arrived.
     */
    private int page = 1;
    /**
     * Gate for load-more, unboxed in onLoadmore; every assignment in this class sets true or
     * false, never null.
     */
    private Boolean isUpdate = true;
    private int type = -1;
    /**
     * Held in a field so the selection callback can dismiss the same dialog it was opened from.
     */
    private SelectedDialog selectedDialog;

    /**
     * Stores type directly on the new instance before returning it.
     */
    public static GoodsItem2Fragment getInstance(int type) {
        GoodsItem2Fragment f = new GoodsItem2Fragment();
        f.type = type;
        return f;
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
        // Registered before the first load so pull and load-more gestures reach this fragment.
        srlRegistration.setOnRefreshLoadmoreListener(this);

        rvRegistration.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRegistration.setLayoutManager(linearLayoutManager);
        goods2Adapter = new Goods2Adapter(R.layout.item_goods4, goodsList);
        // Dispatches on the id of the tapped child view; each branch reads
        // goodsList.get(position), so position must index the list as it is when the click or
        // dialog button fires.
        goods2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
                if (id == R.id.tv_look) {
                    // The details, stock and edit screens each get the product id under the
                    // "goodsId" extra.
                    startActivity(new Intent(getActivity(), GoodsDetailsActivity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                } else if (id == R.id.tv_stock) {
                    startActivity(new Intent(getActivity(), StockActivity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                } else if (id == R.id.tv_edit) {
                    startActivity(new Intent(getActivity(), Release0Activity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                } else if (id == R.id.tv_on) {
                    // Asks for confirmation first; the negative button only closes the dialog, so
                    // the list and the server stay unchanged.
                    OkDialog okDialog = new OkDialog.Builder(getActivity())
                            .setMessage("下架商品")
                            .setTitle("删除")
                            .setPositiveButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // read the id before the item leaves the list
                                    String productId = goodsList.get(position).getProductId();
                                    goodsList.remove(position);
                                    // The adapter shares goodsList, so a full refresh is enough to
                                    // drop the removed row from view.
                                    goods2Adapter.notifyDataSetChanged();
                                    // The request goes out after the row is gone from the list;
                                    // its reply is shown as a toast and the list is not reloaded.
                                    shelfProduct(productId);
                                }
                            })
                            .setNegativeButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    okDialog.show();
                } else if (id == R.id.tv_more) {
                    // Cleared first so that repeated taps on "more" do not pile up entries from
                    // earlier rows.
                    navigationList.clear();
                    navigationList.add("复制商品ID(" + goodsList.get(position).getProductId() + ")");
                    navigationList.add("删除宝贝");
                    if (navigationList.size() > 0) {
                        // The dialog shows navigationList with the custom_dialog style and reports
                        // the chosen index back through setActivityText.
                        selectedDialog = new SelectedDialog(getActivity(), new SelectedDialog.SelectedListener() {
                            @Override
                            public void setActivityText(final int data) {
                                // data is the index of the chosen entry in navigationList. 0
                                // copies the id; 1 asks for confirmation and then deletes the item.
                                if (data == 0) {
                                    selectedDialog.dismiss();
                                    // Copies the id of the row whose "more" button was tapped,
                                    // captured through the final position.
                                    copy(goodsList.get(position).getProductId());
                                } else if (data == 1) {
                                    selectedDialog.dismiss();
                                    // Deleting takes a second confirmation after the selection
                                    // dialog has closed.
                                    OkDialog okDialog = new OkDialog.Builder(getActivity())
                                            .setMessage("删除商品")
                                            .setTitle("删除")
                                            .setPositiveButton(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    String productId = goodsList.get(position).getProductId();
                                                    goodsList.remove(position);
                                                    goods2Adapter.notifyDataSetChanged();
                                                    // As with the shelf action, the row is removed
                                                    // locally before delGoods posts the request.
                                                    delGoods(productId);
                                                }
                                            })
                                            .setNegativeButton(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .create();
                                    okDialog.show();
                                }
                            }
                        }, R.style.custom_dialog, navigationList);
                        // Requested before show(), since a window feature has to be set before the
                        // dialog's content is created.
                        selectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        selectedDialog.show();
                    }
                }
            }
        });
        rvRegistration.setAdapter(goods2Adapter);
        getGoodsList();
    }

    /**
     * Puts the text on the system clipboard through getActivity(), then confirms with a toast.
     */
    public void copy(String data) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(data);
        ToastUtils.showShortToast("已复制");

    }

    /**
     * Posts a JSON body holding only productId to the shelfProduct endpoint. A result of "0"
     * counts as success, any other result shows resultNote, onFailure shows its message and
     * onError does nothing.
     */
    private void shelfProduct(String goodsId) {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setProductId(goodsId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shelfProduct")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The literal comes first, so a null result takes the else branch instead
                        // of throwing.
                        if ("0".equals(data.getResult())) {
                            ToastUtils.showShortToast("上架成功！");
                        } else {
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int e, String message) {

                    }
                });
    }

    /**
     * Sends uid, type "2", the current page and a page size of 10; the bean takes these as
     * strings, hence page + "".
     */
    private void getGoodsList() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setType("2");
        uidJsonBean.setPageNo(page + "");
        uidJsonBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductList")
                .bodyType(DataType.JSON_OBJECT, GoodsListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean data) {
                        if ("0".equals(data.getResult())) {

                            // An empty first page shows the placeholder and clears the list; this
                            // happens only when rlNull is still bound, and otherwise the response
                            // leaves everything as it is.
                            if (page == 1 && data.getDataList().size() == 0) {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    goodsList.clear();
                                    goods2Adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.GONE);
                                }
                                // Page 1 replaces the list (first load or refresh); later pages
                                // are appended after the rows already shown.
                                if (page == 1) {
                                    goodsList.clear();
                                }
                                for (int i = 0; i < data.getDataList().size(); i++) {
                                    goodsList.add(data.getDataList().get(i));
                                }
                                goods2Adapter.notifyDataSetChanged();
                                // Example with totalPage "3": the responses for pages 1 and 2
                                // raise page to 2 and then 3; the response for page 3 matches, so
                                // isUpdate turns false and page stays at 3.
                                if (page == Integer.parseInt(data.getTotalPage())) {
                                    isUpdate = false;
                                } else {
                                    isUpdate = true;
                                    page++;
                                }
                            }

                        } else {
                            // On a non-zero result page and isUpdate stay as they were, so the
                            // next load-more asks for the same page again.
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int e, String message) {

                    }
                });

    }

    private void delGoods(String goodsId) {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setProductId(goodsId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/delProduct")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if ("0".equals(data.getResult())) {

                            ToastUtils.showShortToast("已删除");
                        } else {
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int e, String message) {

                    }
                });
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * finishLoadmore runs right after the request is sent, before any response; when isUpdate is
     * false it just ends the gesture without a request.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (isUpdate) {
            getGoodsList();
        }
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page makes the next response replace the list; isUpdate is set to true again
        // so load-more works after reaching the last page.
        page = 1;
        isUpdate = true;
        getGoodsList();
        // Ends the refresh animation right away rather than when the response arrives.
        refreshlayout.finishRefresh();
    }
}
