/*
 * Takes the hour and minute picked in HourMinuteWheelDialog and writes them into the
 * TimePickerListener's TextView, unchanged or as a duration depending on its mode.
 */
package com.zy.ly.page;

import app.dialog.HourMinuteWheelDialog;

class TimePickedCallback implements HourMinuteWheelDialog.OnTimeSelectedListener {
    private final TimePickerListener listener;

    public TimePickedCallback(TimePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(String time) {
        // mode 1 shows the picked "h:m" as a duration
        if (listener.mode == 1) {
            // "2:30" becomes 2小时30分钟; text that doesn't split into exactly two parts leaves the
            // view unchanged.
            if (time.contains(":")) {
                String[] timeArr = time.split(":");
                if (timeArr.length == 2) {
                    listener.view.setText(timeArr[0] + "小时" + timeArr[1] + "分钟");
                }
            }
        } else {
            listener.view.setText(time);
        }
    }
}
