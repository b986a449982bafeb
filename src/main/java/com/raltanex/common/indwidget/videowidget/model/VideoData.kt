package com.raltanex.common.indwidget.videowidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * The flags are nullable Booleans, so null is distinct from false. The last three fields are
 * mutable vars with no SerializedName key and can change after construction. firstPlay is the only non-null
 * field and starts true.
 */
data class VideoData(
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("info_strip")
    val infoStrip: InfoStrip? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("auto_play")
    val autoPlay: Boolean? = null,
    @SerializedName("to_loop")
    val toLoop: Boolean? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Float? = null,
    @SerializedName("is_mute")
    val isMute: Boolean? = null,
    @SerializedName("static_image")
    val staticImage: ImageUrl? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("video_radius")
    val videoRadius: Int? = null,
    @SerializedName("video_elevation")
    val videoElevation: Int? = null,
    @SerializedName("hide_controls")
    val hideControl: Boolean? = null,
    @SerializedName("disable_interactions")
    val disableInteractions: Boolean? = null,
    @SerializedName("mute_visible")
    val muteVisible: Boolean? = null,
    @SerializedName("play_event_data")
    val playEventData: EventData? = null,
    var volumeOff: Boolean? = null,
    var isPlaying: Boolean? = null,
    var firstPlay: Boolean = true,
)
