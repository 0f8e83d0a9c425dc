package com.gallelix.lxkj.common.bean;

/**
 * <p>Title: NullJsonBean</p>
 * <p>Description:
 * 类功能描述：无数据返回的jsonbean
 * </p>
 */
public class NullJsonBean {
}
