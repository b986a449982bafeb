/*
 * Hands each emitted item list to the fragment's adapter through submitList.
 */
package advisory.preference

class CategoriesObserver(private val fragment: AdvisoryPreferencesFragment) : (List<AdvisoryItem>) -> Unit {

    override fun invoke(list: List<AdvisoryItem>) {
        fragment.adapter.submitList(list)
    }
}
