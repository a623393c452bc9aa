/*
 * Receives error reports as a non-null tag with an optional throwable.
 */
package app.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 错误回调
 * */
public interface ErrorCallback {

    void onError(@NonNull String tag, @Nullable Throwable t);

}
