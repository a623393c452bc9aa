/*
 * Shows a centered, dimmed two-button dialog: one button only closes it, the other calls the
 * caller's OnConfirmListener and then closes it. The listener is fixed at construction, and show()
 * applies the window layout before the dialog is displayed.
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

import com.zy.ly.R;

/**
 * 自定义确认删除对话框
 * 通过回调接口处理确认操作
 */
public class ConfirmDeleteDialog extends Dialog {
    public Activity activity;

    public final OnConfirmListener listener;
    public ConfirmDeleteDialog(Activity context,OnConfirmListener listener) {
        super(context, R.style.pop_product_detail_pop);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_dialog_delete);
        setCancelable(true);

        TextView tvC = findViewById(R.id.tvC);
        TextView tvG = findViewById(R.id.tvG);

        tvC.setOnClickListener(op->{
            dismiss();
        });
        // The listener runs before dismiss(), so it fires while the dialog is still showing; a
        // null listener just closes the dialog.
        tvG.setOnClickListener(op->{
            if (listener!=null){
                listener.onConfirm();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Assignment replaces every other window flag, leaving dimming as the only one; dimAmount
        // 0.5 darkens the content behind by half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);

        super.show();
    }

    /** 删除事件接口 */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
