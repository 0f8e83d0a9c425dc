/*
 * Shows one project's details, keyed by the projectId intent extra, and lets the user like,
 * collect, share, comment on, claim it, or pay to call its publisher. initView registers the
 * screen as a payment listener and sets up the media grid. It then starts two independent
 * requests: getDetails fills the views and the like and collect flags, and getPrice stores the fee
 * for viewing a phone number. A paid call goes from phone() to getPay() to the Alipay or WeChat
 * order request, and success returns through onPaySuccess, which reloads the details; onDestroy
 * removes the listener.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.AliPayData2;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.PayDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ImageInfoAdapter;
import com.gallelix.lxkj.main.entity.ProjectDetailsBean;
import com.gallelix.lxkj.main.entity.ReleaseBean;
import com.gallelix.lxkj.main.entity.TopPriceBean;
import com.gallelix.lxkj.main.view.EditDialog;
import com.gallelix.lxkj.myapplication.UmengShare;
import com.gallelix.lxkj.myapplication.data.WeChatData;
import com.gallelix.lxkj.myapplication.payUtils.PayListenerUtils;
import com.gallelix.lxkj.myapplication.payUtils.PayResultListener;
import com.gallelix.lxkj.myapplication.payUtils.PayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：资讯详情
 */
public class InfoDetailsActivity extends BaseActivity implements PayResultListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_call)
    TextView tvCall;
    @BindView(R2.id.tv_claim)
    TextView tvClaim;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_browse)
    TextView tvBrowse;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.rv_image)
    RecyclerView rvImage;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.iv_like)
    ImageView ivLike;
    @BindView(R2.id.tv_like)
    TextView tvLike;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.tv_collect)
    TextView tvCollect;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.tv_name)
    TextView tvName;

    /**
     * Recreated on every comment click, so this field only ever refers to the most recently opened
     * dialog.
     */
    private EditDialog editDialog;// 评论弹窗

    /**
     * Replaced in initView by the intent extra; it is sent with every request except getPrice and
     * is also embedded in the shared link.
     */
    private String projectId = "";

    private ImageInfoAdapter imageAdapter;
    /**
     * This same list instance backs imageAdapter, so getDetails clears and refills it and then
     * notifies the adapter; assigning a new list here would leave the grid showing the old one.
     */
    private List<ProjectDetailsBean.DataBean.UrlBean> list = new ArrayList<>();

    /**
     * Server flags kept as strings: "1" means on and any other value means off. They start at "0",
     * are overwritten by getDetails, and are flipped locally on each click.
     */
    private String isLike = "0";
    private String isCollect = "0";

    /**
     * Holds the last successful detail response; the call and share branches of onViewClicked read
     * its data, so they rely on getDetails having succeeded first.
     */
    private ProjectDetailsBean projectDetailsBean = new ProjectDetailsBean();

    private PayDialog payDialog;
    /**
     * Payment method chosen in the pay dialog: "1" routes to Alipay, "2" to WeChat, and any other
     * value sends no order request.
     */
    private String type = "";
    /**
     * Fee handed to the pay dialog; it stays "0.00" until getPrice succeeds and must parse as a
     * double, because getPay passes it through Double.parseDouble.
     */
    private String phonePrice = "0.00";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_details;
    }

    @Override
    protected void initView() {
        titleText.setText("工程详情");

        // Must be read before getDetails and the other requests run, since they all send this id.
        projectId = getIntent().getStringExtra("projectId");
        // Paired with the removal in onDestroy, so payment results reach onPaySuccess only while
        // this screen exists.
        PayListenerUtils.getInstance(this).addListener(this);

        // Thumbnails are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvImage.setLayoutManager(manager);
        imageAdapter = new ImageInfoAdapter(R.layout.item_image2, list);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the thumbnail child view reacts; other clickable children of the item are
                // ignored here.
                if (view.getId() == R.id.iv_img) {
                    // top 为 "1" 时预览图片，否则播放视频
                    if (list.get(position).getTop().equals("1")) {
                        // The preview gets a one-element list, so index 0 is the tapped image and
                        // not its position in the grid.
                        ArrayList<String> photos = new ArrayList<>();
                        photos.add(list.get(position).getUrl());

                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                                .saveImgDir(null); // 保存图片的目录，如果传 null，则没有保存图片功能

                        photoPreviewIntentBuilder.previewPhotos(photos).currentPosition(0);  // 当前预览图片的索引
                        startActivity(photoPreviewIntentBuilder.build());
                    } else {
                        // Anything not marked "1" is treated as a video and its url is passed on
                        // as the videoUrl extra.
                        startActivity(new Intent(mContext, VideoActivity.class)
                                .putExtra("videoUrl", list.get(position).getUrl()));
                    }
                }
            }
        });
        rvImage.setAdapter(imageAdapter);

        // The two requests run independently and may finish in either order; phonePrice is only
        // needed later, when a paid call is tapped.
        getDetails();
        getPrice();

    }

    /**
     * One handler for all seven bound views, branching on the clicked view's id.
     */
    @OnClick({R2.id.ll_back,R2.id.tv_call, R2.id.tv_claim, R2.id.tv_comment,R2.id.ll_like,R2.id.ll_collect,R2.id.ll_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {// 返回

            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.tv_call) {// 电话

            // An isPhone value of "1" means the number is already available, so it is dialled
            // directly; any other value starts the paid flow through phone().
            if (projectDetailsBean.getData().getIsPhone().equals("1")) {
                callPhone(projectDetailsBean.getData().getPhone());
            } else {
                phone();
            }
        } else if (view.getId() == R.id.tv_claim) {// 认领

            // Claiming is allowed only when the verify status is "30"; any other status sends the
            // user to AuthActivity instead.
            if (GlobalInfo.getIsVerify().equals("30")) {
                claim();
            } else {
                startActivity(new Intent(mContext, AuthActivity.class));
            }

        } else if (view.getId() == R.id.tv_comment) {// 发布评论

            // The listener only rejects empty text with a toast and does nothing else with
            // non-empty text; the dialog itself is given projectId.
            editDialog = new EditDialog(mContext, new EditDialog.EditListener() {
                @Override
                public void setActivityText(String str) {
                    if (str.equals("")) {
                        ToastUtils.showShortToast("请输入评论内容");
                        return;
                    }
                }
            }, R.style.custom_dialog, "写评论......",projectId);
            editDialog.setCanceledOnTouchOutside(true);
            editDialog.setCancelable(true);
            editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            editDialog.show();
        } else if (view.getId() == R.id.ll_like) {// 点赞

            // The icon and count change at once, and then like() sends the new state. The count is
            // parsed from the label, so "5" becomes "4" when un-liking and "6" when liking. The
            // label must hold an integer, otherwise parseInt throws.
            if (isLike.equals("1")) {
                isLike = "0";
                ivLike.setImageDrawable(getResources().getDrawable(R.mipmap.iv_like_off));
                tvLike.setText((Integer.parseInt(tvLike.getText().toString()) - 1) + "");
                like("0");
            } else {
                isLike = "1";
                ivLike.setImageDrawable(getResources().getDrawable(R.mipmap.iv_like_on));
                tvLike.setText((Integer.parseInt(tvLike.getText().toString()) + 1) + "");
                like("1");
            }
        } else if (view.getId() == R.id.ll_collect) {// 收藏

            // Same toggle as the like branch, applied to the collect icon and count and sent
            // through collect().
            if (isCollect.equals("1")) {
                isCollect = "0";
                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collect_off));
                tvCollect.setText((Integer.parseInt(tvCollect.getText().toString()) - 1) + "");
                collect("0");
            } else {
                isCollect = "1";
                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collect_on));
                tvCollect.setText((Integer.parseInt(tvCollect.getText().toString()) + 1) + "");
                collect("1");
            }
        }else if(view.getId() == R.id.ll_share){// 分享

            // Opens a web share whose description is the project's raw detail text and whose link
            // carries projectId. share() reports it to the server right away, without waiting for
            // the share outcome.
            UmengShare.shareWeb2(this
                    , ""
                    , "http://share.example/share?projectId=" + projectId
                    , "工程助理"
                    , projectDetailsBean.getData().getDetail());

            share();
        }
    }

    /**
     * 工程详情
     */
    private void getDetails() {
        // Posts uid and projectId; on success it stores the response and redraws the publisher
        // block, text fields, counters, flags and media.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setProjectId(projectId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/detail")
                .bodyType(DataType.JSON_OBJECT, ProjectDetailsBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ProjectDetailsBean>() {
                    @Override
                    public void onSuccess(ProjectDetailsBean bean) {
                        // A result of "0" means success, here and in every request below; any
                        // other result shows the server's resultNote.
                        if ("0".equals(bean.getResult())) {
                            projectDetailsBean = bean;

                            // belong decides how the publisher is shown. "10" and "30" show
                            // platform publishing with no phone or call button, and only "10"
                            // offers claiming. "20", "40" and "50" show the member name, a masked
                            // phone and the call button. Any other value leaves these four views
                            // as they were.
                            switch (bean.getData().getBelong()) {
                                case "10":
                                    tvName.setText("发布人：平台发布");
                                    tvPhone.setVisibility(View.GONE);
                                    tvCall.setVisibility(View.GONE);
                                    tvClaim.setVisibility(View.VISIBLE);
                                    break;
                                case "20":
                                    tvName.setText("发布人：" + bean.getData().getMembers());
                                    // Keeps the first three and last four characters, so
                                    // "12345678901" becomes "123****8901". An empty phone skips
                                    // this step, but tvPhone is still made visible with its
                                    // earlier text.
                                    if (!bean.getData().getPhone().equals("")){
                                        tvPhone.setText("联系电话："+bean.getData().getPhone().substring(0,3)+"****"+bean.getData().getPhone().substring(bean.getData().getPhone().length() - 4));
                                    }

                                    tvPhone.setVisibility(View.VISIBLE);
                                    tvCall.setVisibility(View.VISIBLE);
                                    // An isPhone value of "0" marks a paid number, matching the
                                    // check in onViewClicked that chooses between calling and
                                    // paying.
                                    if(bean.getData().getIsPhone().equals("0")){
                                        tvCall.setText("拨打电话（需付费）");
                                    }else {
                                        tvCall.setText("拨打电话");
                                    }
                                    tvClaim.setVisibility(View.GONE);
                                    break;
                                case "30":
                                    tvName.setText("发布人：平台发布");
                                    tvPhone.setVisibility(View.GONE);
                                    tvCall.setVisibility(View.GONE);
                                    tvClaim.setVisibility(View.GONE);
                                    break;
                                case "40":
                                    tvName.setText("发布人：" + bean.getData().getMembers());
                                    if (!bean.getData().getPhone().equals("")){
                                        tvPhone.setText("联系电话："+bean.getData().getPhone().substring(0,3)+"****"+bean.getData().getPhone().substring(bean.getData().getPhone().length() - 4));
                                    }

                                    tvPhone.setVisibility(View.VISIBLE);
                                    tvCall.setVisibility(View.VISIBLE);
                                    if(bean.getData().getIsPhone().equals("0")){
                                        tvCall.setText("拨打电话（需付费）");
                                    }else {
                                        tvCall.setText("拨打电话");
                                    }
                                    tvClaim.setVisibility(View.GONE);
                                    break;
                                case "50":
                                    tvName.setText("发布人：" + bean.getData().getMembers());
                                    if (!bean.getData().getPhone().equals("")){
                                        tvPhone.setText("联系电话："+bean.getData().getPhone().substring(0,3)+"****"+bean.getData().getPhone().substring(bean.getData().getPhone().length() - 4));
                                    }
                                    tvPhone.setVisibility(View.VISIBLE);
                                    tvCall.setVisibility(View.VISIBLE);
                                    if(bean.getData().getIsPhone().equals("0")){
                                        tvCall.setText("拨打电话（需付费）");
                                    }else {
                                        tvCall.setText("拨打电话");
                                    }
                                    tvClaim.setVisibility(View.GONE);
                                    break;
                            }

                            tvTitle.setText(bean.getData().getTitle());
                            tvBrowse.setText(bean.getData().getVisitcount());
                            tvDate.setText(bean.getData().getCreateDate());
                            // The detail is HTML and is rendered through Html.fromHtml, while the
                            // share uses the same string unrendered.
                            tvContent.setText(Html.fromHtml(bean.getData().getDetail()));
                            tvLike.setText(bean.getData().getFavorite());
                            tvCollect.setText(bean.getData().getCollects());
                            tvShare.setText(bean.getData().getShares());

                            // The server flags replace the local ones, so a reload after paying
                            // resyncs both icons along with the counters set above.
                            isLike = bean.getData().getIsFavorite();
                            isCollect = bean.getData().getIsCollects();

                            if (isLike.equals("0")) {
                                ivLike.setImageDrawable(getResources().getDrawable(R.mipmap.iv_like_off));
                            } else {
                                ivLike.setImageDrawable(getResources().getDrawable(R.mipmap.iv_like_on));
                            }
                            if (isCollect.equals("0")) {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collect_off));
                            } else {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collect_on));
                            }

                            // Cleared and refilled in place, because the adapter holds this list.
                            list.clear();
                            list.addAll(bean.getData().getResource());
                            imageAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    /**
     * 工程认领
     */
    private void claim() {
        // Posts uid and projectId; success only shows a toast and does not reload the details.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setProjectId(projectId);
        new HttpClient.Builder()
                .loader(mContext)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/claim")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("认领成功！");
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    /**
     * 查看电话
     */
    private void phone() {
        // Creates a phone-viewing order; on success the returned orderNo and the current
        // phonePrice open the pay dialog.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setProjectId(projectId);
        new HttpClient.Builder()
                .loader(mContext)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/phone")
                .bodyType(DataType.JSON_OBJECT, ReleaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ReleaseBean>() {
                    @Override
                    public void onSuccess(ReleaseBean bean) {
                        if ("0".equals(bean.getResult())) {
                            getPay(bean.getOrderNo(), phonePrice);
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    /**
     * 查询价格
     */
    private void getPrice() {
        // Requests the price list for type "30" and keeps the price of the first entry as
        // phonePrice.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setType("30");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/price/list")
                .bodyType(DataType.JSON_OBJECT, TopPriceBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<TopPriceBean>() {
                    @Override
                    public void onSuccess(TopPriceBean bean) {
                        if ("0".equals(bean.getResult())) {
                            phonePrice = bean.getData().get(0).getPrice();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    /**
     * Shows the payment dialog with the price converted to a double. The choice callback stores
     * the method in type and builds a body with uid, the orderNo and a fixed type "2", which is
     * separate from the type field. It then sends Alipay for choice "1" and WeChat for "2".
     */
    private void getPay(String orderId, String price) {
        payDialog = new PayDialog(this, new PayDialog.PayListener() {
            @Override
            public void setActivityText(String str) {
                type = str;

                UidJsonBean bean = new UidJsonBean();
                bean.setUid(GlobalInfo.getUserId());
                bean.setOrderNo(orderId);
                bean.setType("2");

                if (type.equals("1")) {
                    addVipOrderALi(bean);
                } else if (type.equals("2")) {
                    addVipOrderWX(bean);
                }

            }
        }, R.style.custom_dialog, Double.parseDouble(price));
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setCancelable(true);
        payDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payDialog.show();
    }

    /**
     * 获取支付宝订单信息
     */
    private void addVipOrderALi(UidJsonBean bean) {
        // Requests an Alipay order for the body and passes its order string to PayUtils.payAli;
        // the outcome comes back through the PayResultListener methods below.
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/pay/alipay")
                .bodyType(DataType.JSON_OBJECT, AliPayData2.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<AliPayData2>() {
                    @Override
                    public void onSuccess(AliPayData2 bean) {
                        if ("0".equals(bean.getResult())) {
                            if (bean.getData().equals("")) return;
                            PayUtils.getInstance(mContext);
                            PayUtils.payAli("", bean.getData().getOrderStr());
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    /**
     * 获取微信订单信息
     */
    private void addVipOrderWX(UidJsonBean bean) {
        // Same path as Alipay, but the whole response body is passed to PayUtils.payWX.
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/pay/wxpay")
                .bodyType(DataType.JSON_OBJECT, WeChatData.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<WeChatData>() {
                    @Override
                    public void onSuccess(WeChatData bean) {
                        if ("0".equals(bean.getResult())) {
                            PayUtils.getInstance(mContext);
                            PayUtils.payWX("", bean.getBody());
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    /**
     * Reloads the details so isPhone, the call button label and the counters reflect the paid
     * order; dialling still needs another tap on the call button.
     */
    @Override
    public void onPaySuccess() {
        ToastUtils.showShortToast("支付成功！");
        getDetails();
    }

    /**
     * A cancelled payment leaves the screen unchanged.
     */
    @Override
    public void onPayCancel() {

    }

    /**
     * A failed payment also leaves the screen unchanged.
     */
    @Override
    public void onPayError() {

    }

    /**
     * 点赞
     */
    private void like(String status) {
        // Sends status "1" to set the like or "0" to clear it. Success does nothing further,
        // because onViewClicked has already updated the icon and count.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setProjectId(projectId);
        bean.setStatus(status);

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/favorite")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("0".equals(bean.getResult())) {
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    /**
     * 收藏
     */
    private void collect(String status) {
        // Same as like(), but sent to the collect endpoint; the display was already updated in
        // onViewClicked.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setProjectId(projectId);
        bean.setStatus(status);

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/collect")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("0".equals(bean.getResult())) {
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    /**
     * 分享
     */
    private void share() {
        // Sends only projectId, without a uid. Success does not touch tvShare, whose count changes
        // only on the next getDetails.
        UidJsonBean bean = new UidJsonBean();
        bean.setProjectId(projectId);

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/share")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("0".equals(bean.getResult())) {
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so PayListenerUtils no longer calls back into
        // this finished activity.
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
