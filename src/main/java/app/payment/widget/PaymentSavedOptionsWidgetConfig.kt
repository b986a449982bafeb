/*
 * Filters saved payment options, selects one, and turns it into request parameters. applyPackages
 * rewrites widgetData.options in place, prepare clears every selected flag, isAvailable may flag
 * the first option, and buildParams reads the first flagged option. Selection lives on the shared
 * option objects, so calling applyPackages and prepare before isAvailable starts from a filtered
 * list with no stale flag.
 */
package app.payment.widget

import android.content.pm.PackageManager
import com.google.gson.annotations.SerializedName
import app.ui.AppUtils2
import app.config.PackageWidget
import app.actions.WidgetType

data class PaymentSavedOptionsWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: ActionDialogInfo? = null,
) : PackageWidget() {

    override fun applyPackages(packageManager: PackageManager?) {
        if (isValidConfig() && packageManager != null) {
            // UPI intent options are kept only when an installed app can handle them
            val appAvailableOptions = mutableListOf<ActionDialogInfo.DialogInfo>().apply {
                widgetData?.options?.forEach {
                    if (it.type?.lowercase() == "upi_intent") {
                        if (AppUtils2.canResolveIntent(packageManager, it.intentUrl ?: "upi://pay", it.packageName)) {
                            add(it)
                        }
                    } else {
                        add(it)
                    }
                }
            }
            var finalOptions = appAvailableOptions

            // maxOptions caps only the filtered options, before extras are added. For example, 5
            // kept options, maxOptions 3 and 2 extraOptions leave 5 entries: the first 3 filtered,
            // then the 2 extras.
            widgetData?.maxOptions?.let {
                if (finalOptions.size > it) {
                    finalOptions = finalOptions.subList(0, it)
                }
            }

            widgetData?.extraOptions?.let {
                finalOptions.addAll(it)
            }

            widgetData?.options = finalOptions
        }
    }

    override val type: String get() = WidgetType.PAYMENT_SAVED_OPTIONS_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.PAYMENT_SAVED_OPTIONS_WIDGET.getTypeInt()

    /**
     * The first option is flagged only when enabled is true. Otherwise any flag already set
     * decides the result.
     */
    override fun isAvailable(): Boolean {
        if (widgetData?.enabled == true && widgetData?.options?.isNotEmpty() == true) {
            widgetData?.options?.getOrNull(0)?.selected = true
        }
        return getSelectedOption() != null
    }

    override fun isValidConfig(): Boolean = widgetData != null

    override fun prepare() {
        widgetData?.options?.forEach { it.selected = false }
    }

    /**
     * Returns null when nothing is selected. The value sent is the option's value, else its saved
     * token, else the CVV input value. When params exist, that map itself gets the values through
     * AppUtils2.replaceValueForKey and is returned. Otherwise a new map gets them put directly.
     */
    fun buildParams(): Map<String, Any?>? {
        val option = getSelectedOption() ?: return null
        return if (option.params != null) {
            val params = option.params
            val selectedValue = option.value
                ?: option.savedOptionDetails?.token
                ?: option.cvvInputState?.value
            widgetData?.key?.let {
                AppUtils2.replaceValueForKey(params, it, selectedValue)
            }
            option.savedOptionDetails?.key?.let {
                AppUtils2.replaceValueForKey(params, it, option.savedOptionDetails?.value)
            }
            params
        } else {
            HashMap<String, Any?>().apply {
                val selectedValue = option.value
                    ?: option.savedOptionDetails?.token
                    ?: option.cvvInputState?.value
                widgetData?.key?.let { key -> put(key, selectedValue) }
                option.savedOptionDetails?.key?.let { key ->
                    put(key, option.savedOptionDetails?.value)
                }
            }
        }
    }

    fun getSelectedOption(): ActionDialogInfo.DialogInfo? {
        return widgetData?.options?.find { it.selected }
    }

    override fun release() {
    }
}
