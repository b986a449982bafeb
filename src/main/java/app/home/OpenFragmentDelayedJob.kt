/*
 * Suspending job that calls s_2.j with 200 and then selects the given tab fragment by tag and
 * name; it can only be invoked from a coroutine.
 */
package app.home

import androidx.room.s_2

class OpenFragmentDelayedJob(
    private val activity: BaseHomeActivity,
    private val tag: String,
    private val fragmentName: String
) {
    suspend operator fun invoke() {
        s_2.j(200L)
        activity.selectTabFragment(this.tag, this.fragmentName)
    }
}
