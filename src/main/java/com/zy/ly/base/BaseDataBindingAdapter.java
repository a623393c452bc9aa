/*
 * Connects BaseQuickAdapter to data binding. createBaseViewHolder binds each inflated row view and
 * wraps the binding in a BaseDataBindingViewHolder; convert takes that binding, casts it to V, and
 * passes it to the subclass's bindItem with the item and the holder's adapter position.
 */
package com.zy.ly.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * BaseDataBindingAdapter
 *
 * @param <T> 数据模型对象
 * @param <V> 布局
 */
public abstract class BaseDataBindingAdapter<T, V extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingViewHolder> {

    public BaseDataBindingAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * 适配到对应的view上
     */
    public abstract void bindItem(V binding, T item, int pos);

    @Override
    public void convert(BaseDataBindingViewHolder helper, T item) {
        // The cast is unchecked, so V must be the binding class generated for the layout id given
        // to the constructor; a mismatch shows up as ClassCastException when bindItem runs.
        V binding = (V) helper.getBinding();
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not currently
        // tied to a position.
        bindItem(binding, item, helper.getAdapterPosition());
    }

    @Override
    public BaseDataBindingViewHolder createBaseViewHolder(View view) {
        // The row view must come from a data-binding layout so that a binding exists for the
        // holder to wrap.
        ViewDataBinding baseBinding = DataBindingUtil.bind(view);
        return new BaseDataBindingViewHolder(baseBinding);
    }

}
