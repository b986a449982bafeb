/*
 * Pairs a nullable success flag with nullable ExploreCalculatorData, and toString prints both.
 */
package com.raltanex.common.model

data class ExploreCalculatorResponse(
    val success: Boolean? = null,
    val data: ExploreCalculatorData? = null
) {

    override fun toString(): String {
        return "ExploreCalculatorResponse(success=$success, data=$data)"
    }
}
