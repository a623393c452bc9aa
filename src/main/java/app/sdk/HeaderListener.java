/*
 * Deprecated listener that receives a non-null header object on each update.
 */
package app.sdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * 此类已废弃。
 * */
@Deprecated
public interface HeaderListener {

    void onHeaderUpdate(@NonNull JSONObject header);

}
