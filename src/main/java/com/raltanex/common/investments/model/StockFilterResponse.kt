/*
 * Nullable data classes hold a stock filter reply: a status plus category, day-return and sector
 * lists of key-value entries.
 */
package com.raltanex.common.investments.model

data class StockFilterResponse(
    val `data`: Data?,
    val status: Int?
) {
    data class Data(
        val category: List<CategoryItem>?,
        val daysReturns: List<DaysReturn>?,
        val sectors: List<Sector>?
    ) {
        data class CategoryItem(
            val key: String?,
            val value: String?
        )

        data class DaysReturn(
            val key: String?,
            val value: String?
        )

        /**
         * Sector keys are Int, while category and day-return keys are String.
         */
        data class Sector(
            val key: Int?,
            val value: String?
        )
    }
}
