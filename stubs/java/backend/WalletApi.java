/*
 * Part of the stand-in server (see Backend): the wallet. One balance per member ("balances"),
 * income records ("incomes") and withdrawals ("withdrawals"); the balance log is both, newest first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class WalletApi {

    static void register(Backend b) {
        Store s = b.store;
        b.route(API + "user/setWithdraw", r -> {
            JsonObject answer = ok();
            answer.addProperty("rate", str(s.object("withdrawSettings"), "rate"));
            return answer;
        });
        b.route(API + "user/subwithdraw", r -> {
            JsonObject member = MineApi.member(s, r);
            if (member == null) {
                return fail("用户不存在");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(str(r, "money"));
            } catch (NumberFormatException e) {
                return fail("请输入提现金额");
            }
            JsonObject balance = s.first("balances", "uid", str(member, "id"));
            BigDecimal left = balance == null ? BigDecimal.ZERO : new BigDecimal(str(balance, "balance"));
            if (money.signum() <= 0) {
                return fail("提现金额需大于0.00");
            }
            if (money.compareTo(left) > 0) {
                return fail("余额不足");
            }
            balance.addProperty("balance", left.subtract(money).toPlainString());
            JsonObject withdrawal = r.deepCopy();
            withdrawal.addProperty("id", s.nextId("w"));
            withdrawal.addProperty("status", "0");
            withdrawal.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.list("withdrawals").add(withdrawal);
            return ok();
        });
        b.route(API + "user/IncomeLog", r -> log(r, records(s, "incomes", r, null)));
        b.route(API + "user/withdrawLog", r -> log(r, records(s, "withdrawals", r, null)));
        b.route(API + "balanceLogList", r -> {
            List<JsonObject> lines = records(s, "incomes", r, "1");
            lines.addAll(records(s, "withdrawals", r, "0"));
            return log(r, lines);
        });
    }

    /**
     * The member's records of a list; with a type, as balance log lines.
     */
    private static List<JsonObject> records(Store s, String list, JsonObject request, String type) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject o : s.find(list, o -> str(o, "uid").equals(str(request, "uid")))) {
            JsonObject record = o.deepCopy();
            if (type != null) {
                record.addProperty("type", type);
                if (!record.has("title")) {
                    record.addProperty("title", "提现");
                }
            }
            records.add(record);
        }
        return records;
    }

    /**
     * One page of the records, newest first.
     */
    private static JsonObject log(JsonObject request, List<JsonObject> records) {
        JsonArray all = new JsonArray();
        records.stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "createDate")).reversed()).forEach(all::add);
        return ok("dataList", page(all, request));
    }
}
