/*
 * Bottom dialog with three wheels for year, month and day that reports the picked date as an
 * unpadded "year-month-day" string. onCreate styles the wheels and fills them with 51 years
 * starting at the current one, months 1-12 and days 1-31. On API 26 and above it posts one task
 * per wheel that moves the wheel to today's value once the wheel has been laid out. The confirm
 * button reads each wheel's current item, clamps the day to the month and calls
 * OnDateTimeSelectedListener before closing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.ly.R;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class DateTimeWheelDialog extends Dialog {

    public Activity activity;

    /**
     * Removes duplicates while keeping first-occurrence order, since LinkedHashSet keeps insertion
     * order: ["5", "6", "5"] becomes ["5", "6"]. A new list is returned and the argument is left
     * unchanged.
     */
    public static List<String> distinctItems(List<String> originalList) {
        LinkedHashSet<String> set = new LinkedHashSet<>(originalList);
        return new ArrayList<>(set);
    }

    public final OnDateTimeSelectedListener listener;
    public DateTimeWheelDialog(Activity context, OnDateTimeSelectedListener listener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_time);
        setCanceledOnTouchOutside(true);


        final TextView tvC = findViewById(R.id.tvC);
        final TextView tvQ = findViewById(R.id.tvQ);

        final WheelPicker tvWheelPicker1 = findViewById(R.id.tvWheelPicker1);
        final WheelPicker tvWheelPicker2 = findViewById(R.id.tvWheelPicker2);
        final WheelPicker tvWheelPicker3 = findViewById(R.id.tvWheelPicker3);

        // All three wheels get the same look: text size 50, grey unselected and black selected
        // text, ten visible rows and 40 spacing between items.
        tvWheelPicker1.setItemTextSize(50);
        tvWheelPicker2.setItemTextSize(50);
        tvWheelPicker3.setItemTextSize(50);

        tvWheelPicker1.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        tvWheelPicker2.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));
        tvWheelPicker3.setItemTextColor(ContextCompat.getColor(activity,R.color.color_ffbfbfbf));

        tvWheelPicker1.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        tvWheelPicker2.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));
        tvWheelPicker3.setSelectedItemTextColor(ContextCompat.getColor(activity,R.color.color_000000));

        tvWheelPicker1.setVisibleItemCount(10);
        tvWheelPicker2.setVisibleItemCount(10);
        tvWheelPicker3.setVisibleItemCount(10);

        tvWheelPicker1.setItemSpace(40);
        tvWheelPicker2.setItemSpace(40);
        tvWheelPicker3.setItemSpace(40);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        List<String> months = new ArrayList<>();
        List<String> days = new ArrayList<>();

        // 填充年份（当前年往后推 50 年）
        for (int i = currentYear; i <= currentYear + 50; i++) {
            // For a current year of 2025 the list runs from "2025" to "2075", 51 entries. The
            // values are plain decimal strings, which the default-selection lookups below compare
            // against.
            years.add(i+"");
        }
        // 填充月份
        for (int i = 1; i <= 12; i++) {
            months.add(i+"");
        }
        // 填充日期 1-31
        for (int i = 1; i <= 31; i++) {
            days.add(i+"");
        }

        // 设置数据
        tvWheelPicker1.setData(years);
        tvWheelPicker2.setData(months);
        tvWheelPicker3.setData(days);

        // 默认选中当前日期
        Date date = new Date(System.currentTimeMillis());

        // java.time is only used from API 26 (O) up. On older versions no default is set here, and
        // the wheels keep whatever position they start with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime dateTime =  date.toInstant().atZone(ZoneId.systemDefault())
                    .toLocalDateTime();
            // Posting defers the selection until the wheel is attached and measured. Each lookup
            // scans for the string form of today's value and falls back to index 0 when nothing
            // matches. Because the year list starts at the current year, a match also lands on
            // index 0.
            tvWheelPicker1.post(new Runnable() {
                @Override
                public void run() {
                    int year = dateTime.getYear();
                    int index = 0;
                    for (int i = 0; i < years.size(); i++) {
                        if (years.get(i).equals(String.valueOf(year))) {
                            index = i;
                        }
                    }
                    tvWheelPicker1.setSelectedItemPosition(index);
                }
            });
            tvWheelPicker2.post(new Runnable() {
                @Override
                public void run() {
                    // Months and days start at 1, so the found index is the value minus one: for
                    // 15 March, month index 2 and day index 14.
                    int month = dateTime.getMonthValue();
                    int index = 0;
                    for (int i = 0; i < months.size(); i++) {
                        if (months.get(i).equals(String.valueOf(month))) {
                            index = i;
                        }
                    }
                    tvWheelPicker2.setSelectedItemPosition(index);
                }
            });
            tvWheelPicker3.post(new Runnable() {
                @Override
                public void run() {
                    int day = dateTime.getDayOfMonth();
                    int index = 0;
                    for (int i = 0; i < days.size(); i++) {
                        if (days.get(i).equals(String.valueOf(day))) {
                            index = i;
                        }
                    }
                    tvWheelPicker3.setSelectedItemPosition(index);
                }
            });
        }
        tvC.setOnClickListener(op->{
            dismiss();
        });
        tvQ.setOnClickListener(op->{
            if (listener!=null){
                // Each wheel's current position indexes back into the data it was given, so these
                // are the same strings built above.
                String year = (String) tvWheelPicker1.getData().get(tvWheelPicker1.getCurrentItemPosition());
                String month = (String) tvWheelPicker2.getData().get(tvWheelPicker2.getCurrentItemPosition());
                String day = (String) tvWheelPicker3.getData().get(tvWheelPicker3.getCurrentItemPosition());
                // The day wheel always offers 1-31, so a day past the chosen month's end becomes
                // its last day: February 31st of 2026 arrives as "2026-2-28".
                Calendar chosen = Calendar.getInstance();
                // Calendar months are zero-based, hence the minus one. Day 1 keeps the date valid
                // while the month's length is read.
                chosen.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
                day = Math.min(Integer.parseInt(day), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)) + "";
                // The parts are not zero-padded: 5 March 2026 arrives as "2026-3-5".
                listener.onSelected(year+"-"+month+"-"+day);
            }
            dismiss();
        });

    }

    @Override
    public void show() {
        // The window is pinned to the bottom at full width only after it is already showing.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }


    public interface OnDateTimeSelectedListener {
        void onSelected(String dateTime); // 格式 "年-月-日"
    }
}
