/*
 * Creates a new GridLayoutManager with a fixed three columns on every call; the count does not
 * come from spanCount.
 */
package app.dashboard.investments

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class DashboardInvestmentsLayoutManagerFactory(private val context: Context) : (() -> GridLayoutManager) {
    override fun invoke(): GridLayoutManager = GridLayoutManager(context, 3)
}
