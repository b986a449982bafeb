/*
 * Takes an order id chosen on TechStarDetailActivity. It stores the id as transactionStatus and
 * clears searchQuery, then loads the details and checks the order status with the period chart's
 * one-year default.
 */
package app.rewards.techstars

import feature.rewards.view.activity.techstars.TechStarDetailActivity
import kotlin.jvm.internal.Lambda

class TechStarDetailCallback(val activity: TechStarDetailActivity) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(oid: String) {
        with(activity) {
            transactionStatus = oid
            searchQuery = ""
            loadDetails(oid)
            checkOrderStatus(oid, binding.periodChart.get1YearDefault())
        }
    }
}
