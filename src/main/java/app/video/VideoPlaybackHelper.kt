package app.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayerImpl
import com.google.android.exoplayer2.q_2
import h9.y_2
import `in`.raltanex.R
import app.callbacks.u0_2
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import analytics.events.a0_2
import analytics.events.m_2
import analytics.events.u_2
import app.common.view.hide
import app.common.view.show

/**
 * Helper class for video widgets having video playback support. Handles buffering states,
 * caches current run-state and calls [PlaybackCallback] methods on playback events.
 */
class VideoPlaybackHelper(private val context: Context) : PlayerEventAdapter() {

  init {
    System.currentTimeMillis()
  }

  private lateinit var videoPlayerView: VideoPlayerView

  private lateinit var player: ExoPlayerImpl

  private var handler: Handler? = null

  private var viewAttached = false
  private var completed = false

  private var container: FrameLayout? = null

  private var listener: PlaybackCallback? = null

  /** set until the player first becomes ready after playVideo() */
  private var awaitingFirstFrame = false

  /**
   * Returns false, so touches are never consumed here. It is installed only when the controller is
   * off.
   */
  val touchListener =
    object : View.OnTouchListener {
      override fun onTouch(view: View?, event: MotionEvent?) = false
    }


  /**
   * One shared instance, so removeCallbacks can cancel the pending tick.
   */
  private val progressUpdater = Runnable { updateProgress() }

  fun initialize(
    resizeMode: Int,
    shouldRepeat: Boolean,
    useController: Boolean
  ) {
    videoPlayerView = VideoPlayerView(context)
    videoPlayerView.resizeMode = resizeMode
    videoPlayerView.useController = useController

    if (!useController) {
      videoPlayerView.setOnTouchListener(touchListener)
    }

    // a builder may build only one player
    val builder = m_2(context)
    c.d_2.x(!builder.s)
    builder.s = true
    player = ExoPlayerImpl(builder)

    player.O(if (shouldRepeat) 1 else 0)

    videoPlayerView.player = player


    player.J(this)

    // Without a looper on this thread, handler stays null and progress ticks are never scheduled.
    Looper.myLooper()?.let { handler = Handler(it) }
  }

  fun playVideo(
    srcUrl: String?,
    parentLayout: FrameLayout?,
    listener: PlaybackCallback?,
    shouldRepeat: Boolean?,
    shutterColor: String?,
  ) {
    if (::videoPlayerView.isInitialized && ::player.isInitialized) {
      // The shutter colour is applied even when the URL is empty and nothing else changes.
      if (!shutterColor.isNullOrEmpty()) {
        videoPlayerView.setShutterBackgroundColor(
          parseColorOrDefault(
            context.getColorCompat(R.color.indcolors_ind_black),
            shutterColor
          )
        )
      }

      // A null or empty URL leaves the current playback and listener untouched.
      if (srcUrl.isNullOrEmpty()) return

      // This runs before the listener is replaced, so the previous listener receives onStop.
      stopPlayback()

      this.listener = listener
      container = parentLayout
      this.completed = false

      // Null keeps the current repeat setting.
      shouldRepeat?.let { player.O(if (shouldRepeat) 1 else 0) }

      val uri: Uri = Uri.parse(srcUrl)

      val mediaItemBuilder = q_2.a_2()
      mediaItemBuilder.b = uri
      player.a0(mediaItemBuilder.a())

      player.f()

      player.r0(true)

      awaitingFirstFrame = true

      System.currentTimeMillis()

    } else {
      // Also thrown when initialize() was never called. release(), pause() and play() instead fail
      // on the uninitialized lateinit properties.
      throw IllegalStateException("IndVideoPlaybackHelper : Call initialize() before calling playVideo()")
    }
  }

  fun release() {
    videoPlayerView.player = null
    stopPlayback()

    // release the player together with its audio, volume and surface resources
    val exoPlayer = player
    val playerId = Integer.toHexString(System.identityHashCode(exoPlayer))
    val deviceInfo = y_2.e
    val registeredModules = synchronized(a0_2::class.java) { a0_2.b }
    Log.i(
      "ExoPlayerImpl",
      "Release $playerId [ExoPlayerLib/2.17.0] [$deviceInfo] [$registeredModules]"
    )
    exoPlayer.y0()
    if (y_2.a < 21) {
      val audioTrack = exoPlayer.P
      if (audioTrack != null) {
        audioTrack.release()
        exoPlayer.P = null
      }
    }
    exoPlayer.z.a()
    val volumeManager = exoPlayer.B
    val receiver = volumeManager.e
    if (receiver != null) {
      try {
        // A failed unregister is logged and ignored so release continues.
        volumeManager.a.unregisterReceiver(receiver)
      } catch (e: RuntimeException) {
        c.a_2.o("StreamVolumeManager", "Error unregistering stream volume receiver", e)
      }
      volumeManager.e = null
    }
    val audioFocusManager = exoPlayer.A
    audioFocusManager.c = null
    audioFocusManager.a()
    if (!exoPlayer.k.z()) {
      exoPlayer.l.d(10, u0_2(1))
    }
    exoPlayer.l.c()
    exoPlayer.i.c()
    exoPlayer.t.e(exoPlayer.r)
    var playbackInfo = exoPlayer.j0.g(1)
    exoPlayer.j0 = playbackInfo
    playbackInfo = playbackInfo.a(playbackInfo.b)
    exoPlayer.j0 = playbackInfo
    playbackInfo.q = playbackInfo.s
    exoPlayer.j0.r = 0L
    exoPlayer.r.a()
    exoPlayer.o0()
    val surface = exoPlayer.R
    if (surface != null) {
      surface.release()
      exoPlayer.R = null
    }
    exoPlayer.d0 = qc.i0_2.e

    // Drops any pending progress tick so none runs after release.
    handler?.removeCallbacksAndMessages(null)
  }

