/*
 * Holds the server base address and the relative request paths for the mine module as String
 * constants in an interface, so any class can read them statically or by implementing the
 * interface. Most paths begin with the same service segment, and a few carry an extra leading
 * segment.
 */
package com.gallelix.lxkj.mine;

public interface Constants {


    /**
     * Absolute base address; every other constant here is a relative path with no scheme and no
     * leading slash.
     */
    String MINE_API = "https://203.0.113.1/jeeplus-vue";

    String INTEGRALLIST = "jeeplus-vue/api/pointLogList"; //积分明细
    /**
     * Request path for the balance log list, the money counterpart of the points detail path
     * above.
     */
    String BILLLIST = "jeeplus-vue/api/balanceLogList";
    String MSGLIST = "jeeplus-vue/api/user/msgList"; //消息列表
    String CASH = "jeeplus-vue/api/user/subwithdraw"; //提现提交
    String ALIPAYCONFIRM = "jeeplus-vue/api/addAlipay";  //添加支付宝
    String SENDCODE = "jeeplus-vue/api/user/getValidateCode";  //获取验证码
    String SETWITHDRAW = "jeeplus-vue/api/user/setWithdraw";  //直接提现
    String VERSIONUPDATE = "jeeplus-vue/api/user/checkUpdate";  //版本更新
    String PAYCODE = "jeeplus-vue/api/buyQrcode";  //上传付款码
    String CHECKPHONE = "jeeplus-vue/api/user/checkPhone";  //输入验证码是否正确
    String IDCARDDISTINGUISH = "jeeplus-vue/api/user/IDCardDistinguish";  //身份证认证提交
    String JOIN = "jeeplus-vue/api/user/joinAgency";  //用户申请成为经纪人
    String UPDATEPHONE = "jeeplus-vue/api/user/updateBindPhone";  //手机号更换提交
    String INVITATIONLIST = "jeeplus-vue/api/user/myInvitation";  //邀请==列表
    String INCOMELOG = "jeeplus-vue/api/user/IncomeLog";  //收益==列表
    String WITHDRAWLOG = "jeeplus-vue/api/user/withdrawLog";  //提现==列表
    String UPLOADFILE = "jeeplus-vue/api/imageUpload";  //上传文件
    String SUBIDCARDINFO = "jeeplus-vue/api/user/subIdCardInfo";  //提交身份认证
    String QIANDAOLIST = "jeeplus-vue/api/signList";  //签到规则
    String ADDCOLOCK = "jeeplus-vue/api/addSign";  //闹钟设置
    String FEEDBACK = "jeeplus-vue/api/opinion";  //意见反馈
    String ABOUT = "jeeplus-vue/api/user/aboutUs";  //关于我们
    String VILATEUSERPHONE = "jeeplus-vue/api/user/vilateUserPhone";  //手机号码是否存在
    String AGRENMENT = "jeeplus-vue/api/agreement";  //用户协议
    String EDITPASSWORD = "jeeplus-vue/api/findpassword";  //找回密码
    /**
     * This path and the three others that start with an extra leading segment (add pay password,
     * close messages, FAQ) have a different prefix from the rest, so a change to the shared
     * segment must handle them separately.
     */
    String EDITPAYPASSWORD = "supplyanddemand/jeeplus-vue/api/engineerupdatepaypassword";  //修改密码
    String EDITUSERINFO = "jeeplus-vue/api/members/modify";
    String ADDPAYPASSWORD = "supplyanddemand/jeeplus-vue/api/engineeraddpaypassword";  //添加支付密码
    String SUBQUITLOG = "jeeplus-vue/api/user/subQuitLog";
    String CANCELLATION = "jeeplus-vue/api/members/cancellation";  //注销
    String PHONECONFIRM = "jeeplus-vue/api/phoneconfirm";  //绑定手机号
    String EMAILCONFIRM = "jeeplus-vue/api/addEmail";
    String CLOSEMSGLIST = "supplyanddemand/jeeplus-vue/api/engineerdeletenotices";
    String FAQ = "supplyanddemand/jeeplus-vue/api/getengineerhelplist";
    String LOGOUT = "jeeplus-vue/api/members/logout";
}
