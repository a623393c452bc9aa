/*
 * Mutable settings object for the analytics client: AppLogService.initSdk and initWithActivity
 * take one, and getConfig returns it. The constructor fixes the final appKey and an initial
 * appLabel. Every other value starts at its field initializer or the Java default, and is changed
 * through setters or by writing the public fields directly; some setters return void and some
 * return this for chaining. Most accessors read or write a single field, but a few apply rules:
 * setApiHost and setDbName ignore null or empty input, getDbName derives a name from appKey when
 * none is set, setDid also raises didSet, and the two identity setters wrap the provider with a
 * name. Nothing here synchronizes, so concurrent writers need outside locking.
 */
package app.sdk;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import core.ConfigChecker;
import core.DataSink;
import core.NameUtils;
import core.NamedIdentityProvider;
import encrypt.Encryptor;
import identity.IdentityProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

public class AppConfig {

    /**
     * All fields are public, so a direct write bypasses setter rules: assigning apiHost an empty
     * string skips setApiHost's guard, and assigning did leaves didSet unchanged.
     */
    public String userUniqueId;
    public SSLSocketFactory sslSocketFactory;
    public Map<String, Object> extraParams;
    public Account account;
    /**
     * setDid raises this on every call, including a null argument, and nothing in this class
     * lowers it; isDidSet reports whether setDid ran, not whether did is non-null.
     */
    public boolean didSet;
    public Encryptor encryption;
    public boolean sessionStarted;
    /**
     * Null or empty counts as unset; getDbName then returns a name built from appKey instead of
     * this value.
     */
    public String dbName;
    /**
     * Through the setter this only changes when the new value is non-empty, so once set it cannot
     * be cleared without a direct field write.
     */
    public String apiHost;
    public UserInfo accountInfo;
    public List<String> tags;
    public String source;
    public boolean silentMode;
    public String did;
    /**
     * Both setIdentity and setIdentityConfig store a freshly built NamedIdentityProvider here, so
     * whichever of them runs last wins.
     */
    public NamedIdentityProvider identityConfig;
    public String serverUrl;
    public String versionName;
    public ErrorCallback errorCallback;
    public String packageName;
    public String channel;
    public IdStore idStore;
    public boolean enableLog;
    public boolean enableNetwork;
    public String appSecret;
    public boolean traceEnabled;
    public String region;
    public ReportStrategy reportStrategy;
    public String buildVersion;
    public String deviceIdSalt;
    public int versionId;
    public int timeout;
    public int maxRetry;
    public String appName;
    public String secretKey;
    /**
     * Fields from here on carry explicit initializers; those above start at Java defaults: null
     * references, false flags and zero ints such as versionId, timeout and maxRetry.
     */
    public boolean enableSync = true;
    public boolean enableEncrypt = false;
    /**
     * Starts at 0. setLaunchMode stores any int unchanged, while setLaunchModeDefault writes 1, so
     * a fresh config and one after setLaunchModeDefault report different values.
     */
    public int launchMode = 0;
    public boolean enableActivityLifecycle = true;
    public boolean enableIpv6 = false;
    public boolean enableSafeMode = true;
    public boolean enableEventSend = true;
    public boolean enableRealtime = true;
    public boolean enableRetry = true;
    public boolean enableAutoSession = true;
    public boolean enableVerify = false;
    public boolean enableDebugCache = false;
    public boolean enableNetworkMonitor = false;
    public boolean enableAppTrack = false;
    public boolean useCustomDid = false;
    public boolean enableBatch = true;
    /**
     * Stays null until setFilter stores a SignatureValidator; getFilter returns it as stored.
     */
    public SignatureValidator filter = null;
    @Deprecated
    public String oldAppId = null;
    @Deprecated
    public String oldAppName = null;
    public boolean enableAutoMonitor = true;
    public boolean enableTrim = false;
    public boolean enableCrypto = false;
    public boolean enablePageTrack = true;
    public boolean enableAutoActivity = true;
    public boolean enableReport = true;
    public boolean enableDebug = false;
    public boolean enableCompress = false;
    public boolean enableTimeOffset = false;
    public boolean enableGzip = false;
    public boolean enableSampling = false;
    public boolean enableDataCollect = true;
    /**
     * Starts at 6; setMaxCacheSize stores any int, zero and negatives included, without a range
     * check.
     */
    public int maxCacheSize = 6;
    public boolean enableSignature = true;
    public boolean enableLogging = false;
    /**
     * Starts at 2000 and, like maxCacheSize, setEventBatchSize accepts any int here.
     */
    public int eventBatchSize = 2000;
    public int sessionTimeout = 0;
    /**
     * Null until the deprecated setExtraHeaders stores a map; the reference is kept, not copied,
     * so later edits by the caller show through.
     */
    public Map<String, String> extraHeaders = null;
    public DynamicValueCallback<Map<String, String>> dynamicParams = null;
    public boolean enableCrashReport = true;
    public boolean enableDebugPlatform = true;
    public boolean enableLocalCache = true;
    public boolean enableMonitor = true;
    /**
     * Final set with initial capacity 4. getRegisteredKeys hands out this live set, so callers can
     * add or remove keys without going through addRegisteredKey. Duplicate keys collapse to one
     * entry.
     */
    public final Set<String> registeredKeys = new HashSet<>(4);
    /**
     * Starts as the shared KVStoreConfig.DEFAULT_CONFIG; setKvStoreConfig replaces it with any
     * value, null included.
     */
    public KVStoreConfig kvStoreConfig = KVStoreConfig.DEFAULT_CONFIG;
    /**
     * Assigned once in the constructor and never changed; getDbName derives its fallback database
     * name from it.
     */
    public final String appKey;
    public String appLabel;

