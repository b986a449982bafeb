package com.raltanex.common.indwidget.videowidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * The flags are nullable Booleans, so null is distinct from false. The last three fields are
 * mutable vars with no b_2 key and can change after construction. firstPlay is the only non-null
 * field and starts true.
 */
data class VideoData(
    @b_2("bg_color")
    val bgColor: String? = null,
    @b_2("info_strip")
    val infoStrip: InfoStrip? = null,
    @b_2("url")
    val url: String? = null,
    @b_2("auto_play")
    val autoPlay: Boolean? = null,
    @b_2("to_loop")
    val toLoop: Boolean? = null,
    @b_2("aspect_ratio")
    val aspectRatio: Float? = null,
    @b_2("is_mute")
    val isMute: Boolean? = null,
    @b_2("static_image")
    val staticImage: ImageUrl? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,
    @b_2("video_radius")
    val videoRadius: Int? = null,
    @b_2("video_elevation")
    val videoElevation: Int? = null,
    @b_2("hide_controls")
    val hideControl: Boolean? = null,
    @b_2("disable_interactions")
    val disableInteractions: Boolean? = null,
    @b_2("mute_visible")
    val muteVisible: Boolean? = null,
    @b_2("play_event_data")
    val playEventData: EventData? = null,
    var volumeOff: Boolean? = null,
    var isPlaying: Boolean? = null,
    var firstPlay: Boolean = true,
)
