/*
 * Singleton supplier that returns a new ChartStyler on every invocation.
 */
package app.home.views

import chart.ChartStyler

object ChartStylerFactory : Function0<ChartStyler> {

    override fun invoke(): ChartStyler = ChartStyler()

}
