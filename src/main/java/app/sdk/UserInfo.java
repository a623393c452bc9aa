/*
 * Supplies a user id and a user name, either of which may be null.
 */
package app.sdk;

import androidx.annotation.Nullable;

public interface UserInfo {

    @Nullable
    String getUserId();

    @Nullable
    String getUserName();

}
