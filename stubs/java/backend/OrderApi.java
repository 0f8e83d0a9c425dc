/*
 * Part of the stand-in server (see Backend): a shop's orders ("orders", each with its shopId, the
 * buyer, its product lines and "days", how many days before the store's start it was placed and,
 * when paid, paid). Status: 0 awaiting payment, 1 awaiting pickup, 2 completed, 3 cancelled,
 * 4 refund pending, 5 refunded, 6 refund refused.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.Consumer;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class OrderApi {

    static void register(Backend b) {
        Store s = b.store;
        // the store's "now": the seed's relative days become dates from it, and new dates are stamped with it
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (JsonElement e : s.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            String date = now.minusDays(num(order, "days", 0)).format(format);
            order.addProperty("createDate", date);
            order.addProperty("payDate", "0".equals(str(order, "status")) || "3".equals(str(order, "status")) ? "" : date);
            order.addProperty("finishDate", "2".equals(str(order, "status")) ? date : "");
            order.addProperty("icon", b.fileUrl(str(order, "icon")));
            for (JsonElement line : order.getAsJsonArray("productList")) {
                line.getAsJsonObject().addProperty("productImage", b.fileUrl(str(line.getAsJsonObject(), "productImage")));
            }
        }
        b.route(API + "shopOrderList", r -> {
            String uid = str(r, "uid");
            String status = str(r, "status");
            List<JsonObject> orders = s.find("orders", o -> uid.equals(str(o, "shopId"))
                    && (status.isEmpty() ? str(o, "status").matches("[012]") : status.equals(str(o, "status"))));
            JsonArray all = new JsonArray();
            orders.forEach(all::add);
            int pageSize = Math.max(1, num(r, "pageSize", 10));
            JsonObject answer = ok("dataList", page(all, r));
            answer.addProperty("totalPage", Math.max(1, (all.size() + pageSize - 1) / pageSize) + "");
            String[] counts = {"dzfCount", "dthCount", "ycjCount"};
            for (int i = 0; i < counts.length; i++) {
                String st = i + "";
                answer.addProperty(counts[i], s.count("orders", o -> uid.equals(str(o, "shopId")) && st.equals(str(o, "status"))) + "");
            }
            return answer;
        });
        b.route(API + "editLeave", r -> edit(s, r, order -> order.addProperty("remarks2", str(r, "content"))));
        b.route(API + "editRemark", r -> edit(s, r, order -> order.addProperty("remark", str(r, "content"))));
        b.route(API + "editAmount", r -> {
            JsonObject order = s.first("orders", "orderId", str(r, "orderId"));
            if (order == null || !"0".equals(str(order, "status"))) {
                return fail("只有待付款的订单可以改价");
            }
            if (!str(r, "amount").matches("\\d+(\\.\\d{1,2})?")) {
                return fail("请输入正确的价格");
            }
            order.addProperty("amount", new BigDecimal(str(r, "amount")).setScale(2).toPlainString());
            return ok();
        });
        b.route(API + "confirmReceipt", r -> {
            JsonObject order = s.first("orders", "orderId", str(r, "orderId"));
            if (order == null || !"1".equals(str(order, "status"))) {
                return fail("该订单不是待提货订单");
            }
            order.addProperty("status", "2");
            order.addProperty("finishDate", LocalDateTime.now().format(format));
            return ok();
        });
        b.route(API + "orderDetail", r -> {
            JsonObject order = s.first("orders", "orderId", str(r, "orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            JsonObject answer = ok();
            order.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue().deepCopy()));
            answer.add("createdDate", answer.remove("createDate"));
            answer.add("orderItem", answer.remove("productList"));
            return answer;
        });
        b.route(API + "checkRefund", r -> {
            JsonObject order = s.first("orders", "orderId", str(r, "orderId"));
            if (order == null || !"4".equals(str(order, "status"))) {
                return fail("该订单没有待处理的退款");
            }
            if (!str(r, "type").matches("[01]")) {
                return fail("参数错误");
            }
            order.addProperty("status", "0".equals(str(r, "type")) ? "5" : "6");
            return ok();
        });
    }

    private static JsonObject edit(Store s, JsonObject request, Consumer<JsonObject> change) {
        JsonObject order = s.first("orders", "orderId", str(request, "orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        change.accept(order);
        return ok();
    }
}
