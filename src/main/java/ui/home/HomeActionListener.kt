/*
 * Declares the callbacks for home screen interactions: refresh, CTA and item taps, policy button
 * and action taps, navigation by route and screen name, and tab changes, all with nullable
 * arguments.
 */
package ui.home

import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.CtaDetails

interface HomeActionListener {
    fun onRefresh()
    fun onCtaClick(cta: CtaDetails?)
    fun onItemClick(item: InsuranceItem.InsuranceExplore?)
    fun onPolicyButtonClick(policyNumber: String?, policyType: String?, button: ButtonData?)
    fun onPolicyActionClick(policyNumber: String?, policyType: String?, button: ButtonData?)
    fun onNavigate(route: String?, screenName: String?)
    fun onTabChange(tabName: String?)
}
