/*
 * Holds a single PanMismatchScreenData value in an immutable data class.
 */
package broker.connect.ui

import feature.stocks.models.response.PanMismatchScreenData

data class PanMismatchBottomSheetData(
    val data: PanMismatchScreenData
)
