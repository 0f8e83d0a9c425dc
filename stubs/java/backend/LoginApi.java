/*
 * Part of the stand-in server (see Backend): members, verification codes, sign-in and the splash.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.function.Predicate;

import static backend.Backend.API;
import static backend.Backend.SD_API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

class LoginApi {

    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        Store s = b.store;
        b.route(SD_API + "guideImage", r -> {
            JsonObject answer = ok();
            answer.addProperty("image", b.fileUrl(str(s.object("settings"), "guideImage")));
            return answer;
        });
        b.route(API + "members/getverify", r -> sendCode(s, str(r, "phone")));
        b.route(API + "members/register", r -> {
            String phone = str(r, "phone");
            if (!s.useCode(phone, str(r, "code"))) {
                return fail("验证码错误");
            }
            if (s.first("members", "phone", phone) != null) {
                return fail("该手机号已注册");
            }
            JsonObject member = newMember(s, phone);
            member.addProperty("password", str(r, "password"));
            return idAnswer(member);
        });
        b.route(API + "members/login", r -> {
            JsonObject member = s.first("members", "phone", str(r, "phone"));
            if (member == null) {
                return fail("该手机号未注册");
            }
            if (str(member, "password").isEmpty() || !str(member, "password").equals(str(r, "password"))) {
                return fail("密码错误");
            }
            return idAnswer(member);
        });
        b.route(API + "members/empower", r -> {
            String openId = str(r, "openId");
            if (openId.isEmpty()) {
                return fail("授权失败");
            }
            String phone = str(r, "phone");
            if (phone.isEmpty()) {
                JsonObject member = s.first("members", "openId", openId);
                JsonObject data = new JsonObject();
                data.addProperty("id", member == null ? "" : str(member, "id"));
                return ok("data", data);
            }
            if (!s.useCode(phone, str(r, "code"))) {
                return fail("验证码错误");
            }
            JsonObject member = s.first("members", "phone", phone);
            if (member == null) {
                member = newMember(s, phone);
            }
            member.addProperty("openId", openId);
            if (!str(r, "nickName").isEmpty()) {
                member.addProperty("nickName", str(r, "nickName"));
            }
            if (!str(r, "photo").isEmpty()) {
                member.addProperty("photo", str(r, "photo"));
            }
            return idAnswer(member);
        });
        b.route(API + "members/detail", r -> {
            JsonObject member = s.first("members", "id", str(r, "uid"));
            if (member == null) {
                return fail("用户不存在");
            }
            JsonObject data = member.deepCopy();
            data.remove("password");
            data.remove("openId");
            Predicate<JsonObject> own = o -> str(member, "id").equals(str(o, "uid"));
            data.addProperty("collection", String.valueOf(s.count("collects", own)));
            data.addProperty("apprise", String.valueOf(s.count("appraises", own)));
            data.addProperty("favorite", String.valueOf(s.count("favorites", own)));
            data.addProperty("footprint", String.valueOf(s.count("footprints", own)));
            return ok("data", data);
        });
        b.route(API + "members/findpwd", r -> {
            String phone = str(r, "phone");
            if (!s.useCode(phone, str(r, "code"))) {
                return fail("验证码错误");
            }
            JsonObject member = s.first("members", "phone", phone);
            if (member == null) {
                return fail("该手机号未注册");
            }
            member.addProperty("password", str(r, "password"));
            return ok();
        });
    }

    /**
     * Sends a new verification code to the phone (printed, as the SMS the member would read).
     */
    static JsonObject sendCode(Store s, String phone) {
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号格式错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.codes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return ok();
    }

    private static JsonObject newMember(Store s, String phone) {
        JsonObject member = new JsonObject();
        member.addProperty("id", s.nextId("m"));
        member.addProperty("phone", phone);
        member.addProperty("password", "");
        member.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        member.addProperty("photo", "");
        member.addProperty("isVerify", "10");
        member.addProperty("vipLevel", "10");
        member.addProperty("vipDate", "");
        member.addProperty("count", "0");
        s.list("members").add(member);
        return member;
    }

    private static JsonObject idAnswer(JsonObject member) {
        JsonObject data = new JsonObject();
        data.addProperty("id", str(member, "id"));
        return ok("data", data);
    }
}
