/*
 * Builds and shows a modal consent dialog whose text holds two tappable links, and routes each of
 * the four user actions to the AgreementCallback. Only the agree button records consent through
 * AppStateHelper; disagreeing closes the dialog without storing anything. The dialog is returned
 * so the caller can keep a reference to it.
 */
package privacy;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zy.ly.R;

import agreement.AgreementCallback;
import state.AppStateHelper;

/**
 * 首次启动的隐私协议弹窗：返回键和点击外部都不能关闭
 */
public class PrivacyDialogHelper {

    public static Dialog show(Activity activity, AgreementCallback callback) {
        Dialog dialog = new Dialog(activity, R.style.pop_product_detail_pop);
        dialog.setContentView(R.layout.dialog_privacy);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // 白色圆角背景
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // 12 dp converted to pixels for the corner radius.
        bg.setCornerRadius(12 * activity.getResources().getDisplayMetrics().density);
        dialog.findViewById(R.id.linearPrivacy).setBackground(bg);

        SpannableStringBuilder text = new SpannableStringBuilder("感谢您的信任！在使用前，请您仔细阅读");
        appendLink(activity, text, "《用户协议》", callback::onUserAgreement);
        text.append("和");
        appendLink(activity, text, "《隐私政策》", callback::onPrivacyPolicy);
        text.append("。我们会按照协议保护您的个人信息，点击“同意”即表示您已阅读并同意全部条款。");
        TextView tvContent = dialog.findViewById(R.id.tvPrivacyContent);
        tvContent.setText(text);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the background of a pressed link.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);

        dialog.findViewById(R.id.tvAgree).setOnClickListener(v -> {
            // Stored before the callback runs, so code in onAgree already sees isAgreed() return
            // true.
            AppStateHelper.setAgreed(true);
            dialog.dismiss();
            callback.onAgree();
        });
        dialog.findViewById(R.id.tvDisagree).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onDisagree();
        });
        dialog.show();
        return dialog;
    }

    private static void appendLink(Activity activity, SpannableStringBuilder text, String link, Runnable onClick) {
        // Taken before the append so that the span covers exactly the link text.
        int start = text.length();
        text.append(link);
        // EXCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as "和", outside the link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link color and removes the underline.
                ds.setColor(ContextCompat.getColor(activity, R.color.color_4392db));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
