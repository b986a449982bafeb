/*
 * Fills in a shared dialog builder with a logout confirmation whose positive button hands off to
 * LogoutClickHandler.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import app.actions.FeatureBaseActivity
import app.dialogs.CommonDialogBuilder

class LogoutDialogBuilder(
    private val activity: FragmentActivity,
    private val featureBaseActivity: FeatureBaseActivity,
    private val widgetsListNavigator: WidgetsListNavigator
) : (CommonDialogBuilder) -> Unit {

    /**
     * Sets fields on the supplied builder in place and returns nothing, so building and showing
     * the dialog happen outside this method.
     */
    override fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            title = "Logout"
            content = "Are you sure you want to logout?"
            // The logout work runs only from "Yes" through LogoutClickHandler; "No" has no callback
            // attached.
            setPositiveButton("Yes", action = LogoutClickHandler(activity, featureBaseActivity))
            setNegativeButton("No")
        }
    }
}
