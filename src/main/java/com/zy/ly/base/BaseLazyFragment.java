/*
 * Fragment base that inflates its ViewBinding by reflection from the subclass's type argument.
 * Once the view exists it calls initView and then the optional title-bar loader, and
 * onActivityCreated calls loadData unless loaded is set. Subclasses supply initView and loadData;
 * the visibility hint is only recorded in userVisible.
 */
package com.zy.ly.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import helper.ContainerLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * BaseLazyFragment
 */
public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment {

    public Context context;

    /**
     * Starts false and nothing in this class sets it to true; a subclass calls setLoaded(true) to
     * stop loadData running again in later onActivityCreated calls.
     */
    public boolean loaded;
    // 是否可见
    public boolean userVisible;

    public T binding;
    public View rootView;

    /**
     * Returning null means no title bar. A subclass returns a container for ContainerLoader to
     * fill under the key "fragment".
     */
    public FrameLayout getTitleLayout() {
        return null;
    }

    public void initTitleBar() {
        if (getTitleLayout() == null) return;
        ContainerLoader.load(getActivity(), getTitleLayout(), "fragment");
    }

    public void setLoaded(boolean isLoaded) {
        this.loaded = isLoaded;
    }

    public abstract void initView(View view);

    public abstract void loadData();

    /**
     * This callback runs after onViewCreated, so loadData can use the views that initView set up.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 如果没有加载过，则加载页面数据
        if (!loaded){
            loadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Reads T from the direct generic superclass, so a concrete fragment must extend
        // BaseLazyFragment<SomeBinding> directly; a type variable there would fail the Class cast.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<?> clazz = (Class<?>) parameterizedType.getActualTypeArguments()[0];
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with
            // attachToParent false, because the fragment's container adds the returned view
            // itself.
            Method inflate = clazz.getDeclaredMethod("inflate",
                    LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) inflate.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null from onDestroy onward, so later callbacks must not use it.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initTitleBar, so title setup sees views that initView has already
        // prepared.
        this.initView(view);
        this.initTitleBar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is only recorded; no loading is triggered from here.
        userVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

}
