/*
 * A stateless predicate that returns true when a ChartCustomData holds no points.
 */
package analyst.widget

object EmptyChartDataFilter : (ChartCustomData) -> Boolean {
    override fun invoke(data: ChartCustomData): Boolean {
        return data.data.isEmpty()
    }
}
