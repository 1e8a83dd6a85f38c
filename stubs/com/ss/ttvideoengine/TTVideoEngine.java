// Stand-in for the Volcengine TTVideoEngine player SDK (com.ss.ttvideoengine), written from its callers:
// the engine plays by a clock on the main looper and draws nothing. start() on a source reports
// prepare, prepared, load state playable, render start and playback state playing, then advances
// the current time until the duration is reached and reports completion; an empty or invalid
// source reports an error. pause/stop/release stop the clock. Preloading is an accepted no-op.
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.utils.Error;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TTVideoEngine {
    // Playback states: 0 stopped, 1 playing, 2 paused, 3 error. Load state 1: playable.
    static final int PLAYBACK_STATE_STOPPED = 0;
    static final int PLAYBACK_STATE_PLAYING = 1;
    static final int PLAYBACK_STATE_PAUSED = 2;
    static final int PLAYBACK_STATE_ERROR = 3;

    static final int LOAD_STATE_PLAYABLE = 1;

    /** A direct URL carries no length; the clock plays every source for this long. */
    static final int DEFAULT_DURATION_MS = 60_000;
    /** How often the current time advances and is reported. */
    static final long TICK_MS = 500L;

    private static final int ERROR_INVALID_SOURCE = -499988;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoEngineCallback callback;
    private VideoInfoListener videoInfoListener;
    private DirectUrlSource source;
    private Surface surface;
    private View displayView;
    private int displayMode;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private boolean prepared;
    private boolean released;
    private int duration;
    private int currentTime;
    private int startTime;
    private float speed = 1f;
    private long lastTickAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playbackState != PLAYBACK_STATE_PLAYING) {
                return;
            }
            advance();
            if (currentTime >= duration) {
                currentTime = duration;
                setPlaybackState(PLAYBACK_STATE_STOPPED);
                prepared = false;
                startTime = 0;
                if (callback != null) {
                    callback.onCompletion(TTVideoEngine.this);
                }
                return;
            }
            if (callback != null) {
                callback.onCurrentPlaybackTimeUpdate(TTVideoEngine.this, currentTime);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public TTVideoEngine(Context context) {
        this.context = context;
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    public void setVideoInfoListener(VideoInfoListener listener) {
        this.videoInfoListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDisplayMode(View view, int mode) {
        this.displayView = view;
        this.displayMode = mode;
    }

    /** Player options are accepted; the clock does not use them. */
    public void setIntOption(int key, int value) {
    }

    public void setPlaybackParams(PlaybackParams params) {
        if (params == null) {
            return;
        }
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            advance();
        }
        if (params.getSpeed() > 0f) {
            speed = params.getSpeed();
        }
    }

    /** A new source stops what is playing; null clears the source. */
    public void setSource(DirectUrlSource source) {
        if (playbackState == PLAYBACK_STATE_PLAYING || playbackState == PLAYBACK_STATE_PAUSED) {
            stop();
        }
        this.source = source;
        prepared = false;
        currentTime = 0;
        duration = 0;
    }

    /** The position (ms) the next start from the stopped state begins at. */
    public void setStartTime(int startTimeMs) {
        this.startTime = Math.max(0, startTimeMs);
    }

    public void play() {
        start();
    }

    public void start() {
        if (released) {
            return;
        }
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            return;
        }
        if (playbackState == PLAYBACK_STATE_PAUSED && prepared) {
            resumeClock();
            return;
        }
        String url = source == null ? null : source.firstUrl();
        if (url == null || url.isEmpty() || Uri.parse(url).getScheme() == null) {
            fail(url == null || url.isEmpty() ? "empty source" : "invalid source: " + url);
            return;
        }
        if (callback != null) {
            callback.onPrepare(this);
        }
        handler.post(() -> {
            if (released || source == null) {
                return;
            }
            duration = DEFAULT_DURATION_MS;
            currentTime = Math.min(startTime, duration);
            prepared = true;
            if (callback != null) {
                callback.onPrepared(this);
                callback.onLoadStateChanged(this, LOAD_STATE_PLAYABLE);
                callback.onRenderStart(this);
            }
            resumeClock();
        });
    }

    private void resumeClock() {
        lastTickAt = SystemClock.uptimeMillis();
        setPlaybackState(PLAYBACK_STATE_PLAYING);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - lastTickAt;
        lastTickAt = now;
        currentTime = (int) Math.min((long) duration, currentTime + (long) (elapsed * speed));
    }

    public void pause() {
        if (playbackState != PLAYBACK_STATE_PLAYING) {
            return;
        }
        advance();
        handler.removeCallbacks(tick);
        setPlaybackState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        prepared = false;
        currentTime = 0;
        startTime = 0;
        if (playbackState != PLAYBACK_STATE_STOPPED) {
            setPlaybackState(PLAYBACK_STATE_STOPPED);
        }
    }

    public void releaseAsync() {
        release();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        released = true;
        prepared = false;
        playbackState = PLAYBACK_STATE_STOPPED;
        callback = null;
    }

    public void seekTo(int positionMs, SeekCompletionListener listener) {
        boolean ok = prepared && !released;
        if (ok) {
            if (playbackState == PLAYBACK_STATE_PLAYING) {
                advance();
            }
            currentTime = Math.max(0, Math.min(positionMs, duration));
        }
        if (listener != null) {
            handler.post(() -> listener.onCompletion(ok));
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getCurrentPlaybackTime() {
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            advance();
        }
        return currentTime;
    }

    /** The length (ms) of the prepared source, 0 before it is prepared. */
    public int getDuration() {
        return prepared ? duration : 0;
    }

    /** A direct URL has a single rendition, so no resolutions can be chosen. */
    public String[] supportedResolutionTypes() {
        return new String[0];
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        if (callback != null) {
            callback.onPlaybackStateChanged(this, state);
        }
    }

    private void fail(String message) {
        handler.removeCallbacks(tick);
        prepared = false;
        playbackState = PLAYBACK_STATE_ERROR;
        Error error = new Error(ERROR_INVALID_SOURCE, message);
        handler.post(() -> {
            if (callback != null) {
                callback.onError(error);
                callback.onPlaybackStateChanged(this, PLAYBACK_STATE_ERROR);
            }
        });
    }

    public interface SeekCompletionListener {
        void onCompletion(boolean success);
    }

    /** The MD5 of the text as 32 lower-case hex digits (the callers' cache key). */
    public static String computeMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Preloading is accepted and does nothing: the stand-in fetches no media. */
    public static void addTask(PreloaderURLItem item) {
    }

    public static void cancelAllPreloadTasks() {
    }
}
