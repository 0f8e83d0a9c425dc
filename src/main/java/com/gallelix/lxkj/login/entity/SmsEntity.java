package com.gallelix.lxkj.login.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 获取短信验证码的返回
 */
public class SmsEntity extends BaseBean {
}
