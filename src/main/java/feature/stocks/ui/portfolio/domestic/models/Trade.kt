/*
 * Holds one trade's broker, price, units, order value and date, made Parcelable through @Parcelize
 * so it can be passed in a Bundle; logo defaults to empty.
 */
package feature.stocks.ui.portfolio.domestic.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trade(
    val tradeId: Long,
    val brokerId: Long,
    val brokerName: String,
    val avgPrice: Double,
    val tradeDate: String,
    val units: Double,
    val type: String,
    val orderValue: Double,
    val holdingName: String,
    val isPseudo: Boolean,
    val logo: String = ""
): Parcelable
