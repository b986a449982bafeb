/*
 * No-op callback matching the adapter's check-change parameter type.
 */
package bonds.portfolio.ui

object IgnoreCheckChange : (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        // nothing
    }
}
