/*
 * Part of the stand-in server (see Backend): the one in-memory store. Each list of the seed is a
 * JSON array of records; handlers read and change them under the store's lock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final JsonObject data;
    /** phone -> the verification code last sent to it */
    final Map<String, String> codes = new HashMap<>();
    private int lastId = 1000;

    Store(JsonObject seed) {
        data = seed;
    }

    /**
     * The records of a list (created empty when the seed has none).
     */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /**
     * A record of the seed that is not a list.
     */
    public JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    public List<JsonObject> find(String list, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    public JsonObject first(String list, String key, String value) {
        for (JsonObject o : find(list, o -> value.equals(Backend.str(o, key)))) {
            return o;
        }
        return null;
    }

    int count(String list, Predicate<JsonObject> test) {
        return find(list, test).size();
    }

    void remove(String list, Predicate<JsonObject> test) {
        JsonArray array = list(list);
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
            }
        }
    }

    String nextId(String prefix) {
        return prefix + (++lastId);
    }

    /**
     * Checks and uses up the code sent to this phone.
     */
    boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }
}
