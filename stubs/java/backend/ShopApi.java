/*
 * Part of the stand-in server (see Backend): a shop's settings and data. The platform's services
 * ("services") and each shop's choice ("shopServices"), the business phone and hours (on the
 * member, who owns the shop), the data centre and the shop score computed from the shop's orders
 * (see OrderApi) and its visitors' events ("shopEvents": visit, cart, fan, share, play, want, like,
 * complaint; "days" ago), the operations manual ("manuals"), the platform's contacts
 * ("platcustomer") and the explanatory texts ("agreements", by type).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class ShopApi {

    /** shopData's types 0-3 as days ago from..to: today, yesterday, the last 7 days, the last 30 days */
    private static final int[][] SHOP_PERIODS = {{0, 0}, {1, 1}, {0, 6}, {0, 29}};
    /** productData's types 0-2: yesterday, the last 7 days, the last 30 days */
    private static final int[][] PRODUCT_PERIODS = {{1, 1}, {0, 6}, {0, 29}};
    /** shopData's counted events */
    private static final String[][] EVENT_FIGURES = {{"xzjgs", "cart"}, {"xzfss", "fan"}, {"qmyls", "share"}, {"dxbfl", "play"}, {"dxxms", "want"}};
    private static final String[] SCORE_ROWS = {"xse", "lxk", "lxdr", "ts", "hj"};

    static void register(Backend b) {
        Store s = b.store;
        b.route(API + "shopserveList", r -> ok("dataList", s.list("services")));
        b.route(API + "shopserves", r -> {
            JsonObject chosen = s.first("shopServices", "uid", str(r, "uid"));
            JsonArray services = new JsonArray();
            for (String id : chosen == null ? new String[0] : str(chosen, "serviceIds").split(",")) {
                JsonObject service = s.first("services", "id", id);
                if (service != null) {
                    services.add(service);
                }
            }
            return ok("dataList", services);
        });
        b.route(API + "updateShopserve", r -> {
            JsonObject chosen = s.first("shopServices", "uid", str(r, "uid"));
            if (chosen == null) {
                chosen = new JsonObject();
                chosen.addProperty("uid", str(r, "uid"));
                s.list("shopServices").add(chosen);
            }
            chosen.addProperty("serviceIds", str(r, "serviceIds"));
            return ok();
        });
        b.route(API + "editShop", r -> {
            JsonObject member = s.first("members", "id", str(r, "uid"));
            if (member == null) {
                return fail("用户不存在");
            }
            for (String key : new String[]{"servephone", "businesstime"}) {
                if (!str(r, key).isEmpty()) {
                    member.addProperty(key, str(r, key));
                }
            }
            return ok();
        });
        b.route(API + "shopData", r -> {
            String shop = str(r, "uid");
            int[] p = SHOP_PERIODS[Math.min(3, Math.max(0, num(r, "type", 0)))];
            List<JsonObject> orders = paid(s, shop, p[0], p[1]);
            List<JsonObject> visits = events(s, shop, "visit", p[0], p[1]);
            Set<String> visitors = new HashSet<>();
            visits.forEach(v -> visitors.add(str(v, "memberId")));
            int buyers = buyers(orders).size();
            BigDecimal amount = sum(orders);
            JsonObject answer = ok();
            answer.addProperty("shopcore", score(s, shop, 30)[4] + "");
            answer.addProperty("dlzpm", rank(s, shop, x -> score(s, x, 30)[4]) + "");
            answer.addProperty("dxpm", rank(s, shop, x -> events(s, x, "like", 0, 29).size()) + "");
            answer.addProperty("fks", visitors.size() + "");
            answer.addProperty("lookNum", visits.size() + "");
            answer.addProperty("cjje", money(amount));
            answer.addProperty("cjjs", pieces(orders, null) + "");
            answer.addProperty("cjrs", buyers + "");
            answer.addProperty("rjcje", money(buyers == 0 ? BigDecimal.ZERO : amount.divide(BigDecimal.valueOf(buyers), 2, RoundingMode.HALF_UP)));
            answer.addProperty("cjl", percent(buyers, visitors.size()));
            answer.addProperty("ecgml", percent(oldBuyers(s, shop, p[0], p[1]).size(), buyers));
            for (String[] figure : EVENT_FIGURES) {
                answer.addProperty(figure[0], events(s, shop, figure[1], p[0], p[1]).size() + "");
            }
            List<JsonObject> shared = new ArrayList<>(orders);
            shared.removeIf(o -> !"1".equals(str(o, "share")));
            answer.addProperty("qmtxe", money(sum(shared)));
            return answer;
        });
        b.route(API + "productData", r -> {
            String shop = str(r, "uid");
            int[] p = PRODUCT_PERIODS[Math.min(2, Math.max(0, num(r, "type", 0)))];
            // the shop's products as its orders' lines name them
            Map<String, JsonObject> products = new LinkedHashMap<>();
            for (JsonObject order : s.find("orders", o -> shop.equals(str(o, "shopId")))) {
                for (JsonElement line : order.getAsJsonArray("productList")) {
                    products.putIfAbsent(str(line.getAsJsonObject(), "productId"), line.getAsJsonObject());
                }
            }
            List<JsonObject> orders = paid(s, shop, p[0], p[1]);
            JsonArray rows = new JsonArray();
            products.forEach((id, line) -> {
                JsonObject row = new JsonObject();
                row.addProperty("idnum", id);
                row.addProperty("name", str(line, "productName"));
                row.addProperty("icon", str(line, "productImage"));
                row.addProperty("xzjgs", events(s, shop, "cart", p[0], p[1]).stream().filter(e -> id.equals(str(e, "productId"))).count() + "");
                row.addProperty("lookNum", events(s, shop, "visit", p[0], p[1]).stream().filter(e -> id.equals(str(e, "productId"))).count() + "");
                BigDecimal amount = BigDecimal.ZERO;
                for (JsonObject order : orders) {
                    for (JsonElement l : order.getAsJsonArray("productList")) {
                        if (id.equals(str(l.getAsJsonObject(), "productId"))) {
                            amount = amount.add(new BigDecimal(str(l.getAsJsonObject(), "productPrice")).multiply(new BigDecimal(str(l.getAsJsonObject(), "productCount"))));
                        }
                    }
                }
                row.addProperty("cjje", money(amount));
                row.addProperty("cjjs", pieces(orders, id) + "");
                rows.add(row);
            });
            return ok("dataList", page(rows, r));
        });
        b.route(API + "storeValueDetail", r -> {
            JsonObject answer = ok();
            for (int days : new int[]{1, 7, 15, 30}) {
                int[] score = score(s, str(r, "uid"), days);
                for (int i = 0; i < SCORE_ROWS.length; i++) {
                    answer.addProperty(SCORE_ROWS[i] + days, score[i] + "");
                }
            }
            return answer;
        });
        b.route(API + "manualList", r -> {
            JsonArray manuals = new JsonArray();
            s.find("manuals", m -> str(m, "type").equals(str(r, "type"))).forEach(manuals::add);
            return ok("dataList", manuals);
        });
        b.route(API + "platcustomer", r -> {
            JsonObject answer = ok();
            s.object("platcustomer").entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            return answer;
        });
    }

    private static boolean within(JsonObject record, int from, int to) {
        int days = num(record, "days", 0);
        return days >= from && days <= to;
    }

    /** The shop's paid orders (awaiting pickup or completed) of days ago from..to. */
    private static List<JsonObject> paid(Store s, String shop, int from, int to) {
        return s.find("orders", o -> shop.equals(str(o, "shopId")) && str(o, "status").matches("[12]") && within(o, from, to));
    }

    private static List<JsonObject> events(Store s, String shop, String type, int from, int to) {
        return s.find("shopEvents", e -> shop.equals(str(e, "shopId")) && type.equals(str(e, "type")) && within(e, from, to));
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            sum = sum.add(new BigDecimal(str(order, "amount")));
        }
        return sum;
    }

    /** The pieces sold in these orders, of one product or (null) of all. */
    private static int pieces(List<JsonObject> orders, String productId) {
        int pieces = 0;
        for (JsonObject order : orders) {
            for (JsonElement line : order.getAsJsonArray("productList")) {
                if (productId == null || productId.equals(str(line.getAsJsonObject(), "productId"))) {
                    pieces += num(line.getAsJsonObject(), "productCount", 0);
                }
            }
        }
        return pieces;
    }

    private static Set<String> buyers(List<JsonObject> orders) {
        Set<String> buyers = new HashSet<>();
        orders.forEach(o -> buyers.add(str(o, "memberId")));
        return buyers;
    }

    /** The buyers of days ago from..to who had paid the shop before. */
    private static Set<String> oldBuyers(Store s, String shop, int from, int to) {
        Set<String> old = buyers(paid(s, shop, to + 1, Integer.MAX_VALUE));
        old.retainAll(buyers(paid(s, shop, from, to)));
        return old;
    }

    /**
     * The shop score over the last days: sales (one point a yuan), returning buyers, new buyers,
     * complaints, and the total (the first three less the complaints).
     */
    private static int[] score(Store s, String shop, int days) {
        List<JsonObject> orders = paid(s, shop, 0, days - 1);
        int sales = sum(orders).intValue();
        int returning = oldBuyers(s, shop, 0, days - 1).size();
        int fresh = buyers(orders).size() - returning;
        int complaints = events(s, shop, "complaint", 0, days - 1).size();
        return new int[]{sales, returning, fresh, complaints, sales + returning + fresh - complaints};
    }

    /** 1 + the number of shops (those of the orders and events) that measure more. */
    private static int rank(Store s, String shop, ToIntFunction<String> measure) {
        Set<String> shops = new HashSet<>();
        for (String list : new String[]{"orders", "shopEvents"}) {
            s.find(list, o -> true).forEach(o -> shops.add(str(o, "shopId")));
        }
        int mine = measure.applyAsInt(shop);
        return 1 + (int) shops.stream().filter(x -> measure.applyAsInt(x) > mine).count();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0.00%" : String.format("%.2f%%", part * 100.0 / whole);
    }
}
