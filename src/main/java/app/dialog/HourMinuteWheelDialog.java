/*
 * Bottom dialog with two wheels for hour and minute that reports the choice as an "HH:mm" string
 * through OnTimeSelectedListener. onCreate styles both wheels, fills them with zero-padded hours
 * 00-23 and minutes 00-59, and wires cancel and confirm. Unlike the date wheels, no default
 * position is set here.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.ly.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class HourMinuteWheelDialog extends Dialog {

    public Activity activity;

    /**
     * Removes duplicates through LinkedHashSet while keeping order. A new list is returned and the
     * argument is not modified.
     */
    public static List<String> distinctItems(List<String> originalList) {
        LinkedHashSet<String> set = new LinkedHashSet<>(originalList);
        return new ArrayList<>(set);
    }

    public final OnTimeSelectedListener listener;
    public HourMinuteWheelDialog(Activity context, OnTimeSelectedListener listener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_time1);
        setCanceledOnTouchOutside(true);


        final TextView tvC = findViewById(R.id.tvC);
        final TextView tvQ = findViewById(R.id.tvQ);

        final WheelPicker tvWheelPicker1 = findViewById(R.id.tvWheelPicker1);
        final WheelPicker tvWheelPicker2 = findViewById(R.id.tvWheelPicker2);

        tvWheelPicker1.setItemTextSize(50);
        tvWheelPicker2.setItemTextSize(50);

        tvWheelPicker1.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        tvWheelPicker2.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));

        tvWheelPicker1.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        tvWheelPicker2.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));

        tvWheelPicker1.setVisibleItemCount(10);
        tvWheelPicker2.setVisibleItemCount(10);

        tvWheelPicker1.setItemSpace(40);
        tvWheelPicker2.setItemSpace(40);

        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();

        // 填充小时 00-23
        for (int i = 0; i < 24; i++) {
            // Values below 10 get a leading zero so every entry is two characters; for example, 7
            // becomes "07".
            if (i<10){
                hours.add("0"+i);
            }else{
                hours.add(i+"");
            }
        }
        // 填充分钟 00-59
        for (int i = 0; i < 60; i++) {
            // Minutes use the same padding, giving 60 entries from "00" to "59".
            if (i<10){
                minutes.add("0"+i);
            }else{
                minutes.add(i+"");
            }
        }
        // 设置数据
        tvWheelPicker1.setData(hours);
        tvWheelPicker2.setData(minutes);

        tvC.setOnClickListener(op->{
            dismiss();
        });
        tvQ.setOnClickListener(op->{
            if (listener!=null){
                // The wheel's current position indexes its own data list, so the value is one of
                // the padded strings above.
                String hour = (String) tvWheelPicker1.getData().get(tvWheelPicker1.getCurrentItemPosition());
                String minute = (String) tvWheelPicker2.getData().get(tvWheelPicker2.getCurrentItemPosition());
                // Because both parts are already padded, joining them gives a fixed-width result:
                // hour 7 and minute 5 yield "07:05". The dialog closes even when the listener is
                // null.
                listener.onSelected(hour+":"+minute);
            }
            dismiss();
        });

    }

    @Override
    public void show() {
        // Window gravity and size are set after the dialog is shown, so they change the visible
        // window rather than preparing it.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Plain assignment leaves FLAG_DIM_BEHIND as the window's only flag.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }


    public interface OnTimeSelectedListener {
        void onSelected(String time); // 格式 "HH:mm"
    }
}
