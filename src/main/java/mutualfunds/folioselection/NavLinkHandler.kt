/*
 * Opens a nav link in FolioSelectionActivity through openUrl with false. A null or empty link
 * shows a toast and does not navigate.
 */
package mutualfunds.folioselection

import app.common.format.showToastOnUi
import feature.mutualfunds.ui.folioselection.FolioSelectionActivity

class NavLinkHandler(val activity: FolioSelectionActivity) : (String?) -> Unit {

    override fun invoke(navLink: String?) {
        if (navLink == null || navLink.isEmpty()) {
            showToastOnUi(activity, "navlink is empty", 0)
        } else {
            activity.openUrl(navLink, false)
        }
    }
}
