/*
 * Rejects an AppConfig whose app key is null or empty by throwing IllegalStateException, and
 * returns quietly otherwise.
 */
package core;

import android.text.TextUtils;

import app.sdk.AppConfig;

/**
 * 检查配置是否可用：app key 为空时抛出异常
 */
public class ConfigChecker {

    public static void check(AppConfig config) {
        if (TextUtils.isEmpty(config.getAppKey())) {
            throw new IllegalStateException("app key is empty");
        }
    }
}
