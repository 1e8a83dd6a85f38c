/*
 * Static helpers for a login screen. They mask a phone number for display, build the agreement
 * line with colored, clickable user and privacy links, and read the status bar height.
 */
package app.text;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class AgreementTextHelper {

    /**
     * Null or empty input yields a fixed login prompt. Otherwise each run of eleven digits keeps
     * its first three and last four, e.g. 13812345678 becomes 138****5678; text without such a run
     * comes back unchanged.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "点击登录";
        } else {
            try {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                }
            } catch (Exception ignored) {
                // fall back to the unmasked text
            }

            return phoneNumber;
        }
    }

    public static void setAgreementText(TextView textView) {
        String text = "我已阅读并同意《用户协议》、《隐私协议》";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // Offsets assume this exact text. 0 to 7 is the gray lead-in before the first bracket, and
        // the separator sits at index 13, so the user link covers 7 to 14 and the privacy link 14
        // to 20. Changing the text means changing the hard-coded 7.
        builder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#99333333")),
                0,
                7,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        builder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#41A6EF")),
                7,
                builder.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        builder.setSpan(
                new UserAgreementSpan(),
                7,
                text.indexOf("、") + 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        builder.setSpan(
                new PrivacyPolicySpan(),
                text.indexOf("、") + 1,
                text.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );

        textView.setText(builder);
    }

    /**
     * Returns the framework's status bar dimension in pixels, or 0 when that resource is absent.
     */
    public static float getStatusBarHeight(@NonNull Context context) {
        int identifier = context.getApplicationContext().getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
        );
        return identifier > 0
                ? context.getApplicationContext().getResources().getDimensionPixelSize(identifier)
                : 0.0F;
    }
}
