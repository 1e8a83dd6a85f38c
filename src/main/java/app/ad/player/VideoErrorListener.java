/*
 * On a MediaPlayer error, reports the shared VideoView's position and the player's what and extra
 * codes to the current feed ad video, if one is set.
 */
package app.ad.player;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import com.jz.jzdj.app.adutil.AdViewBuilder;

import java.util.Objects;

// 广告视频播放错误监听
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        TTFeedAd.CustomizeVideo customVideo = AdViewBuilder.INSTANCE.getVideoAd();
        if (customVideo != null) {
            VideoView videoView = AdViewBuilder.INSTANCE.getVideo();
            Objects.requireNonNull(videoView);
            customVideo.reportVideoError(videoView.getCurrentPosition(), what, extra);
        }
        // Returning false leaves the error unhandled, so MediaPlayer goes on to call its
        // OnCompletionListener.
        return false;
    }
}
