/*
 * Runs the host activity's back press; does nothing without an activity.
 */
package app.actions

class BackPressAction(private val fragment: BaseFeatureFragment) : () -> Unit {
  override fun invoke() {
    fragment.activity?.onBackPressed()
  }
}
