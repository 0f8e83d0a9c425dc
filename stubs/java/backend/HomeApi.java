/*
 * Part of the stand-in server (see Backend): the main screen's banners, customer service, update
 * check, messages, FAQ, memberships, profile changes and the agreement pages.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.paged;
import static backend.Backend.str;

class HomeApi {

    static void register(Backend b) {
        Store s = b.store;
        String apk = b.saveFile("lxkj.apk", "release build of the app".getBytes(StandardCharsets.UTF_8));
        b.route(API + "carousel/list", r -> {
            JsonArray banners = new JsonArray();
            for (JsonObject banner : s.find("banners", o -> str(o, "province").isEmpty()
                    || str(o, "province").equals(str(r, "province")))) {
                JsonObject item = banner.deepCopy();
                item.addProperty("pictuire", b.fileUrl(str(banner, "pictuire")));
                if (!str(banner, "content").isEmpty()) {
                    item.addProperty("content", b.url() + API + str(banner, "content"));
                }
                banners.add(item);
            }
            return ok("data", banners);
        });
        b.route(API + "customerService", r -> {
            JsonObject answer = ok();
            answer.addProperty("phone", str(s.object("settings"), "customerPhone"));
            return answer;
        });
        b.route(API + "user/checkUpdate", r -> {
            JsonObject version = new JsonObject();
            version.addProperty("num", str(s.object("settings"), "versionCode"));
            version.addProperty("downurl", apk);
            return ok("dataObject", version);
        });
        b.route(API + "message/list", r -> {
            JsonArray mine = new JsonArray();
            List<JsonObject> messages = s.find("messages", o -> str(o, "memberId").equals(str(r, "uid")));
            for (int i = messages.size() - 1; i >= 0; i--) {
                mine.add(messages.get(i));
            }
            return paged(mine, r, "data");
        });
        b.route(API + "infoCenter/list", r -> {
            JsonArray faqs = new JsonArray();
            for (JsonObject faq : s.find("faqs", o -> true)) {
                JsonObject item = new JsonObject();
                item.addProperty("title", str(faq, "title"));
                item.addProperty("url", b.url() + API + "infoCenter/detail?id=" + str(faq, "id"));
                faqs.add(item);
            }
            return ok("data", faqs);
        });
        b.page(API + "infoCenter/detail", id -> html(s.first("faqs", "id", id)));
        b.page(API + "agreement/detail", id -> html(s.first("pages", "id", id)));
        b.route(API + "vip/list", r -> ok("data", s.list("vips")));
        b.route(API + "vip/apply", r -> {
            JsonObject vip = s.first("vips", "id", str(r, "vipid"));
            if (vip == null) {
                return fail("会员类型不存在");
            }
            JsonObject answer = ok();
            answer.add("orderNo", PayApi.order(s, str(r, "uid"), "0", str(vip, "amount")).get("orderNo"));
            return answer;
        });
        b.route(API + "members/modify", r -> {
            JsonObject member = s.first("members", "id", str(r, "uid"));
            if (member == null) {
                return fail("用户不存在");
            }
            member.addProperty("nickName", str(r, "nickName"));
            return ok();
        });
    }

    private static String html(JsonObject doc) {
        return doc == null ? "<html><body>页面不存在</body></html>"
                : "<html><body><h3>" + str(doc, "title") + "</h3>" + str(doc, "content") + "</body></html>";
    }
}
