/*
 * Concrete binding for activity_xc that finds each view with an id once, at construction, and
 * hands it to the parent constructor. sViewsWithIds gives every view id a slot in the array that
 * mapBindings fills, and the private constructor reads those slots by number, so the table and the
 * casts must stay in step. The layout has no variables or expressions. The dirty-flag methods only
 * record and clear a pending-rebind bit, and executeBindings sets nothing on the views.
 */
package com.zy.ly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.ly.R;

public class ActivityXcBindingImpl extends ActivityXcBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25, and slot 0 is reserved for the root, which is why mapBindings is
        // asked for 26 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivL, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvAddXc, 3);
        sViewsWithIds.put(R.id.linearTab, 4);
        sViewsWithIds.put(R.id.viewTab1, 5);
        sViewsWithIds.put(R.id.tvTab1, 6);
        sViewsWithIds.put(R.id.viewTab2, 7);
        sViewsWithIds.put(R.id.tvTab2, 8);
        sViewsWithIds.put(R.id.viewTab3, 9);
        sViewsWithIds.put(R.id.tvTab3, 10);
        sViewsWithIds.put(R.id.linearContent1, 11);
        sViewsWithIds.put(R.id.et1, 12);
        sViewsWithIds.put(R.id.et2, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.et3, 15);
        sViewsWithIds.put(R.id.ivDeleteQd, 16);
        sViewsWithIds.put(R.id.flowLayout, 17);
        sViewsWithIds.put(R.id.tvAdd, 18);
        sViewsWithIds.put(R.id.recyCler, 19);
        sViewsWithIds.put(R.id.tvPost, 20);
        sViewsWithIds.put(R.id.linearContent3, 21);
        sViewsWithIds.put(R.id.ivDeleteDk, 22);
        sViewsWithIds.put(R.id.flowLayoutJd, 23);
        sViewsWithIds.put(R.id.ivADDjl, 24);
        sViewsWithIds.put(R.id.recyClerJd, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityXcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and puts each view whose id appears in
        // sViewsWithIds at its slot, all before super runs, so the parent's final fields can take
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityXcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each argument is a slot cast to the
        // parent's parameter type: the first, bindings[12], is the view that R.id.et1 maps to, and
        // tvAddXc comes from slot 3 as an ImageView. A view whose real class differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (com.zy.ly.view.FlowLayout) bindings[17]
            , (com.zy.ly.view.FlowLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root, kept in its own field because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that identified the layout during mapping, and setRootTag then
        // attaches this binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones after super returns, and this call
        // narrows it to the single bit 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only clears the flags, and hasPendingBindings returns
            // false after it runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
