/*
 * Holds three label and value pairs for the start, middle and end sections, where only the end
 * value adds a color and trend image.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class UpdateLabelData(
    val sectionStartLabel: String,
    val sectionStartLabelValue: String,
    val sectionMiddleLabel: String,
    val sectionMiddleLabelValue: String,
    val sectionEndLabel: String,
    val sectionEndLabelValue: String,
    val sectionEndLabelValueColor: String,
    val sectionEndLabelValueTrendImage: String,
)
