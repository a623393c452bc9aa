// Stand-in for the vendor's analytics SDK (not served from Maven Central): the type and its default.
package com.bytedance.applog.store.kv;

public class KVStoreConfig {

    public static final KVStoreConfig DEFAULT_CONFIG = new KVStoreConfig();
}
