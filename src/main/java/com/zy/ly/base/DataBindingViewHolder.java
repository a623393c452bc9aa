/*
 * Holds a data binding for its root view and flushes pending bindings each time getBinding is
 * called, in the same way as BaseDataBindingViewHolder.
 */
package com.zy.ly.base;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataBindingViewHolder extends BaseViewHolder {

    public final ViewDataBinding binding;

    public DataBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        binding.executePendingBindings();
        return binding;
    }

}
