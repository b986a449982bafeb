/*
 * Maps any dialog builder, which it ignores, to the fixed not-investment-ready title string
 * resource.
 */
package app.actions

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

object InvestmentReadyTitleRes : (CommonDialogBuilder) -> Int {
    override fun invoke(builder: CommonDialogBuilder): Int {
        return R.string.error_not_investment_ready_title
    }
}
