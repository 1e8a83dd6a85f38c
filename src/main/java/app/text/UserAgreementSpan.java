/*
 * Clickable span for the user agreement. A tap routes to its web page through RouterJump with the
 * application context, so no activity is taken from the clicked view.
 */
package app.text;

import app.ad.AppUtils2;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.base_module.router.RouterJump;

public final class UserAgreementSpan extends ClickableSpan {

    @Override
    public final void onClick(@NonNull View widget) {
        RouterJump.INSTANCE.toWeb(
                AppUtils2.getAppContext(),
                "http://legal.example/lgyh.html",
                false,
                "用户协议"
        );
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint tp) {
        super.updateDrawState(tp);
        // Same color AgreementTextHelper gives the link text; underline is turned off after super
        // applies the default link style.
        tp.setColor(Color.parseColor("#41A6EF"));
        tp.setUnderlineText(false);
    }
}
