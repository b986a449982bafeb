/*
 * Function object that tells the fragment's assure view model to refresh.
 */
package renvemex

class RefreshAction(private val fragment: AssureFragment): () -> Unit {
    override fun invoke() {
        fragment.assureViewModel.refresh()
    }

}
