/*
 * Orders widget configs by ascending id; compareValues puts null ids first.
 */
package app.stockorder

import app.config.WidgetConfig

internal class IdComparator<T> : Comparator<WidgetConfig> {
    override fun compare(a: WidgetConfig, b: WidgetConfig) = compareValues(a.id, b.id)
}
