// Stand-in for the analytics SDK's tracker: events go to the log.
package util;

import android.content.Context;
import android.util.Log;

public class Tracker {

    private static final String TAG = "Tracker";

    public static void trackEvent(Context context, String event) {
        Log.d(TAG, "event: " + event);
    }

    public static void trackPage(Context context, String page) {
        Log.d(TAG, "page: " + page);
    }
}
