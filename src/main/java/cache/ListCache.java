/*
 * Stores string lists as JSON array text in a private SharedPreferences file, keyed by name,
 * through a lazily created singleton. getList parses the stored text back into a fresh ArrayList.
 * putList serialises a list and saves it with apply, which writes to disk in the background.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.zy.ly.base.BaseApplication;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 key 把字符串列表存进 SharedPreferences（JSON 数组），重启后仍在
 */
public class ListCache {

    private static final String PREFS = "list_cache";
    private static ListCache instance;

    /**
     * Synchronized so that two threads cannot each create their own instance.
     */
    public static synchronized ListCache getInstance() {
        if (instance == null) {
            instance = new ListCache();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // Reads BaseApplication.instance on every call, so that field must be set before the cache
        // is used.
        return BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // 从不返回 null，返回的是新列表，调用方可以随意修改
    public List<String> getList(String key) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key falls back to "[]" and gives an empty list. Malformed stored text is
            // logged, and the items parsed before the error are returned.
            JSONArray array = new JSONArray(prefs().getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void putList(String key, List<String> list) {
        prefs().edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
