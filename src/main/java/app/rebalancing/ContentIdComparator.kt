/*
 * Sorts items by Content id; any non-Content argument fails the cast.
 */
package app.rebalancing

import feature.mutualfunds.models.rebalancing.Content
import java.util.Comparator

class ContentIdComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as Content).id, (b as Content).id)
}
