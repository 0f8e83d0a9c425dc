/*
 * Shows the user's profile tab: avatar, name, phone, counters, verification and VIP state, all
 * read from GlobalInfo by initData. getInfo posts the user id as JSON to the members detail
 * endpoint. When the result code is "0" it saves the whole response as JSON under
 * KEY_UserInfoEntity in SPUtils and calls initData to redraw. getInfo is started on every
 * onResume, when the tab becomes visible while logged in, and on pull-to-refresh. Without a login,
 * becoming visible or refreshing opens the /login/login route. Taps on rows open activities
 * directly or through ARouter paths, and the contact row opens the dialer.
 */
package com.gallelix.lxkj.main.frag;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.base.UserInfoEntity;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.ui.activity.AuthActivity;
import com.gallelix.lxkj.main.ui.activity.ClaimActivity;
import com.gallelix.lxkj.main.ui.activity.CollectionActivity;
import com.gallelix.lxkj.main.ui.activity.CommentActivity;
import com.gallelix.lxkj.main.ui.activity.FootprintActivity;
import com.gallelix.lxkj.main.ui.activity.LikeActivity;
import com.gallelix.lxkj.main.ui.activity.MyInfoActivity;
import com.gallelix.lxkj.main.ui.activity.VipActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Implements the refresh and load-more callbacks for srlMine; only refresh does any work, since
 * load-more is switched off in initView.
 */
