/*
 * Bottom dialog that lists 13 options, the strings "0" to "12", in a five-column grid and reports
 * a tapped option to OnWaySelectedListener. onCreate builds the grid and adapter, fills it, and
 * wires a cancel button and an item-click handler. Tapping an item both reports it and closes the
 * dialog, so there is no separate confirm step.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zy.ly.R;
import com.zy.ly.adapter.WayAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class WaySelectDialog extends Dialog {

    public Activity activity;

    /**
     * Removes duplicates while keeping first-seen order; for example, ["1", "2", "1"] gives ["1",
     * "2"].
     */
    public static List<String> distinctItems(List<String> originalList) {
        LinkedHashSet<String> set = new LinkedHashSet<>(originalList);
        return new ArrayList<>(set);
    }

    public final OnWaySelectedListener listener;
    public WaySelectDialog(Activity context, OnWaySelectedListener listener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_way);
        setCanceledOnTouchOutside(true);


        final TextView tvC = findViewById(R.id.tvC);

        final RecyclerView recyClerView = findViewById(R.id.recyClerView);
        // With five columns, the 13 entries fill rows of 5, 5 and 3.
        recyClerView.setLayoutManager(new GridLayoutManager(activity,5));

        List<String> modes = new ArrayList<>();

        // Each option is its index as a string, and that string is what the listener receives.
        for (int i = 0; i < 13; i++) {
            modes.add(i+"");
        }
        WayAdapter adapter = new WayAdapter(activity, R.layout.item_way);
        recyClerView.setAdapter(adapter);
        adapter.setNewData(modes);

        tvC.setOnClickListener(op->{
            dismiss();
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A click at a position outside the adapter's data is ignored and leaves the dialog
                // open.
                if (position < adapter.getData().size()) {
                    String mode = adapter.getData().get(position);
                    if (listener != null) {
                        // The listener is called before dismiss(); with a null listener a tap just
                        // closes the dialog.
                        listener.onSelected(mode);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public void show() {
        // The window is adjusted after super.show(), which on the first call has already run
        // onCreate and built the grid.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Assignment drops every other flag, so only dimming at 0.5 remains.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }


    public interface OnWaySelectedListener {
        void onSelected(String mode);
    }
}
