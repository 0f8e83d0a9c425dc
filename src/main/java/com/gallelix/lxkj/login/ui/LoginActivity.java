/*
 * Runs the login screen: phone-and-password login, WeChat login through UmengLogin, an agreement
 * check box, and links to registration, password reset and the two agreement pages. Both login
 * paths post JSON to the members API. On a result of "0" they store the uid in SPUtils and call
 * getInfo. getInfo fetches the member detail, caches it as JSON, routes to the main screen and
 * finishes the current activity. A WeChat login that returns an empty member id goes to
 * LoginBindingActivity instead.
 */
package com.gallelix.lxkj.login.ui;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.UserInfoEntity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.LoginBean;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.IsMobileUtils;
import com.gallelix.lxkj.common.utils.MD5Utils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.login.R;
import com.gallelix.lxkj.login.R2;
import com.gallelix.lxkj.login.entity.LoginJsonBean;
import com.gallelix.lxkj.myapplication.UmengLogin;

@Route(path = "/login/login")
public class LoginActivity extends BaseActivity {
    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @BindView(R2.id.et_login_mobile)
    ClearEditText etLoginMobile;
    @BindView(R2.id.et_login_pwd)
    ClearEditText etLoginPwd;
    @BindView(R2.id.toggle_login_pwd)
    ToggleButton toggleLoginPwd;
    @BindView(R2.id.iv_isSelect)
    ImageView ivIsSelect;
    @BindView(R2.id.cl_pwd)
    ConstraintLayout clPwd;
    @BindView(R2.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R2.id.tv_forget)
    TextView tvForget;

