/*
 * Gson model for one bank entry in the upload instructions resource list, with its id, name, icon,
 * video data and a YouTube link.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.videowidget.model.VideoData

/**
 * Each property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class UploadDocInstructionsSelectedEntityResourceListData(
    @SerializedName("bankId")
    val bankId: String? = null,

    @SerializedName("bankName")
    val bankName: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("video_data")
    val videoData: VideoData? = null,

    @SerializedName("youtube_url")
    val youtubeUrl: String? = null
)
