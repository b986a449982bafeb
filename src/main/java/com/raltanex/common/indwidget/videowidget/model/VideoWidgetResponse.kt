/*
 * Gson wrapper holding only the nullable video_data payload.
 */
package com.raltanex.common.indwidget.videowidget.model

import com.google.gson.annotations.SerializedName

data class VideoWidgetResponse(
    @SerializedName("video_data")
    val videoData: VideoData? = null,
)
