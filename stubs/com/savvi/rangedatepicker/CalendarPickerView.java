// Stand-in for com.savvi.rangedatepicker (not served): hands on to TimesSquare's CalendarPickerView.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * init(min, max).inMode(mode).withSelectedDate(date), getSelectedDates() and SelectionMode
 * come from com.squareup.timessquare.CalendarPickerView.
 */
public class CalendarPickerView extends com.squareup.timessquare.CalendarPickerView {

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
