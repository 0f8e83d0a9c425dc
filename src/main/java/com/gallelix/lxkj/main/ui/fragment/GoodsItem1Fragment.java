/*
 * Shows a paged, pull-to-refresh list of the user's goods, and lets each row start stock, edit,
 * view, delete, take-off-shelf, marketing and more-options actions. initView sets up the adapter
 * and its row click handler, then loads page one. onRefresh resets page and isUpdate and reloads;
 * onLoadmore asks for the next page only while isUpdate is true. getGoodsList, shelfProduct and
 * delGoods each post a JSON body built from UidJsonBean and report the result with a toast.
 * goodsList is handed to the adapter, and each edit of it here is followed by notifyDataSetChanged
 * so the rows match the data.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.content.ClipboardManager;
import android.content.DialogInterface;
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
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.common.view.SelectedDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.Goods1Adapter;
import com.gallelix.lxkj.main.entity.GoodsListBean;
import com.gallelix.lxkj.main.ui.activity.ClearanceActivity;
import com.gallelix.lxkj.main.ui.activity.GoodsDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.Release0Activity;
import com.gallelix.lxkj.main.ui.activity.SeckillActivity;
import com.gallelix.lxkj.main.ui.activity.StockActivity;
import com.gallelix.lxkj.main.view.ActivitesDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh layout's combined listener, so this one object handles both the pull-down
 * refresh and the load-more gesture.
 */
