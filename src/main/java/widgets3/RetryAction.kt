/*
 * A no-argument callback that rebuilds the stock widget's recycler view.
 */
package widgets3

import kotlin.jvm.internal.Lambda

class RetryAction(private val owner: StockWidgetView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        StockWidgetView.setupRecyclerView(owner)
    }
}
