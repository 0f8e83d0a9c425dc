/*
 * Holds the server base address and the relative endpoint paths that request code combines with
 * it. CommentAdapter shows the pattern: MAIN_API goes into HttpClient.Builder.baseUrl and a path
 * such as COMMENTLIKE goes into url before a JSON post. Each path starts with either the plain
 * jeeplus-vue prefix or a supplyanddemand/jeeplus-vue prefix. A few names share one string, and a
 * few near-identical names point to different paths.
 */
package com.gallelix.lxkj.main;

/**
 * Fields of an interface are implicitly public static final, so every entry is a compile-time
 * constant. Java inlines such constants into the classes that read them, so after changing a
 * value, recompile every user of it as well as this file.
 */
public interface Constants {

    /**
     * The only absolute address here; every other entry is a relative path meant to be joined to
     * it through the request builder's baseUrl and url.
     */
    String MAIN_API = "https://203.0.113.10/jeeplus-vue";
    String HOT = "jeeplus-vue/api/user/userInfo";
    /**
     * This path and GUIDEIMAGE, HITCOMMENT, VIDEOCOMMENTLIST, UPDATEUSERONLINE and ADDCOMMENT
     * carry the extra supplyanddemand prefix, so they resolve under a different path than the
     * plain jeeplus-vue entries on the same base.
     */
    String GETCITYLIST = "supplyanddemand/jeeplus-vue/api/getcityList";

    //轮播
    String FIRSTPAGEINIT = "jeeplus-vue/api/carousel/list";

    // 首页系列
    String NOTICESLIST = "jeeplus-vue/api/notices/list";
    /**
     * The value is category/list, which differs from CATEGORYLIST further down (categoryList), so
     * the two names reach different server paths.
     */
    String CATEGORYLISTS = "jeeplus-vue/api/category/list";

    //消息记录
    String NOVICE = "jeeplus-vue/api/infoCenter/list";
    String NOVICE2 = "jeeplus-vue/api/newqa";
    /**
     * The value is noticeList, a different path from NOTICESLIST and NOTICELIST, which both use
     * notices/list.
     */
    String NOVICELIST = "jeeplus-vue/api/noticeList";
    String GUIDEIMAGE = "supplyanddemand/jeeplus-vue/api/guideImage";

    //APP版本更新
    String VERSIONUPDATE = "jeeplus-vue/api/user/checkUpdate";

    //发现相关
    String MSGLIST = "jeeplus-vue/api/message/list";
    String HITCOMMENT = "supplyanddemand/jeeplus-vue/api/hitComment";

    //根据发布的视频id获取评论列表
    String VIDEOCOMMENTLIST = "supplyanddemand/jeeplus-vue/api/videoCommentList";
    /**
     * PHONE and ADDPHONE hold the same string, so a request built with either one reaches the same
     * path; changing one constant does not change the other.
     */
    String PHONE = "jeeplus-vue/api/phone";
    String ADDPHONE = "jeeplus-vue/api/phone";
    String SAVERECOMMEND = "jeeplus-vue/api/saveRecommend"; //	添加推荐人
    String RECOMMENDLIST = "jeeplus-vue/api/recommendList";	//推荐人列表
    String ADDRECOMMEND = "jeeplus-vue/api/addProduct";	//保存新增的推广
    String DELRECOMMEND = "jeeplus-vue/api/delRecommend";	//删除推广

    // 我的信息
    String USERINFO = "jeeplus-vue/api/members/detail";

    //认证
    String AUTH = "jeeplus-vue/api/members/certificate";

    //设置--协议
    String AGRENMENT = "jeeplus-vue/api/agreement";
    //设置--说明
    String FINDEXPLANATION = "jeeplus-vue/api/findExplanation";

    String SETCLEARANCE = "jeeplus-vue/api/setClearance";	//设置-清仓
    String SETSECKILL = "jeeplus-vue/api/setSeckill";	//设置-秒杀
    /**
     * The detail lookups for the clearance and flash-sale settings use separate paths from
     * SETCLEARANCE and SETSECKILL above.
     */
    String SETCLEARANCEINFO = "jeeplus-vue/api/setClearanceInfo";	//设置-清仓-详情
    String SETSECKILLINFO = "jeeplus-vue/api/setSeckillInfo";	//设置-秒杀-详情
    String STOREVALUEDETAIL = "jeeplus-vue/api/storeValueDetail";	//商家-储值详情
    String ORDERDETAILS = "jeeplus-vue/api/orderDetail";	//订单-配置详情
    String REGISTRATIONLIST = "jeeplus-vue/api/user/registrationList";	//有关注册信息
    String SHOPCOUPONLIST = "jeeplus-vue/api/shopCouponList";	//商户优惠券列表
    String PLATFORMLIST = "jeeplus-vue/api/platformCouponList";	//平台优惠券列表
    String DELCOUPON = "jeeplus-vue/api/delShopCoupon";	//删除优惠券
    String SAVESHOPCOUPON = "jeeplus-vue/api/saveShopCoupon";	//新增优惠券
    String SAVESHOPSHOW = "jeeplus-vue/api/saveShopshow";	//保存秀场
    String DELSHOW = "jeeplus-vue/api/delShopshow";	//删除秀场
    String DELGOODS = "jeeplus-vue/api/delProduct";	//删除商品
    String SHELFPRODUCT = "jeeplus-vue/api/shelfProduct";	//商品下架
    String PROJECTDETAILS = "jeeplus-vue/api/project/detail";	//查看详情
    /**
     * LIKE (project/favorite) and COLLECT (project/collect) are distinct paths; their matching
     * lists are FAVORITELIST and COLLECTIONLIST.
     */
    String LIKE = "jeeplus-vue/api/project/favorite";	//收藏/取消
    String COLLECT = "jeeplus-vue/api/project/collect";
    String COMMENTLIST = "jeeplus-vue/api/project/apprise/list";	//查看评论列表
    String COMMENT = "jeeplus-vue/api/project/appraise";	//发表评论
    String REPLYCOMMENT = "jeeplus-vue/api/project/apprise/reply";	//评论回复
    String REPLYLIST = "jeeplus-vue/api/project/apprise/reply/list";	//	查看评论回复列表
    /**
     * CommentAdapter.getFollow posts here with a JSON body of uid, appraiseId and a status of "1"
     * to like or "0" to cancel.
     */
    String COMMENTLIKE = "jeeplus-vue/api/project/apprise/favorite";	//评论点赞/取消
    String SHARE = "jeeplus-vue/api/project/share";	//	转发分享
    String PROJECTLIST = "jeeplus-vue/api/project/list";	//查询项目列表
    String END = "jeeplus-vue/api/project/end";	//	项目结束
    String CLAIM = "jeeplus-vue/api/project/claim";	//	项目认领
    String MYINFOLIST = "jeeplus-vue/api/project/list/owner";	//	查询项目列表
    String GIVEUPWORKPOST = "jeeplus-vue/api/user/giveupWorkpost";	//	用户放弃当前岗
    String FAVORITELIST = "jeeplus-vue/api/members/favorite/list";	//	用户收藏列表
    String MYCOMMENTLIST = "jeeplus-vue/api/members/apprise/list";	//	用户评论列表
    String FOOTPRINTLIST = "jeeplus-vue/api/members/footprint/list";	//	用户足迹列表
    String COLLECTIONLIST = "jeeplus-vue/api/members/collection/list";	//	项目收藏列表
    String PRICE = "jeeplus-vue/api/price/list";	//	价格类型
    String RELEASE = "jeeplus-vue/api/project/publish";	//	项目发布

