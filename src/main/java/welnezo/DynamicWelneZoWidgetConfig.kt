/*
 * Parses the widget's properties and prunes payment options that no installed app can handle. The
 * config counts as valid only when widget_properties was present. applyPackages relies on that
 * check and replaces each option's list in place, so it has to run after Gson has filled the data.
 */
package welnezo

import android.content.pm.PackageManager
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.ui.AppUtils2
import app.config.PackageAware
import app.config.WidgetConfig

data class DynamicWelneZoWidgetConfig(
    @SerializedName("widget_properties")
    val welneZoWidgetData: WelneZoWidgetData?,
) : WidgetConfig(), PackageAware {
    override val type: String get() {
        return WidgetType.DYNAMIC_FOOTER_CTA_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.DYNAMIC_FOOTER_CTA_WIDGET.typeInt
    }

    override fun isValidConfig(): Boolean {
        return welneZoWidgetData != null
    }

    override fun applyPackages(packageManager: PackageManager?) {
        // Without data or a package manager, every list is left as parsed.
        if (!isValidConfig() || packageManager == null) return
        welneZoWidgetData?.options?.forEach { option ->
            // Keeps UPI intent options only when an installed app can handle the intent
            option.list = option.list?.filter {
                // The match ignores case, and every other type, including null, is kept.
                val validation = when (it.type?.lowercase()) {
                    "upi_intent" -> {
                        AppUtils2.canResolveIntent(
                            packageManager,
                            it.intent ?: "upi://pay",
                            it.appPackage
                        )
                    }

                    else -> true
                }
                validation
            }?.toMutableList()
        }
    }


}
