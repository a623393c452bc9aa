/*
 * Persists a single consent flag in a private SharedPreferences file; reads return false until
 * setAgreed has stored a value.
 */
package state;

import android.content.Context;
import android.content.SharedPreferences;

import com.zy.ly.base.BaseApplication;

/**
 * 保存用户是否已同意隐私协议
 */
public class AppStateHelper {

    private static final String PREFS = "app_state";
    private static final String KEY_AGREED = "agreed";

    private static SharedPreferences prefs() {
        return BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isAgreed() {
        return prefs().getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(boolean agreed) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // isAgreed sees it immediately.
        prefs().edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
