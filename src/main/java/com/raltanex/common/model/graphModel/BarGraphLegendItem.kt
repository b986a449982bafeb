/*
 * Holds one bar graph legend entry: display text and a color string.
 */
package com.raltanex.common.model.graphModel

import androidx.annotation.Keep
import com.raltanex.common.indwidget.ralvitia.model.TextCommon

/**
 * Keep stops shrinking tools from removing or renaming this class.
 */
@Keep
data class BarGraphLegendItem(
    val text: TextCommon,
    val color: String
)
