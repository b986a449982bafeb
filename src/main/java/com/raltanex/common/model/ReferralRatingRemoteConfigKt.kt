/*
 * Flow-type string constants, kept under an explicit JVM class name.
 */
@file:JvmName("ReferralRatingRemoteConfigKt")

package com.raltanex.common.model

const val RATING_FLOW_TYPE_DIRECT = "direct"
const val RATING_FLOW_TYPE_INDIRECT = "indirect"
