/*
 * Part of the stand-in server (see Backend): a merchant's goods. Store lists: products {productId,
 * uid (the shop's member), name, icon, images, descImages (lists of image names or URLs),
 * describeinfo, floorprice, categoryId, shelf ("1" on sale, "2" off shelf, "0" draft), sales,
 * skuNameList, skuList [{id, gg, image, stock}], type (activity: "0" none, "1" seckill, "2"
 * clearance), applyType (activities it may join: "0" both, "1" seckill, "2" clearance),
 * seckillprice, seckillnum, seckillendtime, clearanceprice, clearanceendtime}; categories (two
 * levels). addProduct carries no uid: a new product goes to the shop whose goods were listed last
 * (the merchant working in the goods tabs).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class GoodsApi {

    static void register(Backend b) {
        Store s = b.store;
        String[] shop = {""};
        b.route(API + "shopProductList", r -> {
            shop[0] = str(r, "uid");
            List<JsonObject> mine = s.find("products", p -> shop[0].equals(str(p, "uid")));
            JsonObject answer = paged(b, s.find("products", p -> shop[0].equals(str(p, "uid"))
                    && str(p, "shelf").equals(str(r, "type"))), r);
            answer.addProperty("zszCount", mine.stream().filter(p -> str(p, "shelf").equals("1")).count());
            answer.addProperty("yxjCount", mine.stream().filter(p -> str(p, "shelf").equals("2")).count());
            answer.addProperty("cgxCount", mine.stream().filter(p -> str(p, "shelf").equals("0")).count());
            return answer;
        });
        b.route(API + "shelfProduct", r -> {
            JsonObject p = s.first("products", "productId", str(r, "productId"));
            if (p == null) {
                return fail("商品不存在");
            }
            p.addProperty("shelf", str(p, "shelf").equals("1") ? "2" : "1");
            return ok();
        });
        b.route(API + "delProduct", r -> {
            if (s.first("products", "productId", str(r, "productId")) == null) {
                return fail("商品不存在");
            }
            s.remove("products", p -> str(p, "productId").equals(str(r, "productId")));
            return ok();
        });
        b.route(API + "categoryList", r -> ok("dataList", s.list("categories")));
        b.route(API + "addProduct", r -> {
            JsonObject p = s.first("products", "productId", str(r, "productId"));
            if (p == null && !str(r, "productId").isEmpty()) {
                return fail("商品不存在");
            }
            if (str(r, "name").isEmpty()) {
                return fail("请输入商品名称");
            }
            if (str(r, "images").isEmpty()) {
                return fail("请上传商品轮播图");
            }
            if (p == null) {
                if (shop[0].isEmpty()) {
                    return fail("请先登录");
                }
                p = new JsonObject();
                p.addProperty("productId", s.nextId("p"));
                p.addProperty("uid", shop[0]);
                p.addProperty("sales", "0");
                p.addProperty("type", "0");
                p.addProperty("applyType", "0");
                s.list("products").add(p);
            }
            for (String key : new String[]{"name", "icon", "describeinfo", "categoryId", "skuNameList"}) {
                p.add(key, r.get(key));
            }
            p.add("images", split(str(r, "images")));
            p.add("descImages", split(str(r, "descImages")));
            p.add("floorprice", r.get("price"));
            p.addProperty("shelf", str(r, "status").equals("1") ? "0" : "1");
            JsonArray skus = r.has("skuList") ? r.getAsJsonArray("skuList").deepCopy() : new JsonArray();
            skus.forEach(sku -> sku.getAsJsonObject().addProperty("id", s.nextId("sku")));
            p.add("skuList", skus);
            return ok();
        });
        b.route(API + "shopProductDetail", r -> {
            JsonObject p = s.first("products", "productId", str(r, "productId"));
            if (p == null) {
                return fail("商品不存在");
            }
            JsonObject answer = ok();
            for (String key : new String[]{"name", "categoryId", "describeinfo", "floorprice", "skuList", "skuNameList"}) {
                answer.add(key, p.get(key));
            }
            answer.addProperty("icon", url(b, str(p, "icon")));
            answer.add("images", urls(b, p.getAsJsonArray("images")));
            answer.add("descImages", urls(b, p.getAsJsonArray("descImages")));
            for (JsonElement c : s.list("categories")) {
                for (JsonElement c2 : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (str(c2.getAsJsonObject(), "cid").equals(str(p, "categoryId"))) {
                        answer.add("categoryName", c2.getAsJsonObject().get("cname"));
                    }
                }
            }
            return answer;
        });
        b.route(API + "editStock", r -> {
            JsonArray edits = r.has("skuList") ? r.getAsJsonArray("skuList") : new JsonArray();
            for (JsonElement e : edits) {
                if (sku(s, str(e.getAsJsonObject(), "id")) == null) {
                    return fail("规格不存在");
                }
                if (!str(e.getAsJsonObject(), "stock").matches("\\d+")) {
                    return fail("请输入正确的库存");
                }
            }
            edits.forEach(e -> sku(s, str(e.getAsJsonObject(), "id")).add("stock", e.getAsJsonObject().get("stock")));
            return ok();
        });
    }

    /**
     * A page of product rows, as the goods lists read them, with the total page count.
     */
    static JsonObject paged(Backend b, List<JsonObject> products, JsonObject request) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : products) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"productId", "name", "floorprice", "sales", "type", "seckillnum",
                    "seckillendtime", "clearanceendtime"}) {
                row.add(key, p.get(key));
            }
            row.addProperty("icon", url(b, str(p, "icon")));
            row.addProperty("stock", String.valueOf(stock(p)));
            rows.add(row);
        }
        int size = Math.max(1, Backend.num(request, "pageSize", 10));
        JsonObject answer = ok("dataList", page(rows, request));
        answer.addProperty("totalPage", String.valueOf(Math.max(1, (rows.size() + size - 1) / size)));
        return answer;
    }

    static int stock(JsonObject product) {
        int stock = 0;
        for (JsonElement sku : product.getAsJsonArray("skuList")) {
            stock += Backend.num(sku.getAsJsonObject(), "stock", 0);
        }
        return stock;
    }

    /**
     * Seed images are names the server draws; uploads are already URLs.
     */
    static String url(Backend b, String image) {
        return image.isEmpty() || image.startsWith("http") ? image : b.fileUrl(image);
    }

    private static JsonArray urls(Backend b, JsonArray images) {
        JsonArray urls = new JsonArray();
        images.forEach(i -> urls.add(url(b, i.getAsString())));
        return urls;
    }

    private static JsonArray split(String joined) {
        JsonArray parts = new JsonArray();
        for (String part : joined.split("\\|")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    private static JsonObject sku(Store s, String id) {
        for (JsonObject p : s.find("products", p -> true)) {
            for (JsonElement sku : p.getAsJsonArray("skuList")) {
                if (str(sku.getAsJsonObject(), "id").equals(id)) {
                    return sku.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
