/*
 * One timeline option with label, colours, ticker, start and end dates, checked flag and an event
 * action, all nullable.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import serialization.JsonKey

data class TimelineData(
    val label: String? = null,
    val labelColor: String? = null,
    val selectorColor: String? = null,
    val ticker: String? = null,
    val start_date: String? = null,
    val end_date: String? = null,
    val isChecked: Boolean? = null,
    @JsonKey("event") val event: Cta? = null,
)
