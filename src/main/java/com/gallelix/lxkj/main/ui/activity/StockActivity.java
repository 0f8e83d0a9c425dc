/*
 * Loads one product's SKU list and lets the user edit each SKU's stock in place, then saves all
 * stocks in one request. goodsId arrives as the "goodsId" intent extra and is sent to
 * shopProductDetail, and the response fills skuList, which is shared with SpecsUpdateAdapter. The
 * adapter receives this activity so it can write edits back through setStock. The save button runs
 * editStock, which posts the id and stock of every SKU and closes the screen on success.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.SpecsUpdateAdapter;
import com.gallelix.lxkj.main.entity.ProductDetailsBean;
import com.gallelix.lxkj.main.entity.StockJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 改库存
 */
public class StockActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_shop)
    SmartRefreshLayout srlShop;

    private SpecsUpdateAdapter specsAdapter;
    /**
     * The single copy of the SKU rows. The adapter displays it, setStock changes it, and editStock
     * reads it, so edits exist only here until they are saved.
     */
    private List<ProductDetailsBean.SkulistBean> skuList = new ArrayList<>();

    private String goodsId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock;
    }

    @Override
    protected void initView() {
        titleText.setText("改库存");
        // If the extra is missing, goodsId becomes null, and Gson's default settings then leave
        // productId out of the request JSON.
        goodsId = getIntent().getStringExtra("goodsId");
        srlShop.setOnRefreshLoadmoreListener(this);
        // Refresh and load-more are off here, so no reload replaces unsaved edits.
        srlShop.setEnableRefresh(false);
        srlShop.setEnableLoadmore(false);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(manager);
        // Passing this activity lets the adapter call setStock when a stock field changes.
        specsAdapter = new SpecsUpdateAdapter(R.layout.item_sku, skuList,this);

        rvRecycle.setAdapter(specsAdapter);
        getProductDetails();
    }

    /**
     * position must be a valid index into skuList, or get throws. The value is stored as the raw
     * string entered, and is not checked here.
     */
    public void setStock(int position, String stock){
        skuList.get(position).setStock(stock);
    }

    /**
     * Both bound views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R2.id.ll_back, R2.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_save) {
            editStock();
        }
    }

    private void getProductDetails() {
        UidJsonBean bean = new UidJsonBean();
        bean.setProductId(goodsId);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductDetail")
                .bodyType(DataType.JSON_OBJECT, ProductDetailsBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ProductDetailsBean>() {
                    @Override
                    public void onSuccess(ProductDetailsBean bean) {
                        // The list is replaced wholesale, so any stock edits made before this
                        // response arrives are lost.
                        if ("0".equals(bean.getResult())) {
                            skuList.clear();
                            skuList.addAll(bean.getSkuList());
                            specsAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    private void editStock(){
        // Builds one entry per SKU carrying only its id and current stock, in skuList order. An
        // empty skuList still posts a request, with an empty list.
        List<StockJsonBean.SkulistBean> list = new ArrayList<>();
        for (int i = 0; i < skuList.size(); i++) {
            StockJsonBean.SkulistBean bean = new StockJsonBean.SkulistBean();
            bean.setId(skuList.get(i).getId());
            bean.setStock(skuList.get(i).getStock());
            list.add(bean);
        }
        StockJsonBean bean = new StockJsonBean();
        bean.setSkuList(list);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/editStock")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The code treats result "0" as success, and only then leaves the screen.
                        // On any other result it stays open, keeping the edits, and shows
                        // resultNote.
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("修改成功！");
                            ViewManager.getInstance().finishActivity();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    /**
     * This handler and onRefresh both re-fetch the full SKU list, because this endpoint has no
     * paging. Each closes its indicator without waiting for the response.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        getProductDetails();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getProductDetails();
        refreshLayout.finishRefresh();
    }
}
