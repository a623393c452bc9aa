// Stand-in for the vendor's analytics SDK (not served from Maven Central): type only.
package com.bytedance.applog.oneid;

/**
 * Declares no method, unlike the SDK's callback interface.
 */
public interface IDBindCallback {
}
