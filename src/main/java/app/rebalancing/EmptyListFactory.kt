/*
 * Returns a new, empty mutable list each time it is invoked; it serves as the initializer for the
 * adapter's lazy items list.
 */
package app.rebalancing

import feature.mutualfunds.models.rebalancing.ZenviNixData
import kotlin.jvm.internal.Lambda

object EmptyListFactory : Lambda<java.util.ArrayList<ZenviNixData>>(0),
    Function0<java.util.ArrayList<ZenviNixData>> {
    override fun invoke(): java.util.ArrayList<ZenviNixData> {
        return arrayListOf()
    }
}
