/*
 * Models a Gson-parsed response with two tracking sections, read from the keys label_1 and label_2
 * as auto and manual tracking; each section holds a heading and a list of option details.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class AddStockOptionsResponse(
    @SerializedName("label_1")
    val autoTracking: TrackingSection?,

    @SerializedName("label_2")
    val manualTracking: TrackingSection?
) {
    data class TrackingSection(
        @SerializedName("heading")
        val heading: String?,

        @SerializedName("data")
        val data: List<TrackingSectionDetail>?
    ) {
        /**
         * Every field is nullable with no default, so callers must handle keys absent from the
         * JSON.
         */
        data class TrackingSectionDetail(
            @SerializedName("icon")
            val icon: String?,

            @SerializedName("title")
            val title: String?,

            @SerializedName("subtitle")
            val subtitle: String?,

            @SerializedName("show_auto_sync_dialog")
            val showAutoSyncDialog: Boolean?,

            @SerializedName("disable")
            val disable: Boolean?,

            @SerializedName("tag")
            val tag: String?,

            @SerializedName("type")
            val type: String?
        )
    }
}
