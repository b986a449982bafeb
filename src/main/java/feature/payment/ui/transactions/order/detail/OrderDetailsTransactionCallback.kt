/*
 * Zero-argument callback that passes its CTA transactions to the activity's handleCtaAction and
 * does nothing when they are null.
 */
package feature.payment.ui.transactions.order.detail

import com.raltanex.common.model.CtaTransactions
import kotlin.jvm.internal.Lambda

class OrderDetailsTransactionCallback(val activity: OrderDetailsActivity, val transactions: CtaTransactions?) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        transactions?.let { activity.handleCtaAction(it) }
    }
}