    /**
     * Callback type stored in filter: it receives a non-null array of signatures and returns a
     * boolean verdict.
     */
    public interface SignatureValidator {
        boolean validate(@NonNull String[] signatures);
    }

    /**
     * The NonNull annotations are lint hints only. Nothing here rejects a null appKey or appLabel,
     * and a null appKey reaches NameUtils.toFileName when getDbName falls back.
     */
    public AppConfig(@NonNull String appKey, @NonNull String appLabel) {
        this.appKey = appKey;
        this.appLabel = appLabel;
    }

    public Set<String> getRegisteredKeys() {
        return registeredKeys;
    }

    /**
     * HashSet semantics apply: adding a key already present leaves the set unchanged, and the set
     * has no locking of its own.
     */
    public void addRegisteredKey(String key) {
        registeredKeys.add(key);
    }

    public boolean isPageTrackEnabled() {
        return enablePageTrack;
    }

    public void setPageTrackEnabled(boolean enable) {
        this.enablePageTrack = enable;
    }

    public boolean isSignatureEnabled() {
        return enableSignature;
    }

    public void setSignatureEnabled(boolean enable) {
        this.enableSignature = enable;
    }
    public void setAutoActivityEnabled(boolean enable) {
        this.enableAutoActivity = enable;
    }

    public void setDataCollectEnabled(boolean enable) {
        this.enableDataCollect = enable;
    }

    public boolean isDataCollectEnabled() {
        return enableDataCollect;
    }

    public boolean isAutoActivityEnabled() {
        return enableAutoActivity;
    }

    public void setLocalCacheEnabled(boolean enable) {
        this.enableLocalCache = enable;
    }

    public boolean isLocalCacheEnabled() {
        return enableLocalCache;
    }

    public void setReportEnabled(boolean enable) {
        this.enableReport = enable;
    }

    public boolean isReportEnabled() {
        return enableReport;
    }

    public void setIpv6Enabled(boolean enable) {
        this.enableIpv6 = enable;
    }

    public boolean isIpv6Enabled() {
        return enableIpv6;
    }

    public void setActivityLifecycleEnabled(boolean enable) {
        this.enableActivityLifecycle = enable;
    }

    public boolean isActivityLifecycleEnabled() {
        return enableActivityLifecycle;
    }

    public void setRetryEnabled(boolean enable) {
        this.enableRetry = enable;
    }

    public boolean isRetryEnabled() {
        return enableRetry;
    }

    public void setTimeOffsetEnabled(boolean enable) {
        // The check runs before the write, so if ConfigChecker.check throws, enableTimeOffset
        // keeps its previous value.
        ConfigChecker.check(this);
        this.enableTimeOffset = enable;
    }

