/*
 * Receives outcomes of event sending and failure, config changes, session info and tracking
 * results. Every string id in onSessionInfo except sessionId is non-null. Because onSessionInfo
 * declares JSONException, whoever calls it must catch or rethrow that exception.
 */
package app.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResultCallback {

    void onEventSent(@NonNull String did, @NonNull String eventName, @NonNull String event);

    void onEventFailed(@NonNull String did, @NonNull String event);
    void onConfigChanged(boolean interval, @NonNull JSONObject config);
    void onSessionInfo(boolean launchFrom, @Nullable String sessionId,
                       @NonNull String appId, @NonNull String userId,
                       @NonNull String did, @NonNull String ssid, @NonNull String caid) throws JSONException;
    void onTrackResult(boolean url, @Nullable JSONObject params);
}
