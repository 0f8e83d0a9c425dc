/*
 * Part of the stand-in server (see Backend): a shop's marketing. Goods join a seckill or a
 * clearance (the products' type, see GoodsApi) under the limits of activityRules; the goods in
 * activities are filtered by the chooser's index (type "0" seckill, "1" clearance); rule texts by
 * type (agreements); platform coupons (platformCoupons {id, name, dyMoney}) that a shop hands out
 * above an order amount (shopCoupons {shopCouponId, uid, couponId, fulldelivery}).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

class MarketingApi {

    static void register(Backend b) {
        Store s = b.store;
        JsonObject rules = s.object("activityRules");
        b.route(API + "applyPoductList", r -> {
            JsonObject answer = GoodsApi.paged(b, s.find("products", p -> onSale(p, r) && str(p, "type").equals("0")
                    && (str(r, "type").isEmpty() || str(p, "applyType").equals(str(r, "type")))), r);
            answer.getAsJsonArray("dataList").forEach(row -> row.getAsJsonObject().add("type",
                    s.first("products", "productId", str(row.getAsJsonObject(), "productId")).get("applyType")));
            return answer;
        });
        b.route(API + "activePoductList", r -> {
            JsonObject answer = GoodsApi.paged(b, s.find("products", p -> onSale(p, r) && !str(p, "type").equals("0")
                    && (str(r, "type").isEmpty() || str(p, "type").equals(String.valueOf(num(r, "type", 0) + 1)))), r);
            answer.getAsJsonArray("dataList").forEach(row -> {
                JsonObject p = s.first("products", "productId", str(row.getAsJsonObject(), "productId"));
                row.getAsJsonObject().add("floorprice", p.get(str(p, "type").equals("1") ? "seckillprice" : "clearanceprice"));
            });
            return answer;
        });
        b.route(API + "findExplanation", r -> {
            JsonObject answer = ok();
            for (String key : new String[]{"mszddj", "msjg", "mssl", "qczddj", "qcjg"}) {
                answer.add(key, rules.get(key));
            }
            return answer;
        });
        b.route(API + "setSeckillInfo", r -> {
            JsonObject answer = ok();
            answer.addProperty("numC", limit(rules, "seckillRate"));
            answer.addProperty("numE", "设置后" + str(rules, "seckillHours") + "小时内");
            return answer;
        });
        b.route(API + "setClearanceInfo", r -> {
            JsonObject answer = ok();
            answer.addProperty("numD", limit(rules, "clearanceRate"));
            answer.addProperty("numC", "请输入清仓价");
            answer.addProperty("numE", "设置后" + str(rules, "clearanceDays") + "天内");
            return answer;
        });
        b.route(API + "setSeckill", r -> {
            JsonObject p = s.first("products", "productId", str(r, "productId"));
            String refused = refused(p, r, rules, "seckillRate", "2");
            if (refused != null) {
                return fail(refused);
            }
            int count = num(r, "seckillnum", 0);
            if (count <= 0) {
                return fail("请输入正确的秒杀数量");
            }
            if (count > GoodsApi.stock(p)) {
                return fail("秒杀数量不能超过库存");
            }
            p.addProperty("type", "1");
            p.add("seckillprice", r.get("seckillprice"));
            p.addProperty("seckillnum", String.valueOf(count));
            p.addProperty("seckillendtime", after(num(rules, "seckillHours", 24)));
            return ok();
        });
        b.route(API + "setClearance", r -> {
            JsonObject p = s.first("products", "productId", str(r, "productId"));
            String refused = refused(p, r, rules, "clearanceRate", "1");
            if (refused != null) {
                return fail(refused);
            }
            p.addProperty("type", "2");
            p.add("clearanceprice", r.get("seckillprice"));
            p.addProperty("clearanceendtime", after(24 * num(rules, "clearanceDays", 7)));
            return ok();
        });
        b.route(API + "agreement", r -> {
            JsonObject text = s.first("agreements", "type", str(r, "type"));
            return text == null ? fail("暂无内容") : ok("content", text.get("content"));
        });
        b.route(API + "platformCouponList", r -> ok("dataList", s.list("platformCoupons")));
        b.route(API + "shopCouponList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : s.find("shopCoupons", c -> str(c, "uid").equals(str(r, "uid")))) {
                JsonObject row = c.deepCopy();
                JsonObject coupon = s.first("platformCoupons", "id", str(c, "couponId"));
                row.add("name", coupon.get("name"));
                row.add("dyMoney", coupon.get("dyMoney"));
                rows.add(row);
            }
            return ok("dataList", rows);
        });
        b.route(API + "saveShopCoupon", r -> {
            if (s.first("platformCoupons", "id", str(r, "couponId")) == null) {
                return fail("请选择优惠券");
            }
            if (!str(r, "fulldelivery").matches("\\d+(\\.\\d+)?")) {
                return fail("请选择满额");
            }
            JsonObject c = s.first("shopCoupons", "shopCouponId", str(r, "shopCouponId"));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("shopCouponId", s.nextId("sc"));
                c.add("uid", r.get("uid"));
                s.list("shopCoupons").add(c);
            }
            c.add("couponId", r.get("couponId"));
            c.add("fulldelivery", r.get("fulldelivery"));
            return ok();
        });
        b.route(API + "delShopCoupon", r -> {
            if (s.first("shopCoupons", "shopCouponId", str(r, "shopCouponId")) == null) {
                return fail("优惠券不存在");
            }
            s.remove("shopCoupons", c -> str(c, "shopCouponId").equals(str(r, "shopCouponId")));
            return ok();
        });
    }

    private static boolean onSale(JsonObject product, JsonObject request) {
        return str(product, "uid").equals(str(request, "uid")) && str(product, "shelf").equals("1");
    }

    private static String limit(JsonObject rules, String rate) {
        return "不高于底价的" + Math.round(rules.get(rate).getAsDouble() * 100) + "%";
    }

    /**
     * Why this product cannot take this activity price, or null: it must be on sale, open to the
     * activity (applyType other than the other activity's only) and priced above 0 and at most the
     * rule's share of its floor price.
     */
    private static String refused(JsonObject p, JsonObject r, JsonObject rules, String rate, String otherOnly) {
        if (p == null || !str(p, "shelf").equals("1")) {
            return "商品不在售";
        }
        if (str(p, "applyType").equals(otherOnly)) {
            return "该商品不能参加此活动";
        }
        String price = str(r, "seckillprice");
        if (!price.matches("\\d+(\\.\\d+)?") || Double.parseDouble(price) <= 0) {
            return "请输入正确的活动价";
        }
        if (Double.parseDouble(price) > Double.parseDouble(str(p, "floorprice")) * rules.get(rate).getAsDouble()) {
            return "活动价应" + limit(rules, rate);
        }
        return null;
    }

    private static String after(int hours) {
        return LocalDateTime.now().plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