    String CONFIRMRECEIPT = "jeeplus-vue/api/confirmReceipt";	//	确认收货
    String COMPLAINTDETAILS = "jeeplus-vue/api/complaintDetail";	//		查看投诉详情
    String CUSTOMER = "jeeplus-vue/api/customerService";	//		客服
    String PLATCUSTOMER = "jeeplus-vue/api/platcustomer";	//		客服
    String PLEASERULE = "jeeplus-vue/api/inviteRuleList";	//		获取邀请规则信息
    String SHOPORDERLIST = "jeeplus-vue/api/shopOrderList";	//	商家--订单列表
    String EDITREMARK = "jeeplus-vue/api/editRemark";	//	订单修改备注
    String EDITAMOUNT = "jeeplus-vue/api/editAmount";	//	改价
    String SHOPDATE = "jeeplus-vue/api/shopData";
    String GOODSDATE = "jeeplus-vue/api/productData";
    String SHOPPRODUCTLIST = "jeeplus-vue/api/shopProductList"; //商家--产品  app产品列表
    String SHOPSERVICELIST = "jeeplus-vue/api/shopserveList";
    String SHOPSHOWLIST = "jeeplus-vue/api/shopshowList";
    String EDITLEAVE = "jeeplus-vue/api/editLeave";	//	留言回复
    String SHOPSERVICE = "jeeplus-vue/api/shopserves";	//	添加服务
    String UPDATESHOPSERVICE = "jeeplus-vue/api/updateShopserve";	//	编辑服务
    String SHOPSHOWDETAILS = "jeeplus-vue/api/shopshowDetail";	//	门头相册详情
    String PRODUCTDETAILS = "jeeplus-vue/api/shopProductDetail";	//	商品详情
    String ACTIIVITEPRODUCT = "jeeplus-vue/api/activePoductList"; //活动产品列表
    String APPLYPRODUCTLIST = "jeeplus-vue/api/applyPoductList";	//	秒杀商品
    String EDITSHOP = "jeeplus-vue/api/editShop";	//	修改店铺信息
    String EDITSTOCK = "jeeplus-vue/api/editStock";	//		修改产品信息
    String APPLYVIP = "jeeplus-vue/api/vip/apply";	//		开通vip
    String VIP = "jeeplus-vue/api/vip/list";	//		vip列表
    String MANUALLIST = "jeeplus-vue/api/manualList";	//	手册列表
    /**
     * Holds the same string as NOTICESLIST, so both names request the same notices/list path.
     */
    String NOTICELIST = "jeeplus-vue/api/notices/list";	//	通知列表
    String CATEGORYLIST = "jeeplus-vue/api/categoryList";	//	分类列表
    String CLASSLIST2 = "jeeplus-vue/api/category/two";	//	二级分类列表
    String WXPAY = "jeeplus-vue/api/pay/wxpay";	//		微信支付
    String ALIPAY = "jeeplus-vue/api/pay/alipay";	//		支付宝支付
    String CHECKREFUND = "jeeplus-vue/api/checkRefund";	//		申请退款
    /**
     * UPLOADFILE (imageUpload) and UPLOADFILES (imageUploads) differ only by the trailing s, one
     * for a single image and one for several.
     */
    String UPLOADFILE = "jeeplus-vue/api/imageUpload";	//		图片上传
    String UPLOADFILES = "jeeplus-vue/api/imageUploads";	//		图片上传 多张
    String UPDATEUSERONLINE = "supplyanddemand/jeeplus-vue/api/updateUserOnline";	//用户在线或离线

    /**
     * Shares the supplyanddemand prefix with HITCOMMENT and VIDEOCOMMENTLIST, unlike the
     * jeeplus-vue-only COMMENT path used for project appraisals.
     */
    String ADDCOMMENT = "supplyanddemand/jeeplus-vue/api/addComment";	//用户评论
}
