/*
 * Storage hook for a single id: getId may return null, and setId takes a non-null value.
 */
package app.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IdStore {

    @Nullable
    String getId();

    void setId(@NonNull String id);

}
