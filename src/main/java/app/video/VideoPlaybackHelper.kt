package app.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import `in`.raltanex.R
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show

/**
 * Helper class for video widgets having video playback support. Handles buffering states,
 * caches current run-state and calls [PlaybackCallback] methods on playback events.
 */
class VideoPlaybackHelper(val context: Context) : PlayerEventAdapter() {

  init {
    System.currentTimeMillis()
  }

  private lateinit var videoPlayerView: VideoPlayerView

  private lateinit var player: ExoPlayer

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
    player = ExoPlayer.Builder(context).build()

    player.repeatMode = if (shouldRepeat) 1 else 0

    videoPlayerView.player = player


    player.addListener(this)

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
      shouldRepeat?.let { player.repeatMode = if (shouldRepeat) 1 else 0 }

      val uri: Uri = Uri.parse(srcUrl)

      val mediaItemBuilder = MediaItem.Builder()
      mediaItemBuilder.setUri(uri)
      player.setMediaItem(mediaItemBuilder.build())

      player.prepare()

      player.playWhenReady = true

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
    player.release()

    // Drops any pending progress tick so none runs after release.
    handler?.removeCallbacksAndMessages(null)
  }

  fun pause() {
    player.playWhenReady = false
  }

  fun play() {
    player.playWhenReady = true
  }

  private fun stopPlayback() {
    // The player is stopped only while it is set to play. The view detach and onStop run either way.
    if (player.playWhenReady) {
      player.playWhenReady = false
      // clear the playlist, then stop the player
      player.clearMediaItems()
      player.stop()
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
    // clamp to 0..1; the player notifies listeners only on change
    // The Int input leaves only 0f and 1f possible: 5 becomes 1f and -2 becomes 0f.
    player.volume = volume.toFloat().coerceIn(0f, 1f)
  }

  fun updateProgress() {
    val duration: Long = player.duration
    val position: Long = player.currentPosition
    val bufferedPosition: Long = player.bufferedPosition
    // Truncated percentage. 59 900 of 60 000 ms gives 99, so only exactly 100 marks completion.
    // With duration 0 it is never 100. Once set, completed stops ticks until playVideo resets it.
    val percent = (position.toFloat() / duration.toFloat() * 100).toInt()
    if (percent == 100) completed = true

    listener?.onPlaybackTick()

    // Cancel any pending updates and schedule a new one if necessary.
    handler?.removeCallbacks(progressUpdater)
    val playbackState: Int = player.playbackState
    // playback states: 1 idle, 3 ready, 4 ended
    if (completed.not() && playbackState != 1 && playbackState != 4) {
      var delayMs: Long
      if (player.playWhenReady && playbackState == 3) {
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

  @Deprecated("Deprecated in Player.Listener")
  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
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
