/*
 * Makes icon 1 of an action tile the selected one when tapped. It reads the selected slider value
 * and icon 1's selected data from the tile's widget properties, and passes them to the tile for
 * placeholder replacement and its call to action. It then rebinds both icons and titles and stores
 * the selection flags.
 */
package app.cta.widget

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils2
import app.ui.bindImageUrlWithDefaults
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView

/**
 * Click listener that selects icon 1 of an action tile.
 *
 * @property view view whose context is used for haptic feedback
 * @property tile the action tile holder for the card
 */
class ActionTileClickListener(
    view: LottieAnimationView,
    @JvmField val tile: ActionTileHolder,
) : DebouncedClickListener(0L) {
    @JvmField
    val view: View = view

    override fun onDebouncedClick(v: View) {
        // Vibration happens only when a selected variant of icon 1 is configured, though the rest
        // of the click still runs without one.
        if (tile.widgetConfig?.widgetProperties?.selectedIcon1 != null)
            AppUtils2.vibrate(view.context, 40, 40)
        // Uses the first slider entry flagged as selected; with no slider, no selected entry or no
        // icon, the value and identifier fall back to an empty string.
        val value = tile.widgetConfig?.widgetProperties?.slider?.values?.find {
            it.isSelected == true
        }?.value ?: ""
        val identifier = tile.widgetConfig?.widgetProperties?.selectedIcon1?.identifier ?: ""
        tile.replaceSliderPlaceholders(value, identifier)
        tile.viewListener?.defaultTriggerCta(
            tile.widgetConfig?.widgetProperties?.selectedIcon1
        )
        ActionTileHolder.bindingOf(tile).icon1.bindImageUrlWithDefaults(tile.widgetConfig?.widgetProperties?.selectedIcon1?.imgUrl)
        ActionTileHolder.bindingOf(tile).icon2.bindImageUrlWithDefaults(tile.widgetConfig?.widgetProperties?.unselectedIcon2?.imgUrl)
        tile.widgetConfig?.widgetProperties?.selectedIcon1?.title.applyToTextView(ActionTileHolder.bindingOf(tile).iconTitle1)
        tile.widgetConfig?.widgetProperties?.unselectedIcon2?.title.applyToTextView(ActionTileHolder.bindingOf(tile).iconTitle2)
        // The flags are written last, marking icon 1 selected and clearing icon 2, so the
        // properties match what the views now show; with no widget properties nothing is stored.
        tile.widgetConfig?.widgetProperties?.icon1Selected = true
        tile.widgetConfig?.widgetProperties?.icon2Selected = false
    }
}
