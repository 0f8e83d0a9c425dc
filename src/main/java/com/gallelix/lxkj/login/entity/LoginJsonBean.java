/*
 * Request body for login calls with setters only: a caller sets the fields it needs, and the rest
 * stay null, which default Gson leaves out of the JSON.
 */
package com.gallelix.lxkj.login.entity;

/**
 * 登录、微信授权登录的请求参数
 */
public class LoginJsonBean {
    private String phone;
    private String password;
    private String code;
    private String photo;
    private String nickName;
    private String openId;
    private String jtoken;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setJtoken(String jtoken) {
        this.jtoken = jtoken;
    }
}