    /**
     * isSelect tracks the agreement check box and starts false, so login is blocked until the user
     * taps it; isPwd decides whether a successful login saves the typed password.
     */
    private boolean isYam = true;
    private boolean isPwd = false;
    private boolean isSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        // With isSelect at its initial false this shows ok_off, keeping the icon in step with the
        // flag.
        if (isSelect) {
            ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ok_on));
        } else {
            ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ok_off));
        }

        // Prefills the phone and password saved by an earlier login; the saved password is empty
        // unless isPwd was true at that time.
        if (SPUtils.getInstance().getString("phone") != null) {
            etLoginMobile.setText(SPUtils.getInstance().getString("phone"));
        }

        if (SPUtils.getInstance().getString("pwd") != null) {
            etLoginPwd.setText(SPUtils.getInstance().getString("pwd"));
        }

        toggleLoginPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text and unchecked masks it; the background
                // drawable follows the same state.
                toggleLoginPwd.setBackgroundResource(isChecked ? R.drawable.pwd_on : R.drawable.pwd_off);
                toggleLoginPwd.setChecked(isChecked);
                if (isChecked) {
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }


        });
    }


    @OnClick({R2.id.iv_black, R2.id.iv_isSelect, R2.id.tv_register, R2.id.tv_forget, R2.id.tv_agreement, R2.id.tv_privacy, R2.id.btn_login, R2.id.iv_wx})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_black) {
            ViewManager.getInstance().finishActivity();

        } else if (viewId == R.id.iv_isSelect) {
            // Toggles the flag and its icon together, so the drawn state matches what btn_login
            // checks.
            if (!isSelect) {
                isSelect = true;
                ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ok_on));
            } else {
                isSelect = false;
                ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ok_off));
            }

        } else if (viewId == R.id.tv_register) {
            startActivity(new Intent(this, RegisterActivity.class));


        } else if (viewId == R.id.tv_forget) {
            // The reset screen is opened through ARouter by path, with type 0 passed as an extra.
            ARouter.getInstance()
                    .build("/login/resetLoginPwd")
                    .withInt("type", 0)
                    .navigation();

        } else if (viewId == R.id.tv_agreement) {
            // Extra id "2" opens the user agreement and "1" the privacy policy;
            // AgreementWebViewActivity picks its title and URL from this value.
            startActivity(new Intent(this, AgreementWebViewActivity.class).putExtra("id", "2"));


        } else if (viewId == R.id.tv_privacy) {
            startActivity(new Intent(this, AgreementWebViewActivity.class).putExtra("id", "1"));

        } else if (viewId == R.id.btn_login) {
            // Checks run in order and stop at the first failure: agreement accepted, phone format
            // valid per IsMobileUtils, password at least 8 characters (7 is rejected, 8 passes).
            if (!isSelect) {
                ToastUtils.showLongToast("同意平台协议，才能登录");
                return;
            }
            if (!IsMobileUtils.isMobileNO(etLoginMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            if (etLoginPwd.getText().length() < 8) {
                ToastUtils.showLongToast("密码位数不够！");
                return;
            }
            toPwdLogin();

        } else if (viewId == R.id.iv_wx) {
            // 友盟登录
            UmengLogin.shareLoginUmeng(this, "wx", new UmengLogin.LoginSuccessCallback() {
                @Override
                public void getLoginData(String uid, String iconurl, String name, String gender) {
                    // UmengLogin calls back with the WeChat profile, which signInWith sends to the
                    // empower endpoint.
                    signInWith(uid, iconurl, name, "1", gender);
                }
            });
        }
    }


    /**
     * 登录
     */
    private void toPwdLogin() {
        LoginJsonBean loginBean = new LoginJsonBean();
        loginBean.setPhone(etLoginMobile.getText().toString());
        // The server receives the MD5Utils.MD5 value of the password, not the typed text; the
        // phone is sent as typed.
        loginBean.setPassword(MD5Utils.MD5(etLoginPwd.getText().toString()));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/login")
                .bodyType(DataType.JSON_OBJECT, LoginBean.class)
                .paramsJson(new Gson().toJson(loginBean))
                .build()
                .postJson(new OnResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // Result "0" is success: the uid, the phone and possibly the password are
                        // saved before getInfo runs, and any other result shows the server's
                        // resultNote.
                        if ("0".equals(bean.getResult())) {
                            SPUtils.getInstance().put("uid", bean.getData().getId());
                            SPUtils.getInstance().put("phone", etLoginMobile.getText().toString());
                            // The plain password is kept for prefill only when isPwd is set;
                            // otherwise an empty string overwrites any earlier one.
                            if (isPwd) {
                                SPUtils.getInstance().put("pwd", etLoginPwd.getText().toString());
                            } else {
                                SPUtils.getInstance().put("pwd", "");
                            }
                            getInfo();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures show the listener's message and leave the screen open for
                        // another try.
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

    }

    private void signInWith(String uid, String iconurl, String name, String s, String gender) {
        // An empty token is sent when no deviceToken has been stored.
        String deviceToken = "";
        if (SPUtils.getInstance().getString("deviceToken") != null) {
            deviceToken = SPUtils.getInstance().getString("deviceToken");
        }

        LoginJsonBean loginBean = new LoginJsonBean();
        loginBean.setPhoto(iconurl);
        loginBean.setNickName(name);
        loginBean.setOpenId(uid);
        loginBean.setJtoken(deviceToken);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/empower")
                .bodyType(DataType.JSON_OBJECT, LoginBean.class)
                .paramsJson(new Gson().toJson(loginBean))
                .build()
                .postJson(new OnResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        if ("0".equals(bean.getResult())) {
                            if (bean.getResult() != null) {
                                // An empty id passes the openid, avatar and nickname on to
                                // LoginBindingActivity; a non-empty id is stored as the uid, and
                                // getInfo completes the login as in the password path.
                                if ("".equals(bean.getData().getId())) {
                                    startActivity(new Intent(LoginActivity.this, LoginBindingActivity.class).putExtra("openid", uid).putExtra("avatar", iconurl).putExtra("nickname", name));
                                } else {
                                    SPUtils.getInstance().put("uid", bean.getData().getId());
                                    getInfo();

                                }
                            }
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

    }


    // 获取用户信息
    static void getInfo() {
        // Static and independent of any activity, so it passes no loader and ends by asking
        // ViewManager to finish the current activity. Callers store the uid first, because the
        // request carries GlobalInfo.getUserId().
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/detail")
                .bodyType(DataType.JSON_OBJECT, UserInfoEntity.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity bean) {
                        if ("0".equals(bean.getResult())) {
                            // The whole response is cached as JSON under KEY_UserInfoEntity before
                            // navigation starts.
                            SPUtils.getInstance().put("KEY_UserInfoEntity", new Gson().toJson(bean));

                            ARouter.getInstance()
                                    .build("/main/main")
                                    .navigation();
                            // Finishing after navigation takes the login screen off the back stack
                            // once the main screen has been requested.
                            ViewManager.getInstance().finishActivity();
                        } else {
                            // A result other than "0" leaves the login screen open and shows the
                            // server's note.
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
