/*
 * Clickable span for the membership service agreement. A tap opens it in the in-app web activity,
 * and the span is drawn in its own color without the default link underline.
 */
package app.text;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.jz.jzdj.ui.activity.BaseWebActivity;

public final class MembershipAgreementSpan extends ClickableSpan {
    @Override
    public final void onClick(@NonNull View widget) {
        BaseWebActivity.Navigator.open("会员服务协议", "https://members.example/vip.html");
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint tp) {
        super.updateDrawState(tp);
        tp.setColor(Color.parseColor("#C79F5E"));
        tp.setUnderlineText(false);
    }
}
