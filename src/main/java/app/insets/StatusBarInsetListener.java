/*
 * Adds the height of the status bar, or of the display cutout's top safe inset if that is larger,
 * to an attached view's top margin. It works by registering as an attach-state listener. On the
 * first attach it unregisters itself, takes the larger of the system dimension and the cutout
 * inset, and writes that into a copy of the view's layout params. Only Frame, Relative and Linear
 * layout params are changed; for any other type the margin stays as it is.
 */
package app.insets;

import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class StatusBarInsetListener implements View.OnAttachStateChangeListener {
    public final Context context;

    public StatusBarInsetListener(Context appContext) {
        super();
        this.context = appContext;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Once only: a later attach would add the inset to the margin again.
        view.removeOnAttachStateChangeListener(this);
        // Stays 0 below API 28, and when no root insets or no cutout are present.
        int cutoutTopInset = 0;
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutout cutout;
            WindowInsets rootInsets = view.getRootWindowInsets();

            if (rootInsets != null) {
                cutout = rootInsets.getDisplayCutout();
            }
            else {
                cutout = null;
            }

            if (cutout != null) {
                cutoutTopInset = cutout.getSafeInsetTop();
            }
        }

        String resName = "status_bar_height";
        String resType = "dimen";
        String resPackage = "android";
        // getIdentifier returns 0 when the dimension is not found, and the check below then uses 0
        // as the height.
        int resId = this.context.getApplicationContext().getResources().getIdentifier(resName, resType, resPackage);

        // Takes the larger of the two values. With a status bar of 63 px and a cutout inset of 80
        // px, the margin grows by 80.
        float statusBarInset = (float) Math.max((resId > 0)
                    ?
                        this.context.getApplicationContext().getResources().getDimensionPixelSize(resId)
                    : 0
                , cutoutTopInset);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        adjustLayoutParams(layoutParams, statusBarInset);
        // Setting the params again makes the view re-layout with the changed margin.
        view.setLayoutParams(layoutParams);
    }

    // Pushes the view below the status bar / display cutout
    private void adjustLayoutParams(ViewGroup.LayoutParams layoutParams, float inset) {
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
            // The float sum is cut to an int when cast. The inset already comes from whole pixel
            // values.
            frameParams.topMargin = (int) (frameParams.topMargin + inset);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeParams.topMargin = (int) (relativeParams.topMargin + inset);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            linearParams.topMargin = (int) (linearParams.topMargin + inset);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) { }
}
