package app.support

import analytics.track
import android.content.Context
import app.data.coroutines.CommonRepository
import app.common.format.openCustomTab
import com.raltanex.core.BaseApplication

class HelpCenterLauncher(val context: Context?) {

    /**
     * Resolved on first use and null when context or its application context is null. The cast
     * throws ClassCastException if the application is not a BaseApplication.
     */
    private val commonRepositoryLazy: Lazy<CommonRepository?> = lazy {
        context?.applicationContext?.let {
            CommonRepository.getInstance(it as BaseApplication)
        }
    }

    fun openHelpCenter(property: String, source: Pair<String, String>) {
        val context = context ?: return
        val config = commonRepositoryLazy.value?.remoteConfig?.getString("help_center_config")

        // A missing config or one that does not parse gives null, and then nothing opens and
        // nothing is tracked.
        val helpConfig =
            BaseApplication.jsonParser.fromJson(HashMap<String, String>().javaClass, config)

        // check if requested property link available and then redirect to the provided url
        if (helpConfig != null && helpConfig.containsKey(property)) {
            // A key that is present but maps to null opens an empty URL.
            openCustomTab(context, helpConfig[property] ?: "")
            context.track("Need Help Clicked", arrayOf(source), false)
            return
        }

        // if no property key matched then redirect to the help center general link
        if (helpConfig != null && helpConfig.containsKey("general")) {
            openCustomTab(context, helpConfig["general"] ?: "")
            context.track("Need Help Clicked", arrayOf(source), false)
        }
    }

    /** Opens the help-center link of [property]; [sourceKey] to [sourceValue] says where from. */
    fun openTaxForumFAQArticle(sourceKey: String, sourceValue: String, property: String) =
        openHelpCenter(property, Pair(sourceKey, sourceValue))

    companion object {
        /**
         * Returns the page title for [property], or "general" if it matches no known page.
         */
        fun pageTitle(property: String): String {
            return when (property) {
                "bond_homepage" -> "Bonds Home page"
                "epf_homepage" -> "EPF Home Page"
                "loans_homepage" -> "Loan Home Page"
                "nps_homepage" -> "NPS Home Page"
                "pms_homepage" -> "pms_homepage"
                "aif_homepage" -> "aif_homepage"
                "ppf_homepage" -> "PPF Home Page"
                "us_stock_home" -> "US Stock Home Page"
                else -> "general"
            }
        }
    }
}
