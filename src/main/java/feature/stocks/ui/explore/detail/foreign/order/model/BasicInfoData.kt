/*
 * Immutable holder for tradable cash, a dollar-to-rupee rate, the gfvOnBuyScreen flag and a
 * nullable message object.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

import com.raltanex.common.indwidget.ralvitia.model.MiniAppGFVMessageData

data class BasicInfoData(val cashAvailableForTrade: Double, val dollarToRupee: Double, val gfvOnBuyScreen: Boolean, val gfvMessageObj: MiniAppGFVMessageData?)