    public boolean isTimeOffsetEnabled() {
        return enableTimeOffset;
    }

    public boolean isCompressEnabled() {
        return enableCompress;
    }

    public void setCompressEnabled(boolean enable) {
        this.enableCompress = enable;
    }

    public void setCryptoEnabled(boolean enable) {
        this.enableCrypto = enable;
    }

    public boolean isCryptoEnabled() {
        return enableCrypto;
    }

    public void setDebugPlatformEnabled(boolean enable) {
        this.enableDebugPlatform = enable;
    }

    public boolean isDebugPlatformEnabled() {
        return enableDebugPlatform;
    }

    /**
     * Reads enableDebug, which setEnableDebug writes; it is separate from enableDebugCache and
     * enableDebugPlatform.
     */
    public boolean isEnableDebug() {
        return enableDebug;
    }

    public void setSamplingEnabled(boolean enable) {
        this.enableSampling = enable;
    }

    public void setSafeModeEnabled(boolean enable) {
        this.enableSafeMode = enable;
    }

    public boolean isSamplingEnabled() {
        return enableSampling;
    }

    public boolean isSafeModeEnabled() {
        return enableSafeMode;
    }

    public void setMaxCacheSize(int max) {
        this.maxCacheSize = max;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    public void setGzipEnabled(boolean enable) {
        this.enableGzip = enable;
    }

    public boolean isGzipEnabled() {
        return enableGzip;
    }

    public void setEventBatchSize(int size) {
        this.eventBatchSize = size;
    }

    public int getEventBatchSize() {
        return eventBatchSize;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    @Deprecated
    public void setExtraHeaders(Map<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    @Deprecated
    public Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    @Deprecated
    public String getOldAppId() {
        return oldAppId;
    }

    @Deprecated
    public AppConfig setOldAppId(String oldAppId) {
        this.oldAppId = oldAppId;
        return this;
    }

    @Deprecated
    public String getOldAppName() {
        return oldAppName;
    }

    @Deprecated
    public AppConfig setOldAppName(String oldAppName) {
        this.oldAppName = oldAppName;
        return this;
    }

    /**
     * These are fluent toggles of useCustomDid, which starts false; they are independent of did
     * and didSet.
     */
    public AppConfig enableCustomDid() {
        this.useCustomDid = true;
        return this;
    }

    public AppConfig disableCustomDid() {
        this.useCustomDid = false;
        return this;
    }

    public boolean isUseCustomDid() {
        return useCustomDid;
    }

    /**
     * Most of the flag setters above return void, but this one returns this so it can be chained.
     */
    public AppConfig setAutoSessionEnabled(boolean enable) {
        this.enableAutoSession = enable;
        return this;
    }

    public boolean isAutoSessionEnabled() {
        return enableAutoSession;
    }

    public boolean isSessionStarted() {
        return sessionStarted;
    }

    public void setSessionStarted(boolean sessionStarted) {
        this.sessionStarted = sessionStarted;
    }

    public AppConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /**
     * Only this setter and the constructor change appLabel; it returns void, so it ends a setter
     * chain.
     */
    public void setAppLabel(@NonNull String appLabel) {
        this.appLabel = appLabel;
    }

    public AppConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AppConfig setApiHost(String apiHost) {
        // TextUtils.isEmpty is true for both null and an empty string, so such input is ignored.
        // For example, setApiHost("h") followed by setApiHost("") leaves apiHost as "h".
        if (!TextUtils.isEmpty(apiHost)) {
            this.apiHost = apiHost;
        }
        return this;
    }

    public AppConfig setDbName(String dbName) {
        // Same guard as setApiHost: null or empty leaves the old name in place. A name once set
        // stays until a non-empty one replaces it or dbName is written directly.
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
        return this;
    }

    public AppConfig setEncryption(Encryptor encryption) {
        this.encryption = encryption;
        return this;
    }

    public Encryptor getEncryption() {
        return encryption;
    }

    public AppConfig setEncryptEnabled(boolean enableEncrypt) {
        this.enableEncrypt = enableEncrypt;
        return this;
    }

    public boolean isEncryptEnabled() {
        return enableEncrypt;
    }

    public AppConfig setLaunchModeDefault() {
        this.launchMode = 1;
        return this;
    }
    @NonNull
    public AppConfig setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
        return this;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    @NonNull
    public AppConfig setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }


    /**
     * enableNetwork starts false, the Java default, unlike enableSync, which starts true.
     */
    @NonNull
    public AppConfig setEnableNetwork(boolean enableNetwork) {
        this.enableNetwork = enableNetwork;
        return this;
    }

    public AppConfig setEnableSync(boolean enableSync) {
        this.enableSync = enableSync;
        return this;
    }

    public boolean isNetworkEnabled() {
        return enableNetwork;
    }


    public AppConfig setDeviceIdSalt(String deviceIdSalt) {
        this.deviceIdSalt = deviceIdSalt;
        return this;
    }

    /**
     * Stores the caller's map reference without copying; getExtraParams returns that same map.
     */
    public AppConfig setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    @NonNull
    public AppConfig setIdStore(IdStore idStore) {
        this.idStore = idStore;
        return this;
    }

    /**
     * Returns void, unlike the setters around it, and stores the callback as given; passing null
     * clears it.
     */
    public void setDynamicParams(DynamicValueCallback<Map<String, String>> dynamicParams) {
        this.dynamicParams = dynamicParams;
    }

    /**
     * Keeps the caller's list reference; getTags may return null when no list was set.
     */
    public AppConfig setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public AppConfig setVersionId(int versionId) {
        this.versionId = versionId;
        return this;
    }

    @NonNull
    public AppConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public AppConfig setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
        return this;
    }

    public AppConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    public AppConfig setVerify(boolean verify) {
        enableVerify = verify;
        return this;
    }

    public boolean isVerifyEnabled() {
        return enableVerify;
    }

    @NonNull
    public AppConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public AppConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    public void setRealtimeEnabled(boolean enable) {
        enableRealtime = enable;
    }

    public boolean isRealtimeEnabled() {
        return enableRealtime;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    public void setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
    }

    public void setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.enableLogging = loggingEnabled;
    }

