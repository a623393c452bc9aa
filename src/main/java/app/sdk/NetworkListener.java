package app.sdk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Has separate hooks for send, receive and failure. Each hook may get a null config.
 */
public interface NetworkListener {

    /**
     *
     * @param config 可能为空
     */
    void onSend(@Nullable JSONObject config);

    /**
     *
     * @param config 可能为空
     */
    void onReceive(@Nullable JSONObject config);

    /**
     *
     * @param config 可能为空
     */
    void onFailure(@Nullable JSONObject config);
}
