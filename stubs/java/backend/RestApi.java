/*
 * Part of the stand-in server (see Backend): job registrations ("registrations", given up ones are
 * removed), resignations ("quitLogs"), single image uploads, the member's online mark and the
 * cleaning categories ("cleanCategories") that the base URL itself answers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static backend.Backend.API;
import static backend.Backend.SD_API;
import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class RestApi {

    static void register(Backend b) {
        Store s = b.store;
        b.route(API + "user/registrationList", r -> {
            JsonArray all = new JsonArray();
            for (JsonObject o : s.find("registrations", x -> str(x, "uid").equals(str(r, "uid")))) {
                JsonObject row = o.deepCopy();
                row.addProperty("logo1", b.fileUrl(str(o, "logo1")));
                row.addProperty("logo2", b.fileUrl(str(o, "logo2")));
                all.add(row);
            }
            int pageSize = Math.max(1, num(r, "pageSize", 10));
            JsonObject answer = ok("dataList", page(all, r));
            answer.addProperty("totalPage", Math.max(1, (all.size() + pageSize - 1) / pageSize));
            return answer;
        });
        b.route(API + "user/giveupWorkpost", r -> {
            JsonObject registration = s.first("registrations", "id", str(r, "id"));
            if (registration == null || !str(registration, "uid").equals(str(r, "uid"))) {
                return fail("报名记录不存在");
            }
            if (!"1".equals(str(registration, "status"))) {
                return fail("当前状态不能放弃报名");
            }
            s.list("registrations").remove(registration);
            JsonObject answer = ok();
            answer.addProperty("resultNote", "已放弃报名");
            return answer;
        });
        b.upload(API + "imageUpload", u -> u.files.isEmpty() ? fail("请选择文件")
                : ok("path", new JsonPrimitive(b.saveFile(u.files.get(0).fileName, u.files.get(0).content))));
        b.route(API + "user/subQuitLog", r -> {
            if (MineApi.member(s, r) == null) {
                return fail("用户不存在");
            }
            if (str(r, "reason").isEmpty()) {
                return fail("请输入离职原因");
            }
            s.list("quitLogs").add(r.deepCopy());
            return ok();
        });
        b.route(SD_API + "updateUserOnline", r -> {
            JsonObject member = s.first("members", "id", str(r, "id"));
            if (member == null) {
                return fail("用户不存在");
            }
            member.addProperty("online", "1");
            return ok();
        });
        b.route("/jeeplus-vue", r -> ok("dataList", s.list("cleanCategories")));
    }
}
