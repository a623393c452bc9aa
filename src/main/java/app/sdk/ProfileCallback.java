/*
 * Notified when a profile loads and when its id changes; both values may be null.
 */
package app.sdk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ProfileCallback {

    void onProfileLoaded(@Nullable JSONObject profile);

    void onProfileIdChanged(@Nullable String profileId);
}
