/*
 * Invoking it always sets the fragment's lastQuery field to empty.
 */
package rewards.ui

import kotlin.jvm.internal.Lambda

class ResetShareTextAction(
    private val fragment: ClaimedCardDetailFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.lastQuery = ""
    }
}
