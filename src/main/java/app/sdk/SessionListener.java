/*
 * Notified when a session starts, when it ends with an optional record, and of its duration.
 */
package app.sdk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionListener {
    void onDuration(long duration);
    void onStart();
    void onEnd(@Nullable JSONObject record);
}