    public boolean isLoggingEnabled() {
        return enableLogging;
    }

    /**
     * Stores into maxRetry, which getMaxRetry reads; it starts at 0 and accepts any int.
     */
    public AppConfig setMaxRetryCount(int max) {
        this.maxRetry = max;
        return this;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public void setTrimEnabled(boolean enable) {
        this.enableTrim = enable;
    }

    public boolean isTrimEnabled() {
        return enableTrim;
    }

    /**
     * Wraps the provider together with identityName in a new NamedIdentityProvider, replacing any
     * earlier value from this method or setIdentityConfig.
     */
    public AppConfig setIdentity(IdentityProvider identity, String identityName) {
        this.identityConfig = new NamedIdentityProvider(identity, identityName);
        return this;
    }
    public DataSink getDataSink() {
        return null;
    }

    public AppConfig setDataSink(DataSink dataSink) {
        return this;
    }


    public void setAutoMonitorEnabled(boolean autoMonitor) {
        enableAutoMonitor = autoMonitor;
    }

    public void setEventSendEnabled(boolean eventSendEnabled) {
        enableEventSend = eventSendEnabled;
    }

    /**
     * Converts the int with ReportStrategy.fromType and overwrites reportStrategy. This method and
     * setReportStrategy share the field, so whichever runs last decides.
     */
    public AppConfig setReportStrategyType(int reportStrategyType) {
        reportStrategy = ReportStrategy.fromType(reportStrategyType);
        return this;
    }

    public AppConfig setReportStrategy(ReportStrategy reportStrategy) {
        this.reportStrategy = reportStrategy;
        return this;
    }

    /**
     * Writes secretKey, which getSecretKey reads back; no field or getter carries the apiKey name.
     */
    public AppConfig setApiKey(String key) {
        this.secretKey = key;
        return this;
    }

    public AppConfig setBatchEnabled(boolean enable) {
        this.enableBatch = enable;
        return this;
    }

    /**
     * Returns void; the factory stays null until set, and getSslSocketFactory returns it as
     * stored.
     */
    public void setSslSocketFactory(SSLSocketFactory socketFactory) {
        this.sslSocketFactory = socketFactory;
    }

    public boolean isMonitorEnabled() {
        return enableMonitor;
    }

    public void setMonitorEnabled(boolean enable) {
        this.enableMonitor = enable;
    }

    public void setCrashReportEnabled(boolean enable) {
        this.enableCrashReport = enable;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isEnableSync() {
        return enableSync;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public String getChannel() {
        return channel;
    }

    public int getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Nullable
    public List<String> getTags() {
        return tags;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getRegion() {
        return region;
    }

    public Account getAccount() {
        return account;
    }

    public String getApiHost() {
        return apiHost;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getDeviceIdSalt() {
        return deviceIdSalt;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public DynamicValueCallback<Map<String, String>> getDynamicParams() {
        return dynamicParams;
    }

    public IdStore getIdStore() {
        return idStore;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public boolean isAutoMonitorEnabled() {
        return enableAutoMonitor;
    }

    public boolean isBatchEnabled() {
        return enableBatch;
    }


    public boolean isCrashReportEnabled() {
        return enableCrashReport;
    }

    public boolean isNetworkMonitorEnabled() {
        return enableNetworkMonitor;
    }

    public ReportStrategy getReportStrategy() {
        return reportStrategy;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public boolean isEventSendEnabled() {
        return enableEventSend;
    }

    @NonNull
    public AppConfig setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public AppConfig setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public AppConfig setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
        return this;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }

    public AppConfig setAppTrackEnabled(boolean appTrackEnabled) {
        this.enableAppTrack = appTrackEnabled;
        return this;
    }

    public boolean isAppTrackEnabled() {
        return enableAppTrack;
    }


    public AppConfig setNetworkMonitorEnabled(boolean enableNetworkMonitor) {
        this.enableNetworkMonitor = enableNetworkMonitor;
        return this;
    }

    /**
     * Same wrapping as setIdentity, but with a fixed name literal in place of a caller-supplied
     * one.
     */
    public AppConfig setIdentityConfig(IdentityProvider identityConfig) {
        this.identityConfig = new NamedIdentityProvider(identityConfig, "a");
        return this;
    }

    /**
     * Returns the NamedIdentityProvider wrapper typed as IdentityProvider, so it is a different
     * object from the one passed to either setter. It is null until one of them runs.
     */
    public IdentityProvider getIdentityConfig() {
        return identityConfig;
    }

    public AppConfig setEnableDebugCache(boolean enableDebugCache) {
        this.enableDebugCache = enableDebugCache;
        return this;
    }

    public boolean isEnableDebugCache() {
        return enableDebugCache;
    }

    public String getDid() {
        return did;
    }

    public SignatureValidator getFilter() {
        return filter;
    }

    public AppConfig setFilter(SignatureValidator filter) {
        this.filter = filter;
        return this;
    }

    public boolean isDidSet() {
        return didSet;
    }

    /**
     * Raises didSet before storing, so even setDid(null) makes isDidSet return true.
     */
    public void setDid(String did) {
        didSet = true;
        this.did = did;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    // Falls back to a name derived from the app key when no database name was set
    public String getDbName() {
        // The fallback is computed on every call and never stored in dbName, so a later setDbName
        // with a non-empty name still takes effect.
        if (TextUtils.isEmpty(dbName)) {
            return NameUtils.toFileName(appKey) + "@bd_tea_agent.db";
        }
        return dbName;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public AppConfig setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
        return this;
    }

    public AppConfig setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public KVStoreConfig getKvStoreConfig() {
        return kvStoreConfig;
    }

    public void setKvStoreConfig(KVStoreConfig kvStoreConfig) {
        this.kvStoreConfig = kvStoreConfig;
    }

    public UserInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(UserInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Stores any int into timeout, which starts at 0; no unit or range is enforced here.
     */
    public AppConfig setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Writes appName, the same field setAppName writes, and leaves appLabel untouched.
     */
    public AppConfig setAppLabelValue(String appName) {
        this.appName = appName;
        return this;
    }

}
