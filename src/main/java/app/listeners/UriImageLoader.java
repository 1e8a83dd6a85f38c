/*
 * Receives the Uri chosen through an activity-result picker on the debug screen and loads it with
 * Glide into that screen's preview image view.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.ui.activity.DebugActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UriImageLoader implements ActivityResultCallback<Uri> {

    public final DebugActivity activity;

    public UriImageLoader(DebugActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Uri activityResult) {
        // The Uri is passed to Glide as it arrives, including a null one from a cancelled pick.
        Uri uri = (Uri) activityResult;

        DebugActivity activity_2 = this.activity;
        int pickRequestCode_v2 = DebugActivity.pickRequestCode;

        Intrinsics.checkNotNullParameter(activity_2, "");

        // Ties the request to the activity's lifecycle, so Glide can stop the load when the
        // activity is destroyed.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity_2);

        com.bumptech.glide.RequestBuilder<Drawable> requestBuildr = requestManager.asDrawable();
        // load(Uri) applies the theme and signature options itself for android.resource URIs.
        com.bumptech.glide.RequestBuilder<Drawable> requestBuildr_V2 = requestBuildr.load(uri);

        ImageView frameImg = ((ActivityDebugBinding) activity_2.getBinding()).ivPickedImg;

        // Starts the asynchronous load. The drawable is set on the view when it is ready.
        requestBuildr_V2.into(frameImg);
    }
}