public class GoodsItem1Fragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    @BindView(R2.id.srl_registration)
    SmartRefreshLayout srlRegistration;
    @BindView(R2.id.rv_registration)
    RecyclerView rvRegistration;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    private Goods1Adapter goods1Adapter;
    /**
     * Labels for the more-options dialog. They are cleared and rebuilt on every tap of the more
     * button, so the dialog always sees exactly the copy entry at index 0 and the delete entry at
     * index 1.
     */
    private List<String> navigationList = new ArrayList<>();
    /**
     * Kept as a field because the dialog's own selection listener must reach the dialog to dismiss
     * it before acting.
     */
    private SelectedDialog selectedDialog;
    /**
     * Rows received so far, across every page loaded since the last refresh. The adapter shows
     * this list, and each row callback reads it by adapter position.
     */
    private List<GoodsListBean.DataListBean> goodsList = new ArrayList<>();
    //分页
    private int page = 1;
    //判断是否更新
    private Boolean isUpdate = true;
    /**
     * In this class it is set only through getInstance, so a fragment created any other way keeps
     * -1.
     */
    private int type = -1;

    /**
     * Factory that stores type on the new instance before the fragment is attached.
     */
    public static GoodsItem1Fragment getInstance(int type) {

        GoodsItem1Fragment oneFragment = new GoodsItem1Fragment();
        oneFragment.type = type;
        return oneFragment;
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
        //下拉刷新
        srlRegistration.setOnRefreshLoadmoreListener(this);
        // Stops the RecyclerView from passing its scroll movement to a nested-scrolling parent.
        rvRegistration.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvRegistration.setLayoutManager(layoutManager);

        // The adapter gets goodsList itself, so the later clear, add and remove calls act on the
        // adapter's rows once it is notified.
        goods1Adapter = new Goods1Adapter(goodsList);
        goods1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child view's id picks the action. position is the row index at tap
                // time, and every branch reads that row's product data from goodsList.
                int id = view.getId();
                if (id == R.id.tv_stock) {
                    //进货
                    startActivity(new Intent(getActivity(),
                            StockActivity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                } else if (id == R.id.tv_edit) {
                    //编辑商品
                    startActivity(new Intent(getActivity(),
                            Release0Activity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                } else if (id == R.id.tv_look) {
                    //查看
                    startActivity(new Intent(getActivity(),
                            GoodsDetailsActivity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                } else if (id == R.id.tv_del) {
                    //删除
                    new OkDialog.Builder(getActivity()).setMessage("删除商品")
                            .setTitle("删除").setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Reads productId before removing the row, because the removal shifts
                            // later rows down one index. The row leaves the screen at once,
                            // without waiting for the delete response.
                            dialogInterface.dismiss();
                            String productId = goodsList.get(position).getProductId();
                            goodsList.remove(position);
                            goods1Adapter.notifyDataSetChanged();
                            delGoods(productId);

                        }
                    }).setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create().show();
                } else if (id == R.id.tv_activity) {
                    //营销活动
                    ActivitesDialog activitesDialog = new ActivitesDialog(getActivity(), new ActivitesDialog.ActivitesListener() {
                        @Override
                        public void setActivityText(String name) {
                            // The dialog reports its choice as a string: "1" opens the seckill
                            // screen, "2" opens the clearance screen, and any other value does
                            // nothing.
                            if (name.equals("1")) {
                                // Passes id, floor price, stock, sales, name and icon, so the
                                // target screen can show the product without fetching it again.
                                startActivity(new Intent(getActivity(),
                                        SeckillActivity.class).putExtra("goodsId", goodsList.get(position).getProductId())
                                        .putExtra("goodsPrice", goodsList.get(position).getFloorprice())
                                        .putExtra("goodsStock", goodsList.get(position).getStock())
                                        .putExtra("goodsSales", goodsList.get(position).getSales())
                                        .putExtra("goodsName", goodsList.get(position).getName())
                                        .putExtra("goodsIcon", goodsList.get(position).getIcon()));
                                // Closes any snackbar shown through SnackbarUtils once the next
                                // screen has been started.
                                SnackbarUtils.dismiss();

                            } else if (name.equals("2")) {
                                startActivity(new Intent(getActivity(),
                                        ClearanceActivity.class).putExtra("goodsId", goodsList.get(position).getProductId())
                                        .putExtra("goodsPrice", goodsList.get(position).getFloorprice())
                                        .putExtra("goodsStock", goodsList.get(position).getStock())
                                        .putExtra("goodsSales", goodsList.get(position).getSales())
                                        .putExtra("goodsName", goodsList.get(position).getName())
                                        .putExtra("goodsIcon", goodsList.get(position).getIcon()));
                                SnackbarUtils.dismiss();
                            }
                        }
                    }, R.style.custom_dialog);
                    //设置window属性
                    activitesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The no-title feature is requested before show, because Android accepts
                    // window features only before the dialog's content is set up.
                    activitesDialog.show();
                } else if (id == R.id.tv_off) {
                    //下架商品
                    new OkDialog.Builder(getActivity()).setMessage("下架商品")
                            .setTitle("删除").setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Dismisses first, then reads the id before removing the row, so the
                            // right product is sent even though the indices shift.
                            dialogInterface.dismiss();
                            String productId = goodsList.get(position).getProductId();
                            goodsList.remove(position);
                            goods1Adapter.notifyDataSetChanged();
                            shelfProduct(productId);

                        }
                    }).setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create().show();

                } else if (id == R.id.tv_more) {
                    //更多
                    navigationList.clear();
                    // The first label embeds the current product id. For example, product 42 gives
                    // "复制商品ID(42)".
                    navigationList.add("复制商品ID(" + goodsList.get(position).getProductId() + ")");
                    navigationList.add("删除宝贝");
                    if (navigationList.size() > 0) {

                        selectedDialog = new SelectedDialog(getActivity(), new SelectedDialog.SelectedListener() {
                            @Override
                            public void setActivityText(int position1) {
                                // position1 is the index of the chosen entry in navigationList: 0
                                // copies the id, 1 asks to confirm deletion.
                                if (position1 == 0) {
                                    //复制商品ID
                                    selectedDialog.dismiss();
                                    // position still refers to the row tapped in the outer
                                    // handler, because the inner listener captures it.
                                    copy(goodsList.get(position).getProductId());
                                } else if (position1 == 1) {
                                    //删除宝贝
                                    selectedDialog.dismiss();
                                    new OkDialog.Builder(getActivity()).setMessage("删除商品")
                                            .setTitle("删除").setPositiveButton(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            // Same delete path as the direct delete button: local
                                            // removal and refresh first, then the server request.
                                            String productId = goodsList.get(position).getProductId();
                                            goodsList.remove(position);
                                            goods1Adapter.notifyDataSetChanged();
                                            delGoods(productId);

                                        }
                                    }).setNegativeButton(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                                }
                            }
                        }, R.style.custom_dialog, navigationList);
                        //设置window属性
                        selectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        selectedDialog.show();
                    }
                }
            }
        });
        rvRegistration.setAdapter(goods1Adapter);
        // Starts the first load with page still at 1, so a new fragment shows page one without any
        // user gesture.
        getGoodsList();
    }

    //复制文本
    public void copy(String word) {
        // Requires an attached fragment, because getActivity() is used without a null check.
        // setText puts the plain string on the system clipboard.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        clipboard.setText(word);
        ToastUtils.showShortToast("已复制");
    }


    /**
     * Posts a page request with uid, type "1", pageNo from the page field and a fixed size of 10.
     * The callback fills or extends goodsList and advances page.
     */
    private void getGoodsList() {
        UidJsonBean userBean = new UidJsonBean();
        userBean.setUid(GlobalInfo.getUserId());
        userBean.setType("1");
        userBean.setPageNo(page + "");
        userBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductList")
                .bodyType(DataType.JSON_OBJECT, GoodsListBean.class)
                .paramsJson(new Gson().toJson(userBean))
                .build()
                .postJson(new OnResultListener<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean result) {
                        // Only a result of "0" counts as success. Any other code shows the
                        // server's resultNote and leaves the list and page unchanged.
                        if ("0".equals(result.getResult())) {
                            // An empty first page means no goods, so the empty placeholder is
                            // shown and the list cleared. An empty later page falls through to the
                            // else branch, which appends nothing.
                            if (page == 1 && result.getDataList().size() == 0){
                                //没有数据
                                if (rlNull != null) {
                                    // Also guarded by the rlNull check, so if the views are
                                    // already unbound, the list is not cleared either.
                                    rlNull.setVisibility(View.VISIBLE);
                                    goodsList.clear();
                                    goods1Adapter.notifyDataSetChanged();
                                }
                            } else {
                                //有数据
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.GONE);
                                }
                                //判断如果是1要清空集合，否则不用
                                if (page == 1) goodsList.clear();
                                // Appends this page's rows after the earlier ones. On page 1 the
                                // clear above drops the old rows first, so a refresh does not
                                // duplicate them.
                                for (int i = 0; i < result.getDataList().size(); i++) {
                                    goodsList.add(result.getDataList().get(i));
                                }
                                goods1Adapter.notifyDataSetChanged();
                                // totalPage comes as a string and is parsed; a non-numeric value
                                // throws NumberFormatException. Example: with totalPage "3",
                                // success on pages 1 and 2 moves page to 2 and then 3. The third
                                // response matches, so isUpdate becomes false and page stays at 3.
                                if (page == Integer.parseInt(result.getTotalPage())) {
                                    //不更新
                                    isUpdate = false;
                                } else {
                                    //可以更新
                                    isUpdate = true;
                                    //自增
                                    page++;
                                }
                            }
                        } else {
                            // Shows the server's own message for a non-success result code.
                            ToastUtils.showShortToast(result.getResultNote());
                        }
                    }

                    // A status-code error leaves the list, page and isUpdate as they were, with no
                    // message shown.
                    @Override
                    public void onError(int statusCode, String error) {
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A transport failure shows its message as a toast; the list state is not
                        // changed.
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    /**
     * Sends only productId. The row has already been removed locally by the caller, so this only
     * reports the result: "已下架" on code "0", otherwise the server's note.
     */
    private void shelfProduct(String productId) {
        UidJsonBean userBean = new UidJsonBean();
        userBean.setProductId(productId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shelfProduct")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(userBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if ("0".equals(result.getResult())) {
                            ToastUtils.showShortToast("已下架");
                        } else {
                            ToastUtils.showShortToast(result.getResultNote());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }


    /**
     * Sends only productId and shows "已删除" on code "0", otherwise the server's note. The caller
     * has already removed the row from goodsList.
     */
    private void delGoods(String productId) {
        UidJsonBean userBean = new UidJsonBean();
        userBean.setProductId(productId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/delProduct")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(userBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if ("0".equals(result.getResult())) {
                            ToastUtils.showShortToast("已删除");
                        } else {
                            ToastUtils.showShortToast(result.getResultNote());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Once the last page has been reached, isUpdate is false and load-more sends no request.
        if (isUpdate) {
            getGoodsList();
        }
        // Called right after the request starts, so the load-more indicator closes without waiting
        // for the response.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starting over from page 1 with isUpdate true makes the success handler clear goodsList
        // before it adds the fresh rows.
        page = 1;
        isUpdate = true;
        getGoodsList();
        // Like load-more, the refresh indicator closes as soon as the request is sent.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * Loading is not tied to visibility; initView already starts the first fetch.
     */
    @Override
    protected void onFirstUserVisible() {

    }

}
