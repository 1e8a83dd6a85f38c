package app.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.ui.activity.DebugActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UriImageLoader implements ActivityResultCallback {

    public final DebugActivity activity;

    public UriImageLoader(DebugActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        Uri uri = (Uri) activityResult;

        DebugActivity activity_2 = this.activity;
        int pickRequestCode_v2 = DebugActivity.pickRequestCode;

        Intrinsics.checkNotNullParameter(activity_2, "");

        com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.b(activity_2).c(activity_2);

        com.bumptech.glide.k_2 requestBuildr = new com.bumptech.glide.k_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
        com.bumptech.glide.k_2 requestBuildr_V2 = requestBuildr.C(uri);

        ImageView frameImg = ((ActivityDebugBinding) activity_2.getBinding()).frameImage;

        (uri != null && "android.resource".equals(uri.getScheme()) ? requestBuildr.w(requestBuildr_V2) : requestBuildr_V2)
                .z(frameImg);
    }
}
