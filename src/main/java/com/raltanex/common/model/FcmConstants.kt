/*
 * Integer codes for FCM message types, each naming which data to refresh or sync.
 */
package com.raltanex.common.model

object FcmConstants {
    const val TYPE_REFRESH_EXPENSE = 1
    const val TYPE_NPS_REFRESH_IND_ASSURE_STATUS = 3
    const val TYPE_STOCK_LATEST_TRADE_SYNC = 4
    const val TYPE_MF_REFRESH = 5
    const val TYPE_STOCK_REFRESH = 6
}
