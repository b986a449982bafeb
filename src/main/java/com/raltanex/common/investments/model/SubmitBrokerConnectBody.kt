package com.raltanex.common.investments.model

import androidx.annotation.Keep
import rg.b_2

/**
 * Array fields compare by reference, so identical choices need not give equal bodies.
 */
@Keep
data class SubmitBrokerConnectBody(@field:b_2("brokerChoices") val brokerChoices: Array<Int>)
