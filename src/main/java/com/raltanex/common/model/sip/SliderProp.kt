/*
 * Carries integer settings for an amount slider from JSON: minimum and maximum edit amounts,
 * overall minimum and maximum amounts, a step-up amount, and a list of slider values.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin provides a no-argument constructor and any key
 * absent from the JSON leaves its field null; stepUpValues is read from the "slider_values" key.
 */
data class SliderProp (
                        @SerializedName("min_edit_amount")
                        val minEditAmount : Int? = null,
                        @SerializedName("max_edit_amount")
                        val maxEditAmount : Int? = null,
                        @SerializedName("min_amount")
                        val minAmount : Int? = null,
                        @SerializedName("max_amount")
                        val maxAmount : Int? = null,
                        @SerializedName("stepup_amount")
                        val stepUpAmount : Int? = null,
                        @SerializedName("slider_values")
                        val stepUpValues : List<Int>? = null
                        )
