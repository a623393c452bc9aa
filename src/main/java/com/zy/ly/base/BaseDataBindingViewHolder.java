/*
 * Row holder that keeps the data binding for its root view. getBinding flushes pending binding
 * expressions before returning the binding, so callers always work on up-to-date views.
 */
package com.zy.ly.base;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * BaseDataBindingViewHolder
 */
public class BaseDataBindingViewHolder extends BaseViewHolder {

    public final ViewDataBinding binding;

    public BaseDataBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        binding.executePendingBindings();
        return binding;
    }

}
