/*
 * Binds a DetailCard.CardData into the DetailCardView's card body: the child list goes to
 * childCardRv through DetailCardChildrenBinder, and the account details go to accountDetails
 * through DetailCardAccountBinder.
 */
package app.payments.widgets

import app.ui.bindAndToggleVisibility
import app.widget2.DetailCard
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.paymentsWidgets.view.DetailCardView

class DetailCardChildBinder(val view: DetailCardView) : (MaterialCardView, DetailCard.CardData) -> Unit {
    override fun invoke(materialCardView: MaterialCardView, childData: DetailCard.CardData) {
        with(view.binding) {
            // Both binders are created on each call and hold the same view, so their CTA clicks
            // reach one listener.
            childCardRv.bindAndToggleVisibility(childData.list, DetailCardChildrenBinder(view))
            accountDetails.bindAndToggleVisibility(
                childData.accountDetails,
                DetailCardAccountBinder(view)
            )
        }
    }
}
