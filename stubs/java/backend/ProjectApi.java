/*
 * Part of the stand-in server (see Backend): engineering projects (newest first) and what members
 * do with them: views (footprints), likes, collections, shares, claims, comments and replies; hot
 * keywords, cities and notices. Store lists: projects (typeId: a projectCategories id); favorites,
 * collects, footprints {uid, projectId, createDate}; appraises {id, uid, projectId, replyId (""
 * for a comment), appraise, createdate}; appraiseLikes {uid, appraiseId}; keywords; cities;
 * notices.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static backend.Backend.API;
import static backend.Backend.SD_API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.paged;
import static backend.Backend.str;

class ProjectApi {

    static void register(Backend b) {
        Store s = b.store;
        b.route(API + "project/list", r -> {
            List<JsonObject> projects = s.find("projects", p -> matches(p, r, "province") && matches(p, r, "city")
                    && matches(p, r, "area") && matches(p, r, "belong") && matches(p, r, "typeId")
                    && str(p, "title").contains(str(r, "title")));
            JsonArray found = new JsonArray();
            for (int i = projects.size() - 1; i >= 0; i--) {
                found.add(listItem(b, projects.get(i)));
            }
            return paged(found, r, "data");
        });
        b.route(API + "project/detail", r -> {
            JsonObject p = s.first("projects", "id", str(r, "projectId"));
            if (p == null) {
                return fail("工程不存在");
            }
            String uid = str(r, "uid");
            p.addProperty("visitcount", String.valueOf(Backend.num(p, "visitcount", 0) + 1));
            if (s.first("members", "id", uid) != null) {
                s.remove("footprints", of(uid, p));
                s.list("footprints").add(mark(uid, p, "projectId"));
            }
            JsonObject data = listItem(b, p);
            for (String key : new String[]{"members", "phone", "shares"}) {
                data.add(key, p.get(key));
            }
            data.add("belong", p.get("source"));
            data.addProperty("isPhone", s.count("payOrders", o -> "2".equals(str(o, "type")) && "1".equals(str(o, "status"))
                    && uid.equals(str(o, "uid")) && str(p, "id").equals(str(o, "projectId"))) > 0 ? "1" : "0");
            data.addProperty("favorite", String.valueOf(s.count("favorites", o -> str(p, "id").equals(str(o, "projectId")))));
            data.addProperty("isFavorite", s.count("favorites", of(uid, p)) > 0 ? "1" : "0");
            data.addProperty("collects", String.valueOf(s.count("collects", o -> str(p, "id").equals(str(o, "projectId")))));
            data.addProperty("isCollects", s.count("collects", of(uid, p)) > 0 ? "1" : "0");
            return ok("data", data);
        });
        toggle(b, "project/favorite", "favorites", "projects", "projectId");
        toggle(b, "project/collect", "collects", "projects", "projectId");
        toggle(b, "project/apprise/favorite", "appraiseLikes", "appraises", "appraiseId");
        b.route(API + "project/share", r -> {
            JsonObject p = s.first("projects", "id", str(r, "projectId"));
            if (p == null) {
                return fail("工程不存在");
            }
            p.addProperty("shares", String.valueOf(Backend.num(p, "shares", 0) + 1));
            return ok();
        });
        b.route(API + "project/claim", r -> {
            JsonObject m = s.first("members", "id", str(r, "uid"));
            JsonObject p = s.first("projects", "id", str(r, "projectId"));
            if (m == null || p == null) {
                return fail(m == null ? "请先登录" : "工程不存在");
            }
            if (!"30".equals(str(m, "isVerify"))) {
                return fail("请先完成实名认证");
            }
            if (!"10".equals(str(p, "source"))) {
                return fail("该工程不可认领");
            }
            p.addProperty("source", "50");
            p.addProperty("ownerId", str(m, "id"));
            p.addProperty("members", str(m, "nickName"));
            p.addProperty("phone", str(m, "phone"));
            return ok();
        });
        b.route(API + "project/apprise/list", r -> {
            List<JsonObject> comments = s.find("appraises", a -> str(r, "projectId").equals(str(a, "projectId")) && str(a, "replyId").isEmpty());
            JsonArray data = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comment(s, comments.get(i), str(r, "uid"));
                JsonArray replies = replies(s, str(comments.get(i), "id"), str(r, "uid"));
                c.addProperty("replycouont", String.valueOf(replies.size()));
                c.add("replylist", replies);
                data.add(c);
            }
            JsonObject answer = paged(data, r, "data");
            answer.addProperty("sum", String.valueOf(data.size()));
            return answer;
        });
        b.route(API + "project/apprise/reply/list", r -> paged(replies(s, str(r, "replyId"), str(r, "uid")), r, "data"));
        b.route(API + "project/appraise", r -> appraise(s, r, "评论成功"));
        b.route(API + "project/apprise/reply", r -> {
            JsonObject parent = s.first("appraises", "id", str(r, "replyId"));
            return parent == null ? fail("评论不存在") : appraise(s, r, "回复成功");
        });
        b.route(API + "user/userInfo", r -> ok("dataList", s.list("keywords")));
        b.route(SD_API + "getcityList", r -> ok("dataList", s.list("cities")));
        b.route(API + "category/list", r -> ok("data", categories(b, "")));
        b.route(API + "category/two", r -> ok("data", categories(b, str(r, "id"))));
        b.route(API + "notices/list", r -> {
            JsonArray notices = new JsonArray();
            for (JsonObject n : s.find("notices", n -> true)) {
                JsonObject item = new JsonObject();
                item.add("title", n.get("title"));
                item.addProperty("detail", noticeUrl(b, n));
                notices.add(item);
            }
            return ok("data", notices);
        });
        b.page(API + "notices/detail", id -> {
            JsonObject n = s.first("notices", "id", id);
            return n == null ? "" : "<html><body><h3>" + str(n, "title") + "</h3>" + str(n, "content") + "</body></html>";
        });
        memberList(b, "members/collection/list", "collects");
        memberList(b, "members/favorite/list", "favorites");
        memberList(b, "members/footprint/list", "footprints");
        memberList(b, "members/apprise/list", "appraises");
        b.route(API + "project/list/owner", r -> {
            String owner = str(r, "ownerId");
            boolean claims = "50".equals(str(r, "belong"));
            List<JsonObject> projects = s.find("projects", p -> owner.equals(str(p, "ownerId")) && (claims
                    ? "50".equals(str(p, "source")) : !"50".equals(str(p, "source")) && str(r, "belong").equals(str(p, "belong"))));
            JsonArray found = new JsonArray();
            for (int i = projects.size() - 1; i >= 0; i--) {
                JsonObject p = projects.get(i);
                JsonObject item = listItem(b, p);
                item.addProperty("isTop", str(p, "topDate").isEmpty() ? "0" : "1");
                item.add("topDate", p.get("topDate"));
                item.addProperty("isHome", "1".equals(str(p, "ended")) ? "1" : "0");
                found.add(item);
            }
            return paged(found, r, "data");
        });
        b.route(API + "project/end", r -> {
            JsonObject p = s.first("projects", "id", str(r, "projectId"));
            if (p == null) {
                return fail("工程不存在");
            }
            p.addProperty("ended", "1");
            return ok();
        });
        b.route(API + "project/publish", r -> publish(s, r));
        b.route(API + "noticeList", r -> {
            JsonArray notices = page(s.list("notices"), r).deepCopy();
            notices.forEach(n -> n.getAsJsonObject().addProperty("url", noticeUrl(b, n.getAsJsonObject())));
            return ok("dataList", notices);
        });
    }

    /** An empty filter matches every project. */
    private static boolean matches(JsonObject project, JsonObject request, String key) {
        return str(request, key).isEmpty() || str(request, key).equals(str(project, key));
    }

    private static JsonObject listItem(Backend b, JsonObject p) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "detail", "createDate", "visitcount"}) {
            item.add(key, p.get(key));
        }
        JsonArray resource = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("resource")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("url", url(b, str(r, "url")));
            resource.add(r);
        }
        item.add("resource", resource);
        return item;
    }

    /** A seed file name as the URL it is served at; a URL stays as it is. */
    private static String url(Backend b, String url) {
        return url.startsWith("http") ? url : b.fileUrl(url);
    }

    private static Predicate<JsonObject> of(String uid, JsonObject project) {
        return o -> uid.equals(str(o, "uid")) && str(project, "id").equals(str(o, "projectId"));
    }

    private static JsonObject mark(String uid, JsonObject target, String key) {
        JsonObject mark = new JsonObject();
        mark.addProperty("uid", uid);
        mark.addProperty(key, str(target, "id"));
        mark.addProperty("createDate", now());
        return mark;
    }

    /** status "1" marks the target for the member, "0" takes the mark back. */
    private static void toggle(Backend b, String path, String marks, String targets, String key) {
        Store s = b.store;
        b.route(API + path, r -> {
            String uid = str(r, "uid");
            JsonObject target = s.first(targets, "id", str(r, key));
            if (s.first("members", "id", uid) == null || target == null) {
                return fail(target == null ? "内容不存在" : "请先登录");
            }
            s.remove(marks, o -> uid.equals(str(o, "uid")) && str(target, "id").equals(str(o, key)));
            if ("1".equals(str(r, "status"))) {
                s.list(marks).add(mark(uid, target, key));
            }
            return ok();
        });
    }

    private static JsonObject appraise(Store s, JsonObject r, String note) {
        if (s.first("members", "id", str(r, "uid")) == null) {
            return fail("请先登录");
        }
        if (str(r, "appraise").trim().isEmpty()) {
            return fail("评论内容不能为空");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId("a"));
        for (String key : new String[]{"uid", "projectId", "replyId", "appraise"}) {
            a.addProperty(key, str(r, key));
        }
        a.addProperty("createdate", now());
        s.list("appraises").add(a);
        JsonObject answer = ok();
        answer.addProperty("resultNote", note);
        return answer;
    }

    private static JsonArray replies(Store s, String commentId, String uid) {
        JsonArray replies = new JsonArray();
        for (JsonObject reply : s.find("appraises", a -> commentId.equals(str(a, "replyId")))) {
            replies.add(comment(s, reply, uid));
        }
        return replies;
    }

    private static JsonObject comment(Store s, JsonObject a, String uid) {
        JsonObject c = new JsonObject();
        JsonObject m = s.first("members", "id", str(a, "uid"));
        c.add("id", a.get("id"));
        c.add("appraise", a.get("appraise"));
        c.add("createdate", a.get("createdate"));
        c.addProperty("nickName", m == null ? "" : str(m, "nickName"));
        c.addProperty("photo", m == null ? "" : str(m, "photo"));
        c.addProperty("favorite", String.valueOf(s.count("appraiseLikes", o -> str(a, "id").equals(str(o, "appraiseId")))));
        c.addProperty("isFavorite", s.count("appraiseLikes", o -> str(a, "id").equals(str(o, "appraiseId")) && uid.equals(str(o, "uid"))) > 0 ? "1" : "0");
        return c;
    }

    private static String noticeUrl(Backend b, JsonObject notice) {
        return b.url() + API + "notices/detail?id=" + str(notice, "id");
    }

    /** The project categories under parentId ("" for the top level), icons as URLs. */
    private static JsonArray categories(Backend b, String parentId) {
        JsonArray found = new JsonArray();
        for (JsonObject c : b.store.find("projectCategories", c -> parentId.equals(str(c, "parentId")))) {
            JsonObject item = c.deepCopy();
            item.addProperty("icon", str(c, "icon").isEmpty() ? "" : url(b, str(c, "icon")));
            found.add(item);
        }
        return found;
    }

    /** The projects the member marked in the list of marks, newest mark first, each once. */
    private static void memberList(Backend b, String path, String marks) {
        b.route(API + path, r -> {
            List<JsonObject> marked = b.store.find(marks, o -> str(r, "uid").equals(str(o, "uid")));
            JsonArray found = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (int i = marked.size() - 1; i >= 0; i--) {
                JsonObject p = b.store.first("projects", "id", str(marked.get(i), "projectId"));
                if (p != null && seen.add(str(p, "id"))) {
                    found.add(listItem(b, p));
                }
            }
            return paged(found, r, "data");
        });
    }

    /**
     * A member's project: free while the member has publications left, else it waits for payment
     * of the publish price (and the pin-to-top price, if chosen) as an order of pay type "1".
     */
    private static JsonObject publish(Store s, JsonObject r) {
        JsonObject m = s.first("members", "id", str(r, "uid"));
        if (m == null) {
            return fail("请先登录");
        }
        if (str(r, "title").isEmpty() || str(r, "detail").trim().isEmpty()) {
            return fail("请填写项目名称和正文");
        }
        JsonObject top = str(r, "priceId").isEmpty() ? null : s.first("prices", "id", str(r, "priceId"));
        JsonObject p = new JsonObject();
        p.addProperty("id", s.nextId("p"));
        for (String key : new String[]{"title", "detail", "belong", "typeId", "province", "city", "area"}) {
            p.addProperty(key, str(r, key));
        }
        p.addProperty("createDate", now());
        p.addProperty("visitcount", "0");
        p.addProperty("source", "20");
        p.addProperty("ownerId", str(m, "id"));
        p.addProperty("members", str(m, "nickName"));
        p.addProperty("phone", str(m, "phone"));
        p.addProperty("shares", "0");
        p.addProperty("topDate", top == null ? "" : str(top, "data") + "天");
        JsonArray resource = new JsonArray();
        for (String image : str(r, "images").split(",")) {
            if (!image.isEmpty()) {
                resource.add(media(image, "1"));
            }
        }
        if (!str(r, "video").isEmpty()) {
            resource.add(media(str(r, "video"), "2"));
        }
        p.add("resource", resource);
        int free = Backend.num(m, "count", 0);
        double amount = (free > 0 ? 0 : Double.parseDouble(str(s.find("prices", o -> "20".equals(str(o, "type"))).get(0), "price")))
                + (top == null ? 0 : Double.parseDouble(str(top, "price")));
        JsonObject answer = ok();
        if (amount == 0) {
            m.addProperty("count", String.valueOf(free - 1));
            s.list("projects").add(p);
            answer.addProperty("status", "0");
        } else {
            JsonObject order = PayApi.order(s, str(m, "id"), "1", String.format("%.2f", amount));
            order.add("project", p);
            answer.addProperty("status", "1");
            answer.add("orderNo", order.get("orderNo"));
        }
        return answer;
    }

    private static JsonObject media(String url, String top) {
        JsonObject media = new JsonObject();
        media.addProperty("url", url);
        media.addProperty("top", top);
        return media;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
