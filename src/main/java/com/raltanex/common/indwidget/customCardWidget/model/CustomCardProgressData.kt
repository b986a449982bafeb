/*
 * Holds a card's progress value and its two color strings, each null when absent.
 */
package com.raltanex.common.indwidget.customCardWidget.model

import serialization.JsonKey

data class CustomCardProgressData(
    @JsonKey(value = "progressValue")
    val progressValue: Float? = null,
    @JsonKey(value = "progressColor")
    val progressColor: String? = null,
    @JsonKey(value = "progressBgColor")
    val progressBgColor: String? = null
)
