/*
 * Receives logged events, events with extra data, and timing entries, each keyed by a long id.
 */
package app.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventLogger {

    void logEvent(long id, @NonNull String name, @Nullable JSONObject data);
    void logEventWithExtra(long id, @NonNull String name, @Nullable JSONObject extra);
    void logTiming(long id, @NonNull String data);

}