public class MineFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_collection)
    TextView tvCollection;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.tv_like)
    TextView tvLike;
    @BindView(R2.id.tv_browse)
    TextView tvBrowse;
    @BindView(R2.id.tv_auth_states)
    TextView tvAuthStates;
    @BindView(R2.id.srl_mine)
    SmartRefreshLayout srlMine;
    @BindView(R2.id.tv_auth)
    TextView tvAuth;
    /**
     * Bound by a literal id value and not an R2 constant, so this value must stay in step with the
     * layout's id for the call-phone text.
     */
    @BindView(2131493707)
    TextView tvCallPhone;
    @BindView(R2.id.tv_vipLevel)
    TextView tvVip;
    @BindView(R2.id.tv_vipinfo)
    TextView tvVipInfo;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_mine;
    }

    @Override
    protected void initView() {
        srlMine.setOnRefreshLoadmoreListener(this);
        // Load-more is disabled, so onLoadmore is never triggered by the gesture.
        srlMine.setEnableLoadmore(false);
    }

    @Override
    protected void initData() {
        // Loads the avatar cropped to a circle, showing the common placeholder while loading and
        // if the load fails.
        Glide.with(getActivity()).load(GlobalInfo.getHead())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(com.gallelix.lxkj.common.R.mipmap.ic_placeholder0)
                        .error(com.gallelix.lxkj.common.R.mipmap.ic_placeholder0)).into(ivHead);
        tvName.setText(GlobalInfo.getNickname());
        tvPhone.setText(GlobalInfo.getPhone());
        tvCollection.setText(GlobalInfo.getCollection());
        tvComment.setText(GlobalInfo.getApprise());
        tvLike.setText(GlobalInfo.getFavorite());
        tvBrowse.setText(GlobalInfo.getFootprint());
        tvCallPhone.setText(GlobalInfo.getCustomerPhone());
        //认证类型；10：未认证；20：待审核；30：已认证
        if (GlobalInfo.getIsVerify().equals("30")) {
            // Verified and pending both disable tvAuth, so only an unverified user can tap it; a
            // value other than 10, 20 or 30 leaves both labels unchanged.
            tvAuth.setText("已认证");
            tvAuthStates.setText("已认证");
            tvAuth.setEnabled(false);
        }
        //认证类型；10：未认证；20：待审核；30：已认证
        if (GlobalInfo.getIsVerify().equals("20")) {
            tvAuth.setText("待审核");
            tvAuthStates.setText("待审核");
            tvAuth.setEnabled(false);
        }
        //认证类型；10：未认证；20：待审核；30：已认证
        if (GlobalInfo.getIsVerify().equals("10")) {
            tvAuth.setText("未认证");
            tvAuthStates.setText("未认证");
            tvAuth.setEnabled(true);
        }
        // Level 10 shows a promotional line. Levels 20 and 30 both show the VIP date and remaining
        // publish count, differing only in the level label. Any other value leaves the previous
        // texts in place.
        if (GlobalInfo.getViplevel().equals("10")) {
            tvVip.setText("未开通");
            tvVipInfo.setText("会员用户尊享免费发布权限！");
        }
        if (GlobalInfo.getViplevel().equals("20")) {
            tvVip.setText("普通会员");
            tvVipInfo.setText("到期时间：" + GlobalInfo.getVipDate() + "    剩余发布次数：" + GlobalInfo.getCount());
        }
        if (GlobalInfo.getViplevel().equals("30")) {
            tvVip.setText("高级会员");
            tvVipInfo.setText("到期时间：" + GlobalInfo.getVipDate() + "    剩余发布次数：" + GlobalInfo.getCount());
        }

    }
    @Override
    public void onResume() {
        super.onResume();
            // Runs on every resume with no login check, unlike onUserVisible and onRefresh.
            getInfo();
    }

    @Override
    protected void onUserVisible() {
        if (GlobalInfo.isLogin()) {
            getInfo();
        } else {
            ARouter.getInstance().build("/login/login").navigation();
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (GlobalInfo.isLogin()) {
            getInfo();
        } else {
            ARouter.getInstance().build("/login/login").navigation();
        }
        // Ends the refresh animation at once, before the request started by getInfo has returned.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }


    /**
     * Builds the request body from the current user id; the display changes only when the server
     * returns success.
     */
    private void getInfo() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/detail")
                .bodyType(DataType.JSON_OBJECT, UserInfoEntity.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity tData) {
                        // Any result other than "0" shows the server's note and keeps the current
                        // display; "0".equals also copes with a null result.
                        if (!"0".equals(tData.getResult())) {
                            ToastUtils.showShortToast(tData.getResultNote());
                            return;
                        }
                        // The entity is converted back to JSON as a whole, so the stored value
                        // mirrors the server response.
                        String infoData = new Gson().toJson(tData);
                        SPUtils.getInstance().put("KEY_UserInfoEntity", infoData);
                        // initData re-reads GlobalInfo and redraws the profile after the new data
                        // is stored.
                        initData();
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    @OnClick({R2.id.rl_mine, R2.id.ll_mine_collection, R2.id.ll_mine_comment, R2.id.ll_mine_browse, R2.id.ll_mine_claim, R2.id.ll_mine_like,
            R2.id.rl_mine_auth, R2.id.rl_mine_problem, R2.id.rl_mine_call, R2.id.rl_mine_about, R2.id.rl_mine_set, R2.id.tv_look,R2.id.ll_mine_release})
    public void onViewClicked(View view) {

        // Compared with an if-else chain, which works whether or not the R ids are compile-time
        // constants. An id not listed here, such as rl_mine itself matching first, falls through
        // to nothing.
        int i = view.getId();
        if (i == R.id.rl_mine) {
            ARouter.getInstance().build("/mine/info").navigation();
        } else if (i == R.id.ll_mine_collection) {
            startActivity(new Intent(getActivity(), CollectionActivity.class));
        } else if (i == R.id.ll_mine_comment) {
            startActivity(new Intent(getActivity(), CommentActivity.class));
        } else if (i == R.id.ll_mine_like) {
            startActivity(new Intent(getActivity(), LikeActivity.class));
        } else if (i == R.id.ll_mine_browse) {
            startActivity(new Intent(getActivity(), FootprintActivity.class));
        } else if (i == R.id.tv_look) {
            startActivity(new Intent(getActivity(), VipActivity.class));
        } else if (i == R.id.ll_mine_release) {
            startActivity(new Intent(getActivity(), MyInfoActivity.class));
        } else if (i == R.id.ll_mine_claim) {
            startActivity(new Intent(getActivity(), ClaimActivity.class));
        } else if (i == R.id.rl_mine_auth) {
            startActivity(new Intent(getActivity(), AuthActivity.class));
        } else if (i == R.id.rl_mine_problem) {
            ARouter.getInstance().build("/main/novice").navigation();
        } else if (i == R.id.rl_mine_about) {
            // Opens the shared webview route with a fixed title and the agreement page URL as
            // extras.
            ARouter.getInstance().build("/main/webview").withString("title","关于我们")
                    .withString("url","https://203.0.113.10/jeeplus-vue/api/agreement/detail?id=3")
                    .navigation();
        } else if (i == R.id.rl_mine_call) {
            callPhone(GlobalInfo.getCustomerPhone());
        } else if (i == R.id.rl_mine_set) {
            ARouter.getInstance().build("/mine/set").navigation();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call; for
     * 12345 the URI is tel:12345.
     */
    public void callPhone(String telphone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telphone);
        intent.setData(data);
        startActivity(intent);
    }
}
