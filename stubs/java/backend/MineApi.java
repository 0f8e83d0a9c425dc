/*
 * Part of the stand-in server (see Backend): settings and account security: log out, cancel the
 * account, feedback, about us, verification codes, pay and login passwords, phone numbers and the
 * Alipay account.
 */
package backend;

import com.google.gson.JsonObject;


import static backend.Backend.API;
import static backend.Backend.SD_API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

class MineApi {

    static void register(Backend b) {
        Store s = b.store;
        b.route(API + "members/logout", r -> member(s, r) == null ? fail("用户不存在") : ok());
        b.route(API + "members/cancellation", r -> {
            JsonObject member = member(s, r);
            if (member == null) {
                return fail("用户不存在");
            }
            s.list("members").remove(member);
            return ok();
        });
        b.route(API + "opinion", r -> {
            if (str(r, "content").trim().isEmpty()) {
                return fail("请输入反馈内容");
            }
            JsonObject opinion = new JsonObject();
            opinion.addProperty("uid", str(r, "uid"));
            opinion.addProperty("content", str(r, "content"));
            s.list("opinions").add(opinion);
            return ok();
        });
        b.route(API + "user/aboutUs", r -> {
            JsonObject answer = ok();
            s.object("about").entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            return answer;
        });
        b.route(API + "user/getValidateCode", r -> LoginApi.sendCode(s, str(r, "phone")));
        b.route(SD_API + "engineeraddpaypassword", r -> {
            JsonObject member = member(s, r);
            if (member == null || !s.useCode(str(member, "phone"), str(r, "code"))) {
                return fail("验证码错误");
            }
            payPassword(s, member).addProperty("paypassword", str(r, "paypassword"));
            return ok();
        });
        b.route(SD_API + "engineerupdatepaypassword", r -> {
            JsonObject pay = s.first("payPasswords", "uid", str(r, "uid"));
            if (pay == null || !str(r, "oldpaypassword").equals(str(pay, "paypassword"))) {
                return fail("原支付密码错误");
            }
            pay.addProperty("paypassword", str(r, "newpaypassword"));
            return ok();
        });
        b.route(API + "findpassword", r -> {
            JsonObject member = member(s, r);
            if (member == null || !str(r, "oldpassword").equals(str(member, "password"))) {
                return fail("原密码错误");
            }
            member.addProperty("password", str(r, "password"));
            return ok();
        });
        b.route(API + "user/vilateUserPhone", r -> {
            JsonObject member = member(s, r);
            if (member == null || !str(member, "phone").equals(str(r, "phone"))
                    || !s.useCode(str(r, "phone"), str(r, "code"))) {
                return fail("验证码错误");
            }
            return ok();
        });
        // user/updateBindPhone binds a new phone, phoneconfirm binds or confirms one
        b.route(API + "user/updateBindPhone", r -> bindPhone(s, member(s, r), str(r, "phone"), str(r, "code")));
        b.route(API + "phoneconfirm", r -> bindPhone(s, member(s, r), str(r, "phone"), str(r, "code")));
        b.route(API + "changePhone", r -> {
            String phone = str(r, "phone");
            JsonObject member = s.first("members", "phone", phone);
            if (member == null || !s.useCode(phone, str(r, "code"))) {
                return fail("原手机号验证码错误");
            }
            return bindPhone(s, member, str(r, "newPhone"), str(r, "newCode"));
        });
        b.route(API + "addAlipay", r -> {
            JsonObject member = member(s, r);
            if (member == null) {
                return fail("用户不存在");
            }
            member.addProperty("account", str(r, "account"));
            member.addProperty("username", str(r, "username"));
            return ok();
        });
    }

    static JsonObject member(Store s, JsonObject request) {
        return s.first("members", "id", str(request, "uid"));
    }

    private static JsonObject payPassword(Store s, JsonObject member) {
        JsonObject record = s.first("payPasswords", "uid", str(member, "id"));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("uid", str(member, "id"));
            s.list("payPasswords").add(record);
        }
        return record;
    }

    private static JsonObject bindPhone(Store s, JsonObject member, String phone, String code) {
        if (member == null) {
            return fail("用户不存在");
        }
        JsonObject owner = s.first("members", "phone", phone);
        if (owner != null && owner != member) {
            return fail("该手机号已注册");
        }
        if (!s.useCode(phone, code)) {
            return fail("验证码错误");
        }
        member.addProperty("phone", phone);
        return ok();
    }
}
