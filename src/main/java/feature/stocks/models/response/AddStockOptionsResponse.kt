package feature.stocks.models.response

import rg.b_2

/**
 * No defaults, unlike sibling models, so both sections must be passed explicitly.
 */
data class AddStockOptionsResponse(
    @b_2("label_1")
    val autoTracking: TrackingSection?,

    @b_2("label_2")
    val manualTracking: TrackingSection?
) {
    data class TrackingSection(
        @b_2("heading")
        val heading: String?,

        @b_2("data")
        val data: List<TrackingSectionDetail>?
    ) {
        /**
         * Nullable Booleans give three states; null must be handled apart from false.
         */
        data class TrackingSectionDetail(
            @b_2("icon")
            val icon: String?,

            @b_2("title")
            val title: String?,

            @b_2("subtitle")
            val subtitle: String?,

            @b_2("show_auto_sync_dialog")
            val showAutoSyncDialog: Boolean?,

            @b_2("disable")
            val disable: Boolean?,

            @b_2("tag")
            val tag: String?,

            @b_2("type")
            val type: String?
        )
    }
}
