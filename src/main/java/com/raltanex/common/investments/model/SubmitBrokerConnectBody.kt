/*
 * Request body carrying the chosen broker ids as "brokerChoices"; @Keep keeps shrinkers from
 * removing or renaming it.
 */
package com.raltanex.common.investments.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitBrokerConnectBody(@field:SerializedName("brokerChoices") val brokerChoices: Array<Int>)
