/*
 * Centered dialog with a text field that passes non-empty input to OnPhoneConfirmListener. The
 * close icon dismisses it, and the confirm button checks the field and otherwise shows a toast.
 * show() configures the window before super.show(), so the layout is set before onCreate inflates
 * the content.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.ly.R;

public class PhoneInputDialog extends Dialog {

    public Activity activity;
    /**
     * Public so callers can read or prefill the field. It is only assigned in onCreate, so it is
     * null before the first show().
     */
    public EditText phoneInput;
    public final OnPhoneConfirmListener listener;
    public PhoneInputDialog(Activity context, OnPhoneConfirmListener listener) {
        super(context, R.style.pop_product_detail_pop);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_dialog_et_phone);
        setCancelable(true);

        ImageView ivClose = findViewById(R.id.ivClose);
        phoneInput = findViewById(R.id.etPhone);

        TextView tvG = findViewById(R.id.tvG);

        ivClose.setOnClickListener(op->{
            dismiss();
        });
        tvG.setOnClickListener(op->{
            // Only emptiness is checked: any non-empty text, of any length or characters, is
            // forwarded as typed.
            if (!TextUtils.isEmpty(phoneInput.getText().toString())){
                if (listener!=null){
                    // No dismiss() follows, so the dialog stays open after a successful confirm
                    // until something else closes it.
                    listener.onPhoneConfirmed(phoneInput.getText().toString());
                }
            }else{
                Toast.makeText(activity, "请输入手机号后4位", Toast.LENGTH_SHORT).show();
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
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);

        super.show();
    }

    public interface OnPhoneConfirmListener {
        void onPhoneConfirmed(String phoneNumber);
    }
}
