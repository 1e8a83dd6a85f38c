/*
 * When the MediaPlayer finishes, tells the current feed ad video, if one is set, that playback has
 * finished. With no ad video set, the callback does nothing.
 */
package app.ad.player;

import android.media.MediaPlayer;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import com.jz.jzdj.app.adutil.AdViewBuilder;

// 广告视频播放完成监听
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        TTFeedAd.CustomizeVideo customVideo = AdViewBuilder.INSTANCE.getVideoAd();
        if (customVideo != null) {
            customVideo.reportVideoFinish();
        }
    }
}
