// Stand-in for the AMap map SDK's com.amap.api.maps.MapsInitializer (not served): keeps the privacy flags only.
package com.amap.api.maps;

import android.content.Context;

/**
 * Unlike the AMap SDK, nothing here checks these flags, and the context argument is ignored.
 */
public class MapsInitializer {

    public static boolean privacyShow;
    public static boolean privacyContains;
    public static boolean privacyAgree;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
