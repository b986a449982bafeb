/*
 * Pushes one nullable title into the refresh activity's toolbar, header text and footer text, so
 * all three always match.
 */
package app.talvirex

import com.raltanex.android.ui.talvirex.refresh.ManagePortfolioRefreshActivity

internal class ActivityTitleBinder(private val activity: ManagePortfolioRefreshActivity) : (String?) -> Unit {

    override fun invoke(title: String?) {
        activity.binding.run {
            toolbar.title = title
            headerText.text = title
            footerText.text = title
        }
    }

}
