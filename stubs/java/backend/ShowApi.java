/*
 * Part of the stand-in server (see Backend): the boss's picks and the shop's shows. Store lists:
 * recommends {recommendId, uid, productId} (a pick shows its on-sale product as the goods lists
 * have it); shows {id, uid, video, info (up to 50 characters), productids (comma-joined), playnum,
 * wantbuy, createDate, label ("0" hot, "1" new, "" none)}, listed newest first with the sum of
 * their wantbuy as the shop's total.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class ShowApi {

    static void register(Backend b) {
        Store s = b.store;
        b.route(API + "recommendList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject pick : s.find("recommends", p -> str(p, "uid").equals(str(r, "uid")))) {
                JsonObject p = s.first("products", "productId", str(pick, "productId"));
                if (p != null) {
                    JsonObject row = GoodsApi.paged(b, Collections.singletonList(p), new JsonObject()).getAsJsonArray("dataList").get(0).getAsJsonObject();
                    row.add("price", row.get("floorprice"));
                    row.add("recommendId", pick.get("recommendId"));
                    rows.add(row);
                }
            }
            return ok("dataList", rows);
        });
        b.route(API + "saveRecommend", r -> {
            JsonObject p = s.first("products", "productId", str(r, "productId"));
            if (p == null || !str(p, "uid").equals(str(r, "uid")) || !str(p, "shelf").equals("1")) {
                return fail("请选择在售商品");
            }
            JsonObject pick = s.first("recommends", "recommendId", str(r, "recommendId"));
            if (pick == null) {
                if (!str(r, "recommendId").isEmpty()) {
                    return fail("推荐不存在");
                }
                pick = new JsonObject();
                pick.addProperty("recommendId", s.nextId("r"));
                pick.add("uid", r.get("uid"));
                s.list("recommends").add(pick);
            }
            pick.add("productId", p.get("productId"));
            return ok();
        });
        b.route(API + "delRecommend", r -> remove(s, "recommends", "recommendId", str(r, "recommendId"), "推荐不存在"));
        b.route(API + "shopshowList", r -> {
            List<JsonObject> mine = s.find("shows", w -> str(w, "uid").equals(str(r, "uid")));
            Collections.reverse(mine);
            JsonArray rows = new JsonArray();
            int want = 0;
            for (JsonObject show : mine) {
                JsonObject row = show.deepCopy();
                row.addProperty("video", GoodsApi.url(b, str(show, "video")));
                row.addProperty("count", String.valueOf(str(show, "productids").split(",").length));
                rows.add(row);
                want += num(show, "wantbuy", 0);
            }
            int size = Math.max(1, num(r, "pageSize", 10));
            JsonObject answer = ok("dataList", page(rows, r));
            answer.addProperty("totalPage", String.valueOf(Math.max(1, (rows.size() + size - 1) / size)));
            answer.addProperty("totalLikeNum", String.valueOf(want));
            return answer;
        });
        b.route(API + "delShopshow", r -> remove(s, "shows", "id", str(r, "shopshowId"), "店秀不存在"));
        b.route(API + "saveShopshow", r -> {
            if (str(r, "video").isEmpty()) {
                return fail("请上传视频");
            }
            if (str(r, "info").isEmpty() || str(r, "info").length() > 50) {
                return fail("简介应为1-50字");
            }
            for (String id : str(r, "productids").split(",")) {
                if (s.first("products", "productId", id) == null) {
                    return fail("请关联商品");
                }
            }
            JsonObject show = new JsonObject();
            show.addProperty("id", s.nextId("show"));
            for (String key : new String[]{"uid", "video", "info", "productids"}) {
                show.add(key, r.get(key));
            }
            show.addProperty("playnum", "0");
            show.addProperty("wantbuy", "0");
            show.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            show.addProperty("label", "");
            s.list("shows").add(show);
            return ok();
        });
    }

    private static JsonObject remove(Store s, String list, String key, String id, String missing) {
        if (s.first(list, key, id) == null) {
            return fail(missing);
        }
        s.remove(list, o -> str(o, key).equals(id));
        return ok();
    }
}
