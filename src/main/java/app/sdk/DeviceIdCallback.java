/*
 * Callback that receives the device id wrapped in an immutable DeviceIdInfo, whose single deviceId
 * field may be null.
 */
package app.sdk;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DeviceIdCallback {

    /**
     * thread: any thread
     * */
    @AnyThread
    void onDeviceIdLoaded(@NonNull DeviceIdInfo info);

    final class DeviceIdInfo {

        @Nullable
        public final String deviceId;

        public DeviceIdInfo(@Nullable String id) {
            this.deviceId = id;
        }
    }
}
