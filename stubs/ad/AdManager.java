// Stand-in for the ad SDK's AdManager: there is no ad, the splash just runs its bar and goes home.
package ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import agreement.AgreementCallback;
import callback.AdCallback;

import java.util.Map;

public class AdManager {

    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_DEBUG = "debug";

    private static boolean prepared = false;
    private static boolean shown = false;

    public interface ConsentCallback {
        void onResult(boolean result);
    }

    public static void init(Context context, Map<String, Object> props) {
        prepared = false;
        shown = false;
    }

    public static void init() {
    }

    public static void onResume(Activity activity) {
    }

    public static void setInBackground(boolean inBackground) {
    }

    // 从后台返回时不展示开屏广告
    public static boolean isSplashOnAwakeEnabled() {
        return false;
    }

    public static void prepare(Activity activity) {
        prepared = true;
    }

    public static boolean isReady(Activity activity) {
        return prepared;
    }

    // 没有广告：什么也不展示，但算作已展示，进度条结束后进入首页
    public static void showSplash(Activity activity, FrameLayout container, AdCallback callback) {
        shown = true;
    }

    public static boolean isShown() {
        return shown;
    }

    public static void retry() {
    }

    public static void onSplashEnd(Activity activity) {
        prepared = false;
        shown = false;
    }

    public static void checkConsent(Activity activity, ConsentCallback callback) {
        callback.onResult(true);
    }

    // 已在开屏页同意过协议
    public static void showAgreement(Activity activity, AgreementCallback callback) {
        callback.onAgree();
    }

    public static void release() {
    }

    public static void pause() {
    }

    public static void handleBack(Activity activity) {
        activity.finish();
    }

    public static void setNearBottom(boolean nearBottom) {
    }

    public static void setScrolledDown(boolean scrolledDown) {
    }
}
