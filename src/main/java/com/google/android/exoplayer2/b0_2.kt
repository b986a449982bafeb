package com.google.android.exoplayer2

import android.content.Context
import android.media.AudioManager

/**
 * ExoPlayer's StreamVolumeManager (R8 name b0_2). The library keeps it package-private, so the merged
 * volume-change runnable (app.callbacks.SwitchRunnable, kind 7) gets this stand-in: c() reads the
 * stream's volume and mute state again and tells the listener when either changed.
 */
class b0_2(
    context: Context,
    private val streamType: Int,
    private val listener: (volume: Int, muted: Boolean) -> Unit
) {
    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var volume = audioManager.getStreamVolume(streamType)

    private var muted = audioManager.isStreamMute(streamType)

    fun c() {
        val newVolume = audioManager.getStreamVolume(streamType)
        val newMuted = audioManager.isStreamMute(streamType)
        if (volume != newVolume || muted != newMuted) {
            volume = newVolume
            muted = newMuted
            listener(newVolume, newMuted)
        }
    }
}
