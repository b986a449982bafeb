package com.raltanex.common.indwidget.videowidget.model

import rg.b_2

/**
 * A null videoData here still passes isValidConfig, so readers must check it.
 */
data class VideoWidgetResponse(
    @b_2("video_data")
    val videoData: VideoData? = null,
)
