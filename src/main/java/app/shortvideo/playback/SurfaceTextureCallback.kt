/*
 * Connects a TextureView to the engine. Each new SurfaceTexture is wrapped in a Surface that
 * becomes the engine's output. On destruction the engine is detached before that Surface is
 * released.
 */
package app.shortvideo.playback

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.ss.ttvideoengine.TTVideoEngine

/**
 * SurfaceTexture 可用时把它交给播放引擎作为输出。
 */
class SurfaceTextureCallback(val engine: TTVideoEngine) : TextureView.SurfaceTextureListener {
    private var outputSurface: Surface? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Releases any Surface kept from an earlier texture, so only one is held.
        outputSurface?.release()
        val newSurface = Surface(surface)
        outputSurface = newSurface
        engine.setSurface(newSurface)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
       engine.setSurface(null)
       outputSurface?.release()
       outputSurface = null
       // Returning true lets the TextureView release the SurfaceTexture itself.
       return true

    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
