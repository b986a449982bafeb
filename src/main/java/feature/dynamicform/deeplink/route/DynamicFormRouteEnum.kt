/*
 * Maps each dynamic-form route to the activity it opens and reports that class with its launch
 * mode as route info.
 */
package feature.dynamicform.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import feature.dynamicform.ui.category.CategoryActivity
import feature.dynamicform.ui.form.FormActivity

@Keep
internal enum class DynamicFormRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {
    FORM(
        FormActivity::class.java
    ),
    CATEGORY(
        CategoryActivity::class.java
    );

    /**
     * Neither entry passes a launch mode, so both return RouteInfo with null.
     */
    override fun getRouteInfo() = RouteInfo(cls, launchModes)
}
