/*
 * Pairs a required referral type with an optional, untyped list of referral cards.
 */
package com.raltanex.common.payments.model

data class PaymentStatusReferralListData(

    val referralCardsList: List<Any>? = null,
    val referralType: String
)
