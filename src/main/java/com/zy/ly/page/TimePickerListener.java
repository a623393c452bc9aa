/*
 * Click handler for one time or duration field; each click opens a fresh HourMinuteWheelDialog
 * whose callback reads this listener's mode and view.
 */
package com.zy.ly.page;

import app.dialog.HourMinuteWheelDialog;

import android.view.View;
import android.widget.TextView;

class TimePickerListener implements View.OnClickListener {
    private final AddXcInfoActivity activity;
    /**
     * Package-private so TimePickedCallback can read them.
     */
    final int mode;
    final TextView view;

    public TimePickerListener(AddXcInfoActivity activity, int mode, TextView view) {
        this.activity = activity;
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        HourMinuteWheelDialog dialog = new HourMinuteWheelDialog(activity, new TimePickedCallback(this));
        dialog.show();
    }
}
