/*
 * Stores a static context and, in onCreate, initialises AdManager, AutoSize and the AMap privacy
 * flags, then tracks foreground and background with activity lifecycle callbacks. Started
 * activities are counted; when the count reaches zero the app is marked as in the background and
 * AdManager is told. The next start from the background relaunches SplashActivity when
 * splash-on-awake is enabled. Static list helpers remove duplicates by key and keep only items
 * whose value is written entirely in Han characters.
 */
package com.zy.ly.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.zy.ly.page.SplashActivity;

import ad.AdManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

public class BaseApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the Application object has been created.
     */
    public static Context instance;

    /**
     * Incremented on every activity start and decremented on every stop; the stop handler resets
     * it to 0 if it falls to zero or below.
     */
    public static int startedActivityCount = 0;

    /**
     * Set to true by the stop handler when no started activity remains, and cleared when a
     * BasicBaseActivity starts.
     */
    public static boolean isAppInBackground = false;

    /**
     * Keeps the first element for each key the function returns and preserves order. For example,
     * keys a, b, a keep the first two elements. ConcurrentHashMap rejects null keys, so a function
     * that returns null throws NullPointerException. Streams need API 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> List<T> distinctBy(List<T> list, Function<? super T, ?> function) {
        return list.stream().filter(distinctByPredicate(function)).collect(Collectors.toList());
    }

    /**
     * Each call creates a new map, so every predicate keeps its own record of seen keys; a
     * predicate is stateful and belongs to one stream pass.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> Predicate<T> distinctByPredicate(Function<? super T, ?> function) {
        // 创建一个并发哈希映射来存储第一次遇到的键值对
        final Map<Object, Boolean> firstOccurrenceMap = new ConcurrentHashMap<>();

        return t -> isFirstOccurrence(firstOccurrenceMap, function, t);
    }

    /**
     * putIfAbsent returns null only when the key is stored for the first time, so the first
     * occurrence gives true and every later duplicate finds TRUE and gives false.
     */
    public static boolean isFirstOccurrence(Map<Object, Boolean> firstOccurrenceMap, Function function, Object t) {
        return firstOccurrenceMap.putIfAbsent(function.apply(t), Boolean.TRUE) == null;
    }

    // 定义过滤方法，filterChineseBy
    public static <T> List<T> filterChineseBy(List<T> list, Function<T, String> getValueFunction) {
        return list.stream()
                .filter(item -> isChineseValue(getValueFunction, item))
                .collect(Collectors.toList());
    }

    // 定义一个方法，判断值是否为中文
    public static boolean isChinese(String value) {
        // Null or empty returns false; otherwise every character must be in the Han script, so
        // "中国" passes while "中国A" and "中 国" fail.
        if (value == null || value.isEmpty()) return false;
        return value.matches("^\\p{Script=Han}+$");
    }

    public static boolean isChineseValue(Function function, Object item) {
        // The function's result is cast to String, so a function that returns another type throws
        // ClassCastException.
        return isChinese((String) function.apply(item));
    }

    public static int getStartedActivityCount() {
        return startedActivityCount;
    }

    public static boolean isAppInBackground() {
        return isAppInBackground;
    }

    public static void setStartedActivityCount(int count) {
        startedActivityCount = count;
    }

    public static void setAppInBackground(boolean inBackground) {
        isAppInBackground = inBackground;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // init AdManager
        Map<String, Object> otherProp = new HashMap<>();
        // The channel and debug flag are passed to AdManager.init before the lifecycle callbacks
        // are registered.
        otherProp.put(AdManager.KEY_CHANNEL, "baidu");
        otherProp.put(AdManager.KEY_DEBUG,false);
        AdManager.init(this, otherProp);
        // set lifecycle
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only activities that extend BasicBaseActivity forward resume to AdManager.
                if (activity instanceof BasicBaseActivity) {
                    AdManager.onResume(activity);
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedActivityCount++;
                // The splash is relaunched only on a return from the background, never for
                // SplashActivity itself, which would otherwise start itself again, and only if
                // AdManager enables it. The isFromAwake extra marks the launch, and
                // overridePendingTransition(0, 0) removes the transition animation.
                if (isAppInBackground && !(activity instanceof SplashActivity) && AdManager.isSplashOnAwakeEnabled()) {
                    Intent intent = new Intent(activity, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isFromAwake", true);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
                // Only a BasicBaseActivity start clears the background flag and reports foreground
                // to AdManager; every start still increments the counter.
                if (activity instanceof BasicBaseActivity) {
                    isAppInBackground = false;
                    AdManager.setInBackground(isAppInBackground);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedActivityCount--;
                // The count reaches zero when the last started activity stops. Resetting it to 0
                // keeps it from going negative if stops ever outnumber starts.
                if (startedActivityCount <= 0) {
                    isAppInBackground = true;
                    startedActivityCount = 0;
                    AdManager.setInBackground(isAppInBackground);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
        //允许fragment单独使用自动适配
        AutoSizeConfig.getInstance().setCustomFragment(true)
                //是否屏蔽系统字体大小对AutoSize的影响
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {

                    }
                });

        // The privacy show and agree flags for AMap maps and location are all set to true here at
        // process start.
        MapsInitializer.updatePrivacyShow(instance,true,true);
        MapsInitializer.updatePrivacyAgree(instance,true);
        AMapLocationClient.updatePrivacyAgree(instance,true);
        AMapLocationClient.updatePrivacyShow(instance,true,true);
    }

}
