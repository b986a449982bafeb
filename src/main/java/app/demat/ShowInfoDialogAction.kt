package app.demat

/**
 * Opens a new DematHoldingAlertSheet on the host activity, tagged with its class name. It does
 * nothing when the fragment is detached.
 */
class ShowInfoDialogAction(private val fragment: DematHoldingFragment) : () -> Unit {

    override fun invoke() {

        fragment.activity?.let {
            DematHoldingAlertSheet().show(it.supportFragmentManager, DematHoldingAlertSheet::class.java.simpleName)
        }
    }

}
