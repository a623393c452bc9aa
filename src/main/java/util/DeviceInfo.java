/*
 * Returns one display line: manufacturer, model, then the Android release string.
 */
package util;

import android.os.Build;

/**
 * 设备信息：厂商、型号、安卓版本
 */
public class DeviceInfo {

    public static String getInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " · Android " + Build.VERSION.RELEASE;
    }
}
