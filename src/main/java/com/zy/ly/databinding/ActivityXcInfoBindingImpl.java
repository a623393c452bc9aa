/*
 * Holds the views of an activity layout whose root ConstraintLayout sits in slot 0 and whose 68
 * other views each have a fixed slot from 1 to 68. The static table turns view IDs into those
 * slots. The public constructor has mapBindings walk the inflated tree into a 69-element array,
 * and the private constructor casts every slot to its view type and passes it to the superclass.
 * No variable is stored and no view is written, so the refresh cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a dirty flag.
 */
package com.zy.ly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.ly.R;

public class ActivityXcInfoBindingImpl extends ActivityXcInfoBinding {

    /**
     * Null because no included layouts are bound here, so mapBindings gets no include table to
     * consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, and mapBindings uses it to place
        // every view that has one of these IDs. For example, R.id.tvTitle maps to 4, so that view
        // lands in bindings[4], which the constructor passes on as the last TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because mapBindings puts the root into slot 0, which the
        // constructor keeps in mboundView0.
        sViewsWithIds.put(R.id.cons, 1);
        sViewsWithIds.put(R.id.ivL, 2);
        sViewsWithIds.put(R.id.nest, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.linearContent, 5);
        sViewsWithIds.put(R.id.ivDay1, 6);
        sViewsWithIds.put(R.id.tvDay1, 7);
        sViewsWithIds.put(R.id.tvDay1Time, 8);
        sViewsWithIds.put(R.id.tvDay1Name, 9);
        sViewsWithIds.put(R.id.viewLineDay1, 10);
        sViewsWithIds.put(R.id.ivDay2Way, 11);
        sViewsWithIds.put(R.id.tvDay2Time1, 12);
        sViewsWithIds.put(R.id.ivDay2, 13);
        sViewsWithIds.put(R.id.tvDay2, 14);
        sViewsWithIds.put(R.id.tvDay2Time, 15);
        sViewsWithIds.put(R.id.tvDay2Name, 16);
        sViewsWithIds.put(R.id.ivDay3Way, 17);
        sViewsWithIds.put(R.id.viewLineDay2, 18);
        sViewsWithIds.put(R.id.tvDay3Time1, 19);
        sViewsWithIds.put(R.id.clDay3, 20);
        sViewsWithIds.put(R.id.ivDay3, 21);
        sViewsWithIds.put(R.id.tvDay3, 22);
        sViewsWithIds.put(R.id.tvDay3Time, 23);
        sViewsWithIds.put(R.id.tvDay3Name, 24);
        sViewsWithIds.put(R.id.viewLineDay3, 25);
        sViewsWithIds.put(R.id.tvDay4Time1, 26);
        sViewsWithIds.put(R.id.ivDay4Way, 27);
        sViewsWithIds.put(R.id.clDay4, 28);
        sViewsWithIds.put(R.id.ivDay4, 29);
        sViewsWithIds.put(R.id.tvDay4, 30);
        sViewsWithIds.put(R.id.tvDay4Time, 31);
        sViewsWithIds.put(R.id.tvDay4Name, 32);
        sViewsWithIds.put(R.id.viewLineDay4, 33);
        sViewsWithIds.put(R.id.ivDay5Way, 34);
        sViewsWithIds.put(R.id.tvDay5Time1, 35);
        sViewsWithIds.put(R.id.clDay5, 36);
        sViewsWithIds.put(R.id.ivDay5, 37);
        sViewsWithIds.put(R.id.tvDay5, 38);
        sViewsWithIds.put(R.id.tvDay5Time, 39);
        sViewsWithIds.put(R.id.tvDay5Name, 40);
        sViewsWithIds.put(R.id.viewLineDay5, 41);
        sViewsWithIds.put(R.id.tvDay6Time1, 42);
        sViewsWithIds.put(R.id.ivDay6Way, 43);
        sViewsWithIds.put(R.id.clDay6, 44);
        sViewsWithIds.put(R.id.ivDay6, 45);
        sViewsWithIds.put(R.id.tvDay6, 46);
        sViewsWithIds.put(R.id.tvDay6Time, 47);
        sViewsWithIds.put(R.id.tvDay6Name, 48);
        sViewsWithIds.put(R.id.ivDay7Way, 49);
        sViewsWithIds.put(R.id.viewLineDay6, 50);
        sViewsWithIds.put(R.id.tvDay7Time1, 51);
        sViewsWithIds.put(R.id.clDay7, 52);
        sViewsWithIds.put(R.id.ivDay7, 53);
        sViewsWithIds.put(R.id.tvDay7, 54);
        sViewsWithIds.put(R.id.tvDay7Time, 55);
        sViewsWithIds.put(R.id.tvDay7Name, 56);
        sViewsWithIds.put(R.id.viewLineDay7, 57);
        sViewsWithIds.put(R.id.ivDay8Way, 58);
        sViewsWithIds.put(R.id.tvDay8Time1, 59);
        sViewsWithIds.put(R.id.clDay8, 60);
        sViewsWithIds.put(R.id.ivDay8, 61);
        sViewsWithIds.put(R.id.tvDay8, 62);
        sViewsWithIds.put(R.id.tvDay8Time, 63);
        sViewsWithIds.put(R.id.tvDay8Name, 64);
        sViewsWithIds.put(R.id.tvPost, 65);
        sViewsWithIds.put(R.id.layer_permission, 66);
        sViewsWithIds.put(R.id.tv_permission_title, 67);
        sViewsWithIds.put(R.id.tv_permission_des, 68);
    }
    /**
     * The root from slot 0. It is the one slot not passed to the superclass, so this field is the
     * typed handle on it here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityXcInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is one more than the highest slot in sViewsWithIds (68), so slot 0 and slots 1 to 68
        // all fit. A new view needs both a table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityXcInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never reacts.
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[20] (clDay3) comes first and slot 1 (cons) comes seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[57]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read to recognise the layout root before
        // setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this class ever sets and stands for the whole layout. requestRebind
     * leads to executeBindings, which clears it again.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all touch and which may be reached from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings. There are no included
     * bindings whose pending state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable ID and object, stores nothing and returns true in every case, so the
     * result does not show which variables the layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole binding pass. No view is written, so every view keeps what
     * the layout or other code gave it, and hasPendingBindings reports false until invalidateAll
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, so the binding counts as pending from the moment the field is
     * initialised. invalidateAll in the constructor narrows it to 0x1, and executeBindings sets it
     * to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
