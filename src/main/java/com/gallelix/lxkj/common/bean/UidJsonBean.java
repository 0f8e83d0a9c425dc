/*
 * Write-only request parameters: callers set just the fields an endpoint needs, and with no
 * getters the object is only read through serialization. With Gson's default settings null fields
 * are skipped, which keeps unset fields out of the body. An empty string set on purpose is still
 * sent. Setters return void, so calls cannot be chained as with HttpClient.Builder.
 */
package com.gallelix.lxkj.common.bean;

/**
 * 类功能描述：通用请求参数，未设置的字段不提交
 */
public class UidJsonBean {
    private String uid;
    private String id;
    private String type;
    private String status;
    /**
     * Paging values are strings too, so setPageNo("2") and setPageSize("10") go out as the JSON
     * strings "2" and "10", not numbers.
     */
    private String pageNo;
    private String pageSize;
    private String province;
    private String city;
    private String area;
    private String belong;
    private String typeId;
    private String title;
    private String projectId;
    private String ownerId;
    private String orderNo;
    /**
     * Keys are spelled exactly as the fields, so vipid, agencyid and wpid keep their lowercase
     * forms; renaming a field renames its key in the body.
     */
    private String vipid;
    private String phone;
    private String code;
    private String content;
    private String orderId;
    /**
     * Amounts are strings, so a double from DoubleTool must be converted first:
     * String.valueOf(DoubleTool.add(0.1, 0.2)) gives "0.3".
     */
    private String amount;
    private String productId;
    /**
     * productids and productId are separate keys, and both can be set in one request.
     */
    private String productids;
    private String recommendId;
    private String seckillnum;
    private String seckillprice;
    private String servephone;
    private String businesstime;
    private String serviceIds;
    private String shopCouponId;
    private String couponId;
    private String fulldelivery;
    private String shopshowId;
    private String complaintId;
    private String reason;
    /**
     * images and video each hold one string, so several paths, such as those from UploadFilesBean,
     * must be combined into one by the caller.
     */
    private String images;
    private String video;
    private String info;
    private String agencyid;
    private String wpid;
    private String nickName;

    /**
     * Each setter overwrites the previous value; passing null drops the field from a default Gson
     * body again.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductids(String productids) {
        this.productids = productids;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setSeckillnum(String seckillnum) {
        this.seckillnum = seckillnum;
    }

    public void setSeckillprice(String seckillprice) {
        this.seckillprice = seckillprice;
    }

    public void setServephone(String servephone) {
        this.servephone = servephone;
    }

    public void setBusinesstime(String businesstime) {
        this.businesstime = businesstime;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public void setShopCouponId(String shopCouponId) {
        this.shopCouponId = shopCouponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setFulldelivery(String fulldelivery) {
        this.fulldelivery = fulldelivery;
    }

    public void setShopshowId(String shopshowId) {
        this.shopshowId = shopshowId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setAgencyid(String agencyid) {
        this.agencyid = agencyid;
    }

    public void setWpid(String wpid) {
        this.wpid = wpid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
