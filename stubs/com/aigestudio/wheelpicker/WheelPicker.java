// Stand-in for com.aigestudio.wheelpicker.WheelPicker (not served): hands on to android.widget.NumberPicker.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends NumberPicker {

    private List data = new ArrayList();
    private int selectedItemTextColor;
    private int visibleItemCount;
    private int itemSpace;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 只滚动选择，不弹出键盘
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setData(List data) {
        this.data = data;
        String[] values = new String[Math.max(1, data.size())];
        for (int i = 0; i < values.length; i++) {
            values[i] = i < data.size() ? String.valueOf(data.get(i)) : "";
        }
        // 先清掉旧的显示值，再按新列表的长度设置范围
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public void setItemTextSize(int size) {
        setTextSize(size);
    }

    public void setItemTextColor(int color) {
        setTextColor(color);
        if (selectedItemTextColor != 0) {
            setSelectedItemTextColor(selectedItemTextColor);
        }
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        // 选中项是 NumberPicker 中间的输入框
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
            }
        }
    }

    /**
     * Only stored in this stub; NumberPicker keeps its own row count, unlike the library's
     * WheelPicker, which lays out this many items.
     */
    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
    }

    /**
     * Also only stored here; the library's WheelPicker spaces its items by this value.
     */
    public void setItemSpace(int space) {
        itemSpace = space;
    }
}
