/*
 * Activity base that inflates its ViewBinding by reflection from the subclass's type argument and
 * sets it as content. It makes the status bar transparent with content drawn beneath it, then
 * calls initView, initData and initTitleBar in that order and reports a page view. Its onClick
 * runs a click guard: a repeated tap on the same view within CLICK_INTERVAL_MS sets that view's id
 * to 0, so code that switches on getId no longer matches it, and the id is restored on a later
 * tap.
 */
package com.zy.ly.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zy.ly.page.HomeActivity;
import com.zy.ly.page.SplashActivity;
import com.zy.ly.page.WebActivity;
import com.zy.ly.utils.StatusBarUtils;

import helper.ContainerLoader;
import util.Tracker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * BasicBaseActivity
 */
public abstract class BasicBaseActivity<T extends ViewBinding> extends FragmentActivity implements View.OnClickListener {

    public T binding;
    /**
     * -1 means no click has been recorded yet, which sends the first click into the recording
     * branch.
     */
    public int lastClickedId = -1;
    public long lastClickTime = 0;
    /**
     * Kept so its id can be restored when a different view with an id is tapped.
     */
    public View lastClickedView;
    public static final int CLICK_INTERVAL_MS = 600;

    public abstract void initView();

    public abstract void initData();

    public FrameLayout getTitleLayout() {
        return null;
    }

    /**
     * Splash, home and web pages are not reported. Other pages are tracked by their local class
     * name, lowercased with "activity" removed; for example, a local name LoginActivity becomes
     * "login".
     */
    public void reportPageView() {
        if (!(this instanceof SplashActivity) && !(this instanceof HomeActivity) && !(this instanceof WebActivity)) {
            String name = getLocalClassName().toLowerCase().replace("activity", "");
            Tracker.trackPage(this, name);
        }
    }

    public void initTitleBar() {
        if (getTitleLayout() == null) return;
        // Uses the same derived page name as reportPageView as the key for ContainerLoader.
        ContainerLoader.load(this, getTitleLayout(), getLocalClassName().toLowerCase().replace("activity", ""));
    }

    @Override
    public void onClick(View v) {
        // A subclass that overrides onClick skips the guard unless it calls super.onClick.
        avoidFastClick(v);
    }

    /**
     * For example, tap view A with id 5 at t=0 and id 5 is recorded. Tap A at t=300: 300 < 600, so
     * A's id becomes 0, and lastClickTime stays 0. Tap A at t=900: its id is now 0, so the
     * different-control branch runs; 900 - 0 > 600, so id 5 is restored and lastClickTime becomes
     * 900. The interval is therefore measured from the last accepted tap.
     */
    public void avoidFastClick(View view) {
        // 第一次点击，记录点击时间和控件 id
        if (lastClickedId == -1) {
            lastClickedView = view;
            lastClickTime = System.currentTimeMillis();
            lastClickedId = view.getId();
        } else {
            // 非第一次点击
            if (view.getId() == lastClickedId) {
                // 连续点击同一控件,判断时间间隔
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < CLICK_INTERVAL_MS) {
                    //小于间隔时间不响应,去掉 id 标识
                    view.setId(0x0);
                } else {
                    // 超过间隔时间重置点击时间
                    lastClickTime = System.currentTimeMillis();
                }
            } else {
                // 连续点击不同的控件
                if (view.getId() == 0x0) {
                    // 若当前点击的控件无 id,则判断是否处于间隔中
                    long currentTime = System.currentTimeMillis();
                    // The comparison is strict, so a tap exactly 600 ms later leaves the id at 0.
                    if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {
                        //超过间隔时间，控件id重现设置为获取的id
                        lastClickTime = System.currentTimeMillis();
                        view.setId(lastClickedId);
                    }
                } else {
                    // 点击有 id 的控件,则重新记录|替换上一控件Id
                    lastClickTime = System.currentTimeMillis();
                    // The previous view gets its recorded id back before tracking moves on, in
                    // case it was zeroed by a fast repeat.
                    lastClickedView.setId(lastClickedId);
                    lastClickedView = view;
                    lastClickedId = view.getId();
                }
            }
        }
    }

    public void setContentFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        // The first child of android.R.id.content is the root of the layout passed to
        // setContentView; if there is no child, nothing changes.
        View contentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (contentView != null) {
            contentView.setFitsSystemWindows(fitsSystemWindows);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the fragment base, the direct superclass must name a concrete binding class; here
        // the generated one-argument inflate(LayoutInflater) is used.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<?> clazz = (Class<?>) parameterizedType.getActualTypeArguments()[0];
        try {
            Method inflate = clazz.getDeclaredMethod("inflate",
                    LayoutInflater.class);
            binding = (T) inflate.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // With a transparent status bar and fitsSystemWindows off, layouts draw under the status
        // bar; setMarginTop is the helper for pushing a view below it.
        StatusBarUtils.setTransparent(this);
        setContentFitsSystemWindows(this, false);
        StatusBarUtils.setLightMode(this, false);

        // initView runs before initData so the data step can fill views, the title bar is loaded
        // after both, and the page view is reported last.
        initView();
        initData();
        initTitleBar();

        reportPageView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null from onDestroy onward.
        binding = null;
    }

    /**
     * Adds the status bar height to the view's top margin. The view's layout params must be
     * LinearLayout.LayoutParams or the cast throws, and each call adds the height again, so call
     * it once per view.
     */
    public void setMarginTop(View view) {
        int statusHeight = StatusBarUtils.getStatusBarHeight(getApplicationContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).topMargin += statusHeight;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
