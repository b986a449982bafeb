/*
 * Holds the data for the timeline: an optional title and status text plus a mutable list of steps.
 * Each step has an icon source, its texts, an optional CTA and a mutable flag for the connector
 * line, which IndTimelineView clears on the last step.
 */
package com.raltanex.common.customview.indTimelineView

import android.graphics.drawable.Drawable
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.model.IconData

data class TimelineViewData(
    val title: TextData?,
    val timelineStatus: TextData?,
    val list: MutableList<TimelineItemData>
) {
    override fun toString(): String =
        "IndTimelineViewData(title=$title, timelineStatus=$timelineStatus, list=$list)"

    /**
     * showVerticalLineView is a var inside the primary constructor, so changing it also changes
     * equals and hashCode.
     */
    data class TimelineItemData(
        val iconUrl: IconData?,
        val iconDrawable: Drawable? = null,
        val title: String,
        val subtitle: String,
        val cta: ButtonData?,
        var showVerticalLineView: Boolean = true
    ) {
        /**
         * Gives callers without a drawable a shorter form, leaving iconDrawable null and the line
         * shown.
         */
        constructor(iconUrl: IconData?, title: String, subtitle: String, cta: ButtonData?) :
            this(iconUrl, null, title, subtitle, cta, true)

        override fun toString(): String =
            "IndTimelineItemViewData(iconUrl=$iconUrl, iconDrawable=$iconDrawable, title=$title, " +
                "subtitle=$subtitle, cta=$cta, showVerticalLineView=$showVerticalLineView)"
    }
}
