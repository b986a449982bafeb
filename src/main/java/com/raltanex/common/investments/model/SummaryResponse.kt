/*
 * Holds a summary payload: a status string plus a nested Data with three lists, bonds, brokers and
 * pms, each entry carrying a Double value.
 */
package com.raltanex.common.investments.model

data class SummaryResponse(
    val `data`: Data,
    val status: String
) {
    data class Data(
        val bonds: List<Bond>,
        val brokers: List<Broker>,
        val pms: List<Pm>
    ) {
        /**
         * Coupon rate, frequency and maturity date are nullable, and noOfBonds is a Double, not a
         * whole count.
         */
        data class Bond(
            val companyName: String,
            val couponRate: Double?,
            val frequency: String?,
            val id: Int,
            val maturityDate: String?,
            val noOfBonds: Double,
            val value: Double
        )

        /**
         * Unlike Pm, the name and client id may be null and the key is brokerId, not id.
         */
        data class Broker(
            val brokerName: String?,
            val clientId: String?,
            val dpId: String,
            val brokerId: Int,
            val schemes: Int,
            val value: Double
        )

        data class Pm(
            val brokerName: String,
            val clientId: String,
            val dpId: String,
            val id: Int,
            val schemes: Int,
            val value: Double
        )
    }
}
