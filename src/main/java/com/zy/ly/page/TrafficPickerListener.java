/*
 * Click handler for one traffic field; each click opens a new WaySelectDialog and passes this
 * listener on, so the callback can reach the activity and target view.
 */
package com.zy.ly.page;

import app.dialog.WaySelectDialog;

import android.view.View;
import android.widget.TextView;

class TrafficPickerListener implements View.OnClickListener {
    /**
     * Package-private so TrafficPickedCallback can read them.
     */
    final AddXcInfoActivity activity;
    final TextView view;

    public TrafficPickerListener(AddXcInfoActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        WaySelectDialog dialog = new WaySelectDialog(activity, new TrafficPickedCallback(this));
        dialog.show();
    }
}