  fun pause() {
    player.r0(false)
  }

  fun play() {
    player.r0(true)
  }

  private fun stopPlayback() {
    // The player is stopped only while A() is true. The view detach and onStop run either way.
    if (player.A()) {
      player.r0(false)
      // clear the playlist, then stop the player
      player.y0()
      val playbackInfo = player.n0(minOf(Int.MAX_VALUE, player.o.size))
      player.w0(
        playbackInfo,
        0,
        1,
        false,
        !playbackInfo.b.a.equals(player.j0.b.a),
        4,
        player.f0(playbackInfo),
        -1
      )
      player.y0()
      player.y0()
      val playWhenReady = player.A()
      player.A.e(1, playWhenReady)
      player.t0(null)
      player.d0 = qc.i0_2.e
    }
    if (viewAttached && container != null) {
      videoPlayerView.hide()
      container?.removeView(videoPlayerView)
      // Reset so the next ready state re-adds the view.
      viewAttached = false
    }
    listener?.onStop()
  }


  fun setVolume(volume: Int) {
    // clamp to 0..1 and notify listeners only on change
    player.y0()
    // The Int input leaves only 0f and 1f possible: 5 becomes 1f and -2 becomes 0f.
    val clampedVolume = y_2.g(volume.toFloat(), 0f, 1f)
    if (player.b0 != clampedVolume) {
      player.b0 = clampedVolume
      player.p0(player.A.g * clampedVolume, 1, 2)
      player.l.d(22, u_2(clampedVolume))
    }
  }

  fun updateProgress() {
    val duration: Long = player.h0()
    val position: Long = player.W()
    player.y0()
    val bufferedPosition: Long =
      if (player.h()) {
        val playbackInfo = player.j0
        if (playbackInfo.k.equals(playbackInfo.b)) y_2.E(player.j0.q) else player.h0()
      } else {
        player.S()
      }
    // Truncated percentage. 59 900 of 60 000 ms gives 99, so only exactly 100 marks completion.
    // With duration 0 it is never 100. Once set, completed stops ticks until playVideo resets it.
    val percent = (position.toFloat() / duration.toFloat() * 100).toInt()
    if (percent == 100) completed = true

    listener?.onPlaybackTick()

    // Cancel any pending updates and schedule a new one if necessary.
    handler?.removeCallbacks(progressUpdater)
    val playbackState: Int = player.L()
    // playback states: 1 idle, 3 ready, 4 ended
    if (completed.not() && playbackState != 1 && playbackState != 4) {
      var delayMs: Long
      if (player.A() && playbackState == 3) {
        // Aligns the next tick to the next 500 ms boundary of position. At 1 230 the delay is 270.
        // At 1 450 it is 50, under 100, so 550 is used.
        delayMs = 500 - position % 500
        if (delayMs < 100) {
          delayMs += 500
        }
      } else {
        // While paused or buffering, poll at a flat 500 ms.
        delayMs = 500
      }
      handler?.postDelayed(progressUpdater, delayMs)
    }
  }

  override fun g0(playbackState: Int, playWhenReady: Boolean) {
    // playback states: 1 idle, 2 buffering, 3 ready, 4 ended
    when (playbackState) {
      1 -> {
      }
      2 -> {
        listener?.setBuffering(true)
      }
      3 -> {
        // onStart fires only on the first ready state after playVideo. Later ready states after
        // buffering only clear the buffering flag.
        if (awaitingFirstFrame) {
          awaitingFirstFrame = false
          System.currentTimeMillis()
          listener?.onStart()
        }
        // Restarts the tick loop, which stops on states 1 and 4.
        updateProgress()
        listener?.setBuffering(false)

        if (viewAttached.not()) {
          container?.run {
            // Every other child of the container is removed. The view is added only once the
            // player is ready.
            removeAllViews()
            addView(videoPlayerView)
            viewAttached = true
            videoPlayerView.requestFocus()
            videoPlayerView.show()
            videoPlayerView.alpha = 1f
          }
        }
      }
      4 -> {
        listener?.onEnded()
      }
      else -> {}
    }
  }
}
