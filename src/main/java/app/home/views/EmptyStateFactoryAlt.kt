/*
 * A singleton function that returns a new ChartStyler on each invoke.
 */
package app.home.views

import chart.ChartStyler
import kotlin.jvm.internal.Lambda

object EmptyStateFactoryAlt : Lambda<ChartStyler>(0), () -> ChartStyler {
    override fun invoke(): ChartStyler = ChartStyler()
}
