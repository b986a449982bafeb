/*
 * Mirrors the icon 1 listener for icon 2: a tap makes the second icon of an action tile the
 * selected one. It passes the selected slider value and icon 2's identifier to the tile, triggers
 * the call to action with icon 2's selected data, and stores the flags. It then shows icon 2
 * selected and icon 1 unselected.
 */
package app.cta.widget

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils2
import app.ui.bindImageUrlWithDefaults
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView

/**
 * Click listener that selects icon 2 of an action tile.
 *
 * @property view view whose context is used for haptic feedback
 * @property tile the action tile holder for the card
 */
class ActionTileSwapClickListener(
    view: LottieAnimationView,
    @JvmField val tile: ActionTileHolder,
) : DebouncedClickListener(0L) {
    @JvmField
    val view: View = view

    override fun onDebouncedClick(v: View) {
        // Vibration happens only when a selected variant of icon 2 is configured; the click
        // otherwise proceeds silently.
        if (tile.widgetConfig?.widgetProperties?.selectedIcon2 != null)
            AppUtils2.vibrate(view.context, 40, 40)
        // Uses the first slider entry flagged as selected; a missing slider, selected entry or
        // icon yields an empty string for the value or identifier.
        val value = tile.widgetConfig?.widgetProperties?.slider?.values?.find {
            it.isSelected == true
        }?.value ?: ""
        val identifier = tile.widgetConfig?.widgetProperties?.selectedIcon2?.identifier ?: ""
        tile.replaceSliderPlaceholders(value, identifier)
        tile.viewListener?.defaultTriggerCta(
            tile.widgetConfig?.widgetProperties?.selectedIcon2
        )
        // Unlike the icon 1 listener, this one sets the flags before rebinding the views; icon 2
        // becomes selected and icon 1 is cleared.
        tile.widgetConfig?.widgetProperties?.icon2Selected = true
        tile.widgetConfig?.widgetProperties?.icon1Selected = false
        tile.widgetConfig?.widgetProperties?.unselectedIcon1?.title.applyToTextView(ActionTileHolder.bindingOf(tile).iconTitle1)
        tile.widgetConfig?.widgetProperties?.selectedIcon2?.title.applyToTextView(ActionTileHolder.bindingOf(tile).iconTitle2)
        ActionTileHolder.bindingOf(tile).icon2.bindImageUrlWithDefaults(tile.widgetConfig?.widgetProperties?.selectedIcon2?.imgUrl)
        ActionTileHolder.bindingOf(tile).icon1.bindImageUrlWithDefaults(tile.widgetConfig?.widgetProperties?.unselectedIcon1?.imgUrl)
    }
}
