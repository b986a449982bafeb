package app.actions

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.widget.BroadcastData

/**
 * Either list stays null when its key is absent from the JSON.
 */
data class PageDataBroadCastEvents(
    @SerializedName("fire")
    var fire: List<BroadcastData>?,
    @SerializedName("listen")
    var listen: List<BroadcastData>?
)

/** The same fire/listen lists under the name the page responses import. */
typealias PageBroadcastEvents = PageDataBroadCastEvents
