/*
 * Part of the stand-in server (see Backend): prices, orders, the pay strings for the Alipay and
 * WeChat SDKs, image uploads and member verification. No payment service is rebuilt: an order
 * stays unpaid (status "0") until something sets its status to "1" (only tests do, standing in
 * for the payment service's notice). Store lists: prices {id, type, price, data}; payOrders {orderNo,
 * uid, type ("0" VIP, "1" publish, "2" phone number), projectId, amount, status}; certificates.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Function;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

class PayApi {

    static void register(Backend b) {
        Store s = b.store;
        b.route(API + "price/list", r -> {
            JsonArray data = new JsonArray();
            s.find("prices", p -> str(r, "type").equals(str(p, "type"))).forEach(data::add);
            return ok("data", data);
        });
        b.route(API + "phone", r -> {
            JsonObject project = s.first("projects", "id", str(r, "projectId"));
            if (s.first("members", "id", str(r, "uid")) == null || project == null) {
                return fail(project == null ? "工程不存在" : "请先登录");
            }
            JsonObject order = order(s, str(r, "uid"), "2", str(s.first("prices", "type", "30"), "price"));
            order.add("projectId", project.get("id"));
            JsonObject answer = ok();
            answer.add("orderNo", order.get("orderNo"));
            return answer;
        });
        b.route(API + "pay/alipay", r -> pay(s, r, o -> {
            JsonObject data = new JsonObject();
            data.addProperty("orderStr", "out_trade_no=" + str(o, "orderNo") + "&total_amount=" + str(o, "amount"));
            return ok("data", data);
        }));
        b.route(API + "pay/wxpay", r -> pay(s, r, o -> {
            JsonObject answer = ok();
            answer.addProperty("body", "{\"prepayid\":\"wx" + str(o, "orderNo") + "\",\"package\":\"Sign=WXPay\"}");
            return answer;
        }));
        b.upload(API + "imageUploads", u -> {
            if (u.files.isEmpty()) {
                return fail("请选择文件");
            }
            JsonArray path = new JsonArray();
            u.files.forEach(f -> path.add(b.saveFile(f.fileName, f.content)));
            return ok("path", path);
        });
        b.route(API + "members/certificate", r -> {
            JsonObject member = s.first("members", "id", str(r, "uid"));
            if (member == null) {
                return fail("请先登录");
            }
            if (str(r, "images").split(",").length != 3) {
                return fail("请上传营业执照和身份证正反面");
            }
            JsonObject certificate = new JsonObject();
            certificate.add("uid", member.get("id"));
            certificate.add("images", r.get("images"));
            s.list("certificates").add(certificate);
            member.addProperty("isVerify", "20");
            return ok();
        });
    }

    /**
     * A new unpaid order of the member.
     */
    static JsonObject order(Store s, String uid, String type, String amount) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", s.nextId("NO"));
        order.addProperty("uid", uid);
        order.addProperty("type", type);
        order.addProperty("amount", amount);
        order.addProperty("status", "0");
        s.list("payOrders").add(order);
        return order;
    }

    /** The pay string of an unpaid order of this member and pay type. */
    private static JsonObject pay(Store s, JsonObject r, Function<JsonObject, JsonObject> answer) {
        JsonObject order = s.first("payOrders", "orderNo", str(r, "orderNo"));
        if (order == null || !str(order, "uid").equals(str(r, "uid")) || !str(order, "type").equals(str(r, "type"))) {
            return fail("订单不存在");
        }
        return "1".equals(str(order, "status")) ? fail("订单已支付") : answer.apply(order);
    }
}
