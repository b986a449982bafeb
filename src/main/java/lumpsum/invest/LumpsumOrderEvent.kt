/*
 * The outcome of an order. Success carries the basket ID and the tracking data.
 */
package lumpsum.invest

import com.raltanex.common.investments.sip.model.LumpsumSipPageViewTracking

sealed class LumpsumOrderEvent {
    data class Success(val basketId: Int, val eventObj: LumpsumSipPageViewTracking?) : LumpsumOrderEvent()
}
