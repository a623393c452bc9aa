// Stand-in for the vendor's analytics SDK (not served from Maven Central): type only.
package com.bytedance.applog.exposure;

/**
 * Has no members, unlike the SDK's class, so it can be named but not used.
 */
public class ViewExposureManager {
}
