/*
 * Bottom-anchored dialog that lets the user pick a date range on a calendar spanning one year back
 * to one year ahead, then hands the picked dates to a DateSelectListener. onCreate builds the
 * calendar in range mode with today preselected, the confirm button reads the calendar's
 * selection, and show() pins the window to the bottom after it is displayed.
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
import android.widget.Toast;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.zy.ly.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期范围选择对话框
 */
public class DateRangeDialog extends Dialog {

    public Activity activity;
    public CalendarPickerView calendarView;
    public final DateSelectListener listener;

    public DateRangeDialog(Activity context, DateSelectListener listener) {
        super(context, R.style.pop_product_detail_pop);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_date);
        setCanceledOnTouchOutside(true);

        final TextView tvBtn = findViewById(R.id.tvB);
        calendarView = findViewById(R.id.calendar_view);

        // Both bounds are computed from the current moment, so the calendar spans today minus one
        // year to today plus one year.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);

        // 初始化日历范围选择
        calendarView.init(lastYear.getTime(), nextYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDate(new Date());

        tvBtn.setOnClickListener(op -> {
            List<Date> dates = calendarView.getSelectedDates();
            if (listener != null) {
                // Today's preselection gives a single date, so fewer than two means no range was
                // finished and the toast is shown instead. With a null listener neither happens,
                // and the dialog closes in every case.
                if (dates.size() >= 2) {
                    listener.setData(dates);
                } else {
                    Toast.makeText(activity, "请选择日期", Toast.LENGTH_SHORT).show();
                }
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        // super.show() runs first, which on the first call also runs onCreate, and the gravity and
        // full width are then applied to the visible window.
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

    /**
     * 日期选择回调接口
     */
    public interface DateSelectListener {
        void setData(List<Date> selectedDates);
    }
}
