// Stand-in for the Volcengine player's com.ss.ttm.player.PlaybackParams, written from its callers:
// the playback speed handed to TTVideoEngine.setPlaybackParams.
package com.ss.ttm.player;

public class PlaybackParams {
    private float speed = 1f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
