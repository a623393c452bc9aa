// Stand-in for the sign-in SDK's access check: the user counts as signed in.
package access;

import android.app.Activity;

import callback.LoginCallback;

public class AccessChecker {

    public static void check(Activity activity, String action, LoginCallback callback) {
        callback.onSuccess();
    }
}
