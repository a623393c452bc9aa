/*
 * Centered input dialog with an optional title and hint that passes the typed text to
 * OnTipConfirmListener and closes only on success. onCreate applies the title and hint, then wires
 * a cancel button and a checking confirm button. show() sets up the window before super.show().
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
import android.widget.Toast;

import com.zy.ly.R;

public class TipDialog extends Dialog {

    public Activity activity;
    public String title;
    public String hint;
    public final OnTipConfirmListener listener;
    public TipDialog(Activity context, String title, String hint,OnTipConfirmListener listener) {
        super(context, R.style.pop_product_detail_pop);
        this.activity = context;
        this.title = title;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_dialog_tip);
        setCancelable(true);

        TextView  tvC = findViewById(R.id.tvC);
        TextView  tvG = findViewById(R.id.tvG);
        TextView  tvTitle = findViewById(R.id.tvTitle);
        // Read as a TextView, which is enough for setHint and getText.
        TextView  etContent = findViewById(R.id.etContent);

        // An empty or null title or hint leaves whatever the layout declares in place.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)){
            etContent.setHint(hint);
        }

        tvC.setOnClickListener(op->{
            dismiss();
        });
        tvG.setOnClickListener(op->{
            // Both a listener and non-empty text are required. If either is missing the toast
            // appears and the dialog stays open, so with a null listener confirm never closes it.
            if (listener!=null&&!TextUtils.isEmpty(etContent.getText().toString())){
                listener.onTextConfirmed(etContent.getText().toString());
                dismiss();
            }else{
                Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Assignment replaces all other flags with dimming alone, at half strength.
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);

        super.show();
    }

    public interface OnTipConfirmListener {
        void onTextConfirmed(String text);
    }
}
