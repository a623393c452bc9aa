/*
 * Contract of the analytics client. A caller builds an AppConfig and passes it with a Context to
 * initSdk or initWithActivity. The caller then tracks events, pages, views and dialogs, sets user
 * and header data, registers listeners and callbacks, and reads ids and settings. getConfig is
 * nullable, so callers must check for a null config. Threading is stated only through annotations:
 * setDeviceIdCallback may be called from any thread, while flush and flushData are marked for
 * worker threads. Checked exceptions are declared only on handleDeepLink.
 */
package app.sdk;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import callback.ResponseCallback;
import core.Engine;
import core.EventMonitor;
import core.ExceptionHandler;
import core.LogConfig;
import encrypt.Encryptor;
import listener.GlobalListener;
import manager.PersistentStore;
import manager.ProfileManager;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogService {

    void sendProfile(JSONObject profile);

    /**
     * Accepts null. DeviceIdCallback receives a DeviceIdInfo whose deviceId may itself be null,
     * and removeDeviceIdCallback takes the same kind of callback back.
     */
    @AnyThread
    void setDeviceIdCallback(@Nullable DeviceIdCallback callback);

    ProfileManager getProfileManager();

    String getServerUrl();

    void addEventLogger(EventLogger eventLogger);

    void setUserUniqueId(@NonNull String uniqueId);

    void sendCustomEvent(JSONObject eventData);

    void setCustomHeaders(HashMap<String, Object> headers);

    void setChannel(@NonNull String channel);

    void setUserName(String userName);

    void trackClick(View v);

    void setAppName(String appName);

    void setDebugEnabled(boolean enabled);

    void initContext(@NonNull Context context);

    void setViewId(@NonNull View view, @NonNull String viewId);

    void addResultCallback(ResultCallback callback);

    @NonNull
    String getUserUniqueId();

    void setHeaderParams(Map<String, String> params);

    void setUserId(String userId);

    /**
     * Both arguments are NonNull. The config's appKey is final, so the app key is fixed once the
     * AppConfig is built, though its other public fields stay writable.
     */
    void initSdk(@NonNull Context context, @NonNull AppConfig config);

    void reset();

    @Nullable
    PageTracker getPageTracker();

    void setViewName(View view, String name);

    void setHeaderObject(JSONObject jsonObject);

    void setProcessName(@NonNull String processName);

    void setUserProperty(Object value, String key);

    void syncConfig(Context context, Map<String, String> map, boolean exposureCheck, Level level);

    void setPrivacyKeys(String[] keys);

    void setTags(List<String> tags, boolean override);

    /**
     * Deprecated together with setEncryptEnabled; AppConfig keeps its own enableEncrypt flag with
     * non-deprecated accessors.
     */
    @Deprecated
    boolean isEncryptEnabled();

    @Nullable
    String getAppSecret();

    boolean isTracked(Class<?> activityClass);

    void enableAutoTrack(@NonNull Context context);

    @Nullable
    EventMonitor getEventMonitor();

    void sendWithCallback(JSONObject jsonObject, ResponseCallback callback);

    @Nullable
    ReportStrategy getReportStrategy();

    PersistentStore getPersistentStore(@NonNull String filesGroupName);

    void removeEventLogger(EventLogger eventLogger);

    void trackViewWithData(View view, JSONObject object);

    void setExtra(@NonNull String extra);

    @NonNull
    String getSessionId();

    void removeDeviceIdCallback(@Nullable DeviceIdCallback callback);

    /**
     * Declared NonNull, whereas getHeader is Nullable, so only this accessor promises an object.
     */
    @NonNull
    JSONObject getHeaderObject();

    boolean isViewTracked(View view);

    void setPageTracker(PageTracker pageTracker);

    void sendPendingEvent(JSONObject pendingEvents);

    HeaderListener getHeaderListener();

    boolean isCrashEnabled();

    @NonNull
    String getInstallId();

    void setLogEnabled(boolean enabled);

    void setCustomParam(@Nullable String key, @Nullable String value);

    void setMaxRetry(int maxRetryTimes);

    void setBaseUrl(@NonNull String baseUrl);

    void initWithActivity(@NonNull Context context, @NonNull AppConfig config, Activity activity);

    String getAppLabel();

    /**
     * The int flag is passed as given; the SessionListener it registers reports start, end and
     * duration.
     */
    void addSessionListener(int flag, SessionListener sessionListener);

    void addEventListener(EventV3Listener eventListener);

    void trackObject(Object pageObj, JSONObject baseRecord);

    void setReportStrategy(ReportStrategy reportStrategy);

    @NonNull
    String getAbVersion();

    void setViewTag(@NonNull View view, @NonNull String viewTag);

    Engine getEngine();

    boolean isLogEnabled();

    /**
     * Registers an event listener and a network listener in one call; removeEventListeners takes
     * the same pair.
     */
    void addEventListeners(EventV3Listener v3Listener, NetworkListener networkListener);

    void setResultCallback(ResultCallback resultCallback);

    void setParam(@NonNull String key, @NonNull String value);

    void sendWithResult(JSONObject jsonObject, ResponseCallback callback);

    void setUserAgent(@Nullable String userAgent);

    void setExceptionHandler(ExceptionHandler exceptionHandler);

    void setAccount(Account account);

    /**
     * The WorkerThread annotation lets Android lint flag calls from the main thread; flushData
     * carries the same annotation.
     */
    @WorkerThread
    void flush();

    @NonNull
    String getDeviceKey();

    @NonNull
    String getTrackingId();

    void setAutoExposureEnabled(boolean enabled);

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    String getSdkVersion();

    void setDomain(String domain);

    void setProperty(Object propertyObject);

    void trackView(View view);

    void release();

    void setIgnoredClasses(Class<?>... classes);

    void setApplicationContext(@NonNull Context context);

    void setGlobalListener(GlobalListener globalListener);

    void reportRaw(JSONObject data);

    @NonNull
    String getDeviceModel();

    void setEventMonitor(@NonNull EventMonitor eventMonitor);

    boolean isAutoTrackEnabled();

    @NonNull
    String getUserKey();

    void setApiKey(@NonNull String apiKey);

    void setOnlineParams(ParamsProvider onlineParams);

    ViewExposureManager getExposureManager();

    void setLaunchTime(Long launchTime);

    /**
     * Priority is a plain int with no range stated here; trackEventWithPriority takes the same int
     * alongside a JSONObject.
     */
    void trackBundleEvent(@NonNull String event, @Nullable Bundle properties, int priority);

    void removeEventListeners(EventV3Listener v3Listener, NetworkListener networkListener);

    void removeEventListener(EventV3Listener eventListener);

    /**
     * Returns the type T of defValue and is Nullable; getSettingAs takes an extra Class argument
     * for the expected type.
     */
    @Nullable
    <T> T getSetting(String key, T defValue);

    JSONObject getViewParams(View view);

    void sendEvent(String event, JSONObject properties);

    String fetchDeviceId(Context context, String salt, boolean isSubThread, Level logLevel);

    void setStartTime(long date);

    void onActivityPause();

    void onEventV3(@NonNull String event, @Nullable JSONObject properties);

    void trackLocation(float latitude, float longitude, String locationType);

    int getVersionCode();

    void putProperty(String key, Object value);

    Map<String, String> getHeaderParams();

    void setExcludedClasses(Class<?>... classes);

    boolean isInitDone();

    @Nullable
    LogConfig getLogConfig();

    void setHeaderListener(HeaderListener headerListener);

    boolean isEnabled();

    @Deprecated
    void setEncryptEnabled(boolean enabled);

    <T> T getSettingAs(String key, T defValue, Class<T> tClass);

    void trackViewEvent(View v, JSONObject object);

    void start();

    void trackActivity(@NonNull Activity activity, int flag);

    void setLaunchFrom(String launchFrom);

    void trackDialog(Dialog dialog, String data);

    GlobalListener getGlobalListener();

    boolean isDataUploadEnabled();

    void trackEventWithBundle(@NonNull String event, @Nullable Bundle properties);

    boolean isDebugMode();

    void trackPageWithData(Activity activity, JSONObject baseRecord);

    void setPrivacyMode(boolean enabled, String data);

    /**
     * Nullable, so callers must check for null before reading config fields.
     */
    @Nullable
    AppConfig getConfig();

    boolean isInitialized();

    void sendAutoEvent(JSONObject eventData);

    /**
     * Declares five checked exceptions, four reflective ones plus JSONException, so every caller
     * must catch or rethrow each of them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void trackActivityEnd(Activity activity);

    /**
     * NonNull, unlike AppConfig.getEncryption, which returns null until setEncryption stores an
     * Encryptor.
     */
    @NonNull
    Encryptor getEncryptor();

    void trackEvent(@NonNull String event, @Nullable JSONObject properties);

    void trackEventWithPriority(@NonNull String event, @Nullable JSONObject properties, int priority);

    void setProfileManager(ProfileManager profileManager);

    void syncData();

    void bindOneId(Map<String, String> bindParam, IDBindCallback idBindCallback);

    @WorkerThread
    void flushData();
}
