/*
 * Part of the stand-in server (see Backend): help and invitations: the beginner Q&A ("newqa"),
 * the invitation rules by type ("inviteRules") and the complaint details and appeals ("complaints").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

class HelpApi {

    static void register(Backend b) {
        Store s = b.store;
        b.route(API + "newqa", r -> ok("data", s.list("newqa")));
        b.route(API + "inviteRuleList", r -> {
            JsonArray rules = new JsonArray();
            s.find("inviteRules", o -> str(o, "type").equals(str(r, "type"))).forEach(o -> rules.add(str(o, "text")));
            return ok("dataList", rules);
        });
        b.route(API + "complaintDetail", r -> {
            JsonObject complaint = s.first("complaints", "id", str(r, "complaintId"));
            if (complaint == null) {
                return fail("投诉不存在");
            }
            JsonObject answer = ok();
            complaint.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            answer.addProperty("image", b.fileUrl(str(complaint, "image")));
            return answer;
        });
        b.route(API + "complaintAppeal", r -> {
            JsonObject complaint = s.first("complaints", "id", str(r, "complaintId"));
            if (complaint == null) {
                return fail("投诉不存在");
            }
            if (str(r, "video").isEmpty()) {
                return fail("请上传申诉视频");
            }
            complaint.addProperty("video", str(r, "video"));
            complaint.addProperty("status", "1");
            return ok();
        });
    }
}
