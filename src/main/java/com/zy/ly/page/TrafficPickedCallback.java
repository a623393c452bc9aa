/*
 * Turns the code picked in WaySelectDialog into its label through the activity's codeToTraffic and
 * shows it in the listener's view.
 */
package com.zy.ly.page;

import app.dialog.WaySelectDialog;

class TrafficPickedCallback implements WaySelectDialog.OnWaySelectedListener {
    private final TrafficPickerListener listener;

    public TrafficPickedCallback(TrafficPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(String code) {
        listener.view.setText(listener.activity.codeToTraffic(code));
    }
}
