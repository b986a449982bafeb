/*
 * Holds the instruction screen's payload as Gson builds it from JSON. Each field is bound to the
 * key in its SerializedName annotation, and the nested read-time and selected-entity types are
 * filled the same way.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.videowidget.model.VideoWidgetConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key keeps null or false. isExpanded and
 * pauseVideoSwitch are var, so they can change after parsing, and Transient keeps pauseVideoSwitch
 * out of Gson serialization.
 */
data class ZalroTraScreenInstructionsData(
    @SerializedName("title") val title: IndTextData?=null,
    @SerializedName("read_time_data") val readTimeData: ZalroTraScreenInstructionsReadTimeData?= null,
    @SerializedName("subtitle1") val subtitle1: IndTextData?=null,
    @SerializedName("selected_entity") val selectedEntity: ZalroTraScreenInstructionsSelectedEntityData?=null,
    @SerializedName("video_widget") val videoWidget: VideoWidgetConfig?= null,
    @SerializedName("youtube_view_data") val youtubeViewData: YoutubeViewData?= null,
    @SerializedName("steps_data") val stepsData: ZalroTraScreenConfigSelectedEntityStepsData?=null,
    @SerializedName("cta") val cta: CtaDetails?= null,
    @SerializedName("show_divider") val showDivider: Boolean?= null,
    @SerializedName("is_expanded") var isExpanded: Boolean = false,
    @SerializedName("eventName") val eventName: String? = null,
    @SerializedName("eventProps") val eventProps: Map<String, String>? = null,
    @Transient var pauseVideoSwitch : Boolean = false
)
