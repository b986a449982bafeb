package com.google.android.exoplayer2

import android.content.Context
import android.media.AudioManager
import android.os.Handler

/**
 * ExoPlayer's AudioFocusManager (R8 name c_2). The library keeps it package-private, so the merged
 * focus-change runnable (analytics.events.TaskRunnable, kind 0) gets this stand-in: d = the audio
 * attributes (a = content type, 1 = speech), b(command) hands a play command to the player,
 * d(state) records the focus state, a() gives up audio focus when it is held.
 */
class c_2(
    context: Context,
    private val eventHandler: Handler,
    private val playerCommand: (Int) -> Unit
) {
    /** The audio attributes as read here: a = content type. */
    class Attributes(@JvmField val a: Int)

    @JvmField
    var d: Attributes? = null

    /** 0 = no focus; the other values are the states the focus changes move to. */
    var focusState = 0
        private set

    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val listener = a_2(this)

    fun b(command: Int) = playerCommand(command)

    fun d(state: Int) {
        focusState = state
    }

    fun a() {
        if (focusState == 0) return
        @Suppress("DEPRECATION")
        audioManager.abandonAudioFocus(listener)
        d(0)
    }

    /** AudioFocusManager's focus listener (R8 name a_2): hands each change to the player's thread. */
    class a_2(@JvmField val `this$0`: c_2) : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            `this$0`.eventHandler.post(analytics.events.TaskRunnable(this, focusChange, 0))
        }
    }
}
