/*
 * Bottom dialog that shows a caller-supplied list of strings on one wheel and reports the chosen
 * entry to OnItemSelectedListener. onCreate styles the wheel, wires cancel and confirm, loads the
 * list and posts a default selection. show() pins the window to the bottom after it is displayed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.ly.R;

import java.util.List;

/**
 * 单滚轮选择对话框：显示一组文字列表供用户选择
 */
public class SingleWheelDialog extends Dialog {

    /**
     * Stored as the caller's own list and handed straight to the wheel in onCreate.
     */
    public final List<String> items;
    public final OnItemSelectedListener listener;
    public Activity activity;

    /**
     * @param context  上下文
     * @param items    要显示的文字列表
     * @param listener 选择回调
     */
    public SingleWheelDialog(Activity context, List<String> items, OnItemSelectedListener listener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_select);
        setCanceledOnTouchOutside(true);

        final TextView tvC = findViewById(R.id.tvC);
        final TextView tvQ = findViewById(R.id.tvQ);

        final WheelPicker tvWheelPicker1 = findViewById(R.id.tvWheelPicker1);
        tvWheelPicker1.setItemTextSize(50);
        tvWheelPicker1.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
        tvWheelPicker1.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));
        // Five visible rows here, against ten in the date and time wheels.
        tvWheelPicker1.setVisibleItemCount(5);
        tvWheelPicker1.setItemSpace(40);
        tvC.setOnClickListener(op -> {
            dismiss();
        });
        tvQ.setOnClickListener(op -> {
            if (listener != null) {
                // The current position indexes the list given through setData, so the value is an
                // element of items.
                String selected = (String) tvWheelPicker1.getData().get(tvWheelPicker1.getCurrentItemPosition());
                // Empty or null entries are not reported, yet the dialog still closes, so choosing
                // one acts like cancel.
                if (!TextUtils.isEmpty(selected)) {
                    listener.onItemSelected(selected);
                }
            }
            dismiss();
        });
        tvWheelPicker1.setData(items);
        // Posted so the position is applied after the wheel is laid out. Index 3 selects the
        // fourth entry, for example "D" in ["A", "B", "C", "D", "E"].
        tvWheelPicker1.post(new Runnable() {
            @Override
            public void run() {
                int index = 3; // 设置默认选中索引（如 0 表示第一个）
                tvWheelPicker1.setSelectedItemPosition(index);
            }
        });

    }

    @Override
    public void show() {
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

    /** 选择完成回调 */
    public interface OnItemSelectedListener {
        void onItemSelected(String selected);
    }
}
