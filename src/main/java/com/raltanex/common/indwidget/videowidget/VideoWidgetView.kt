/*
 * Builds a vertical widget in code: a frame holding the static image, where the video plays, then
 * an info strip and a bottom button. render stores the VideoData, sizes the container from
 * aspectRatio and binds the texts and buttons. When autoPlay is set, it asks the page's playback
 * helper to play into the container, with this view as the callback. The PlaybackCallback methods
 * then flip videoData.isPlaying and the static image's visibility. pauseVideo and onPause read
 * isPlaying to decide whether to pause. Lifecycle pauses reach the video only after setLifecycle
 * has been called with a lifecycle.
 */
package com.raltanex.common.indwidget.videowidget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.video.PlaybackCallback
import com.raltanex.common.indwidget.videowidget.model.VideoData
import com.raltanex.common.indwidget.videowidget.model.VideoWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * A video with its static image as placeholder, an optional info strip and a button below. The
 * page's shared VideoPlaybackHelper (from the callbacks) plays the video inside the container.
 */
class VideoWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), WidgetRenderer<VideoWidgetConfig>,
    DefaultLifecycleObserver, PlaybackCallback {

    private var clickListener: WidgetCallbacks? = null
    private var lifecycle: Lifecycle? = null
    /**
     * Playback state is written onto this object rather than kept on the view, so it follows
     * whatever VideoData render last stored.
     */
    private var videoData: VideoData? = null

    private val videoContainer = FrameLayout(context)
    private val staticImage = ImageView(context)
    private val infoStrip = LinearLayout(context)
    private val infoTitle1 = TextView(context)
    private val infoTitle2 = TextView(context)
    private val infoButton = TextView(context)
    private val button = TextView(context)

    init {
        orientation = VERTICAL
        staticImage.scaleType = ImageView.ScaleType.CENTER_CROP
        videoContainer.addView(
            staticImage,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        addView(videoContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        infoStrip.orientation = VERTICAL
        infoStrip.addView(infoTitle1)
        infoStrip.addView(infoTitle2)
        infoStrip.addView(infoButton)
        addView(infoStrip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setClickListener(listener: WidgetCallbacks?) {
        clickListener = listener
    }

    /**
     * The video pauses whenever this lifecycle pauses.
     */
    fun setLifecycle(lifecycle: Lifecycle?) {
        // Dropping the previous lifecycle first means the view stops receiving that lifecycle's
        // pauses once it is moved to another one, or to null.
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    /** Shows [widgetConfig]; the name list rows call. */
    fun bind(widgetConfig: VideoWidgetConfig) = render(widgetConfig)

    /** Pauses the video if it is playing, as when the lifecycle pauses. */
    fun pauseVideo() {
        if (videoData?.isPlaying == true) clickListener?.getVideoPlaybackHelper()?.pause()
    }

    override fun render(widgetConfig: VideoWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        val data = widgetConfig.videoWidgetResponse?.videoData
        videoData = data
        setBackgroundColor(parseColorOrDefault(Color.TRANSPARENT, data?.bgColor))

        // The container keeps the video's aspect ratio (width / height) once it is laid out.
        val ratio = data?.aspectRatio
        // A missing, zero or negative ratio leaves the container at WRAP_CONTENT, so the division
        // below never sees zero.
        if (ratio != null && ratio > 0f) {
            // The height is set in a post because the container's width is still 0 before layout.
            // For example, a width of 1080 px with a ratio of 2.0 gives a height of 540 px.
            videoContainer.post {
                videoContainer.layoutParams = videoContainer.layoutParams.apply {
                    height = (videoContainer.width / ratio).toInt()
                }
            }
        }
        // The placeholder is shown on every render and stays until onStart hides it when playback
        // begins.
        staticImage.show()
        staticImage.bindImageUrl(data?.staticImage)

        val strip = data?.infoStrip
        if (strip == null) {
            infoStrip.hide()
        } else {
            infoStrip.show()
            infoStrip.setBackgroundColor(parseColorOrDefault(Color.TRANSPARENT, strip.bgColor))
            strip.title1.applyToTextView(infoTitle1)
            strip.title2.applyToTextView(infoTitle2)
            infoButton.bindCtaView(strip.button1?.primary, onClick = { cta -> clickListener?.onCtaClicked(cta, false) })
        }
        button.bindCtaView(data?.button1?.primary, onClick = { cta -> clickListener?.onCtaClicked(cta, false) })

        // Playback starts here only when autoPlay is true; without it, nothing in this view starts
        // the video.
        if (data?.autoPlay == true) {
            clickListener?.getVideoPlaybackHelper()?.playVideo(
                data.url, videoContainer, this, data.toLoop, data.bgColor
            )
        }
    }

    override fun renderWithPayload(widgetConfig: VideoWidgetConfig, payload: Any) {
        render(if (payload is VideoWidgetConfig) payload else widgetConfig)
    }

    override fun onPause(owner: LifecycleOwner) {
        if (videoData?.isPlaying == true) clickListener?.getVideoPlaybackHelper()?.pause()
    }

    override fun onStart() {
        // firstPlay is set to false on every start, so after the first start it stays false.
        videoData?.isPlaying = true
        videoData?.firstPlay = false
        staticImage.hide()
    }

    override fun onPlaybackTick() {}

    override fun onEnded() {
        // Unlike onStop, the end of the video only clears isPlaying and leaves the static image
        // hidden.
        videoData?.isPlaying = false
    }

    override fun setBuffering(onOff: Boolean) {}

    override fun onStop() {
        videoData?.isPlaying = false
        staticImage.show()
    }
}
