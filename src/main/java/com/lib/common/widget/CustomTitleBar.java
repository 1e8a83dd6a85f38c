/*
 * Builds a fixed title bar in code: three TextViews laid over each other in a FrameLayout, placed
 * at start, center and end by layout gravity. The bar is at least 44dp tall. Callers set the title
 * and the listeners, and the back text does nothing until setLeftClickListener gives it one.
 */
package com.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The web page's title bar: a back button on the left, the title in the middle and a close button
 * on the right (shown once a close listener is set).
 */
public class CustomTitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView closeView;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp converted to pixels for the current density, for example 36px at density 3.0, used
        // on every side of each text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftView = newText(context, "返回", Gravity.START | Gravity.CENTER_VERTICAL, padding);
        titleView = newText(context, "", Gravity.CENTER, padding);
        titleView.setSingleLine(true);
        closeView = newText(context, "关闭", Gravity.END | Gravity.CENTER_VERTICAL, padding);
        closeView.setVisibility(View.GONE);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()));
    }

    private TextView newText(Context context, String text, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        // Each text is only as wide as its content and as tall as the bar. The layout gravity
        // places it, while the text gravity centers the words within it.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setCloseListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
        // Passing null hides the close text again.
        closeView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }
}
