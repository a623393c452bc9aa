/*
 * Listener notified with an event name and optional parameters, and again when an event is saved
 * with its indices.
 */
package app.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventV3Listener {

    void onEventV3(@NonNull final String event, @Nullable final JSONObject params);

    void onEventSaved(@NonNull String event, @NonNull String scheme, final String path,
                      final long eventIndex, final long sessionIndex, final String adId);
}
