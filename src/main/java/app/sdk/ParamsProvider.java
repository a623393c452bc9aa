/*
 * Supplies a map of string parameters for a given Level, or null when there are none.
 */
package app.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface ParamsProvider {

    @Nullable
    HashMap<String, String> getParams(@NonNull Level level);

}
