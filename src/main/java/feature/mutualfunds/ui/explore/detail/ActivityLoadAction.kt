/*
 * A no-argument callback that makes the given activity refresh its data each time it is invoked.
 */
package feature.mutualfunds.ui.explore.detail

class ActivityLoadAction(
    private val activity: MfCaldaRioActivity
) : () -> Unit {

    override operator fun invoke() {
        activity.refreshData()
    }
}
