/*
 * Sends title3Info.primary to the detail card's viewListener after a 500 ms debounce; a null model
 * or title3Info sends a null CTA, and a null viewListener ignores the tap.
 */
package app.mitavan.ui

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.savingspotwidget.views.DailyActivePotDetailCardWidgetView
import widgets4.ProgressBarData

class DailyActivePotCardClickListener(
    private val dailyActivePotCard: DailyActivePotDetailCardWidgetView,
    private val widgetModel: ProgressBarData?
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        dailyActivePotCard.viewListener?.triggerCta(
            widgetModel?.title3Info?.primary
        )
    }
}
