/*
 * Takes a scrolled-to position and, on reaching the adapter's last item, increments
 * scrollPosition. It fetches that page only while isFirstLoad is true.
 */
package rewards.ui

internal class ListScrollPaginator(
    private val fragment: TechStarMyRewardsFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // With no adapter the last position is 0, so position 0 still counts as the end of the
        // list.
        val lastPosition = fragment.adapter?.itemCount?.minus(1) ?: 0

        if (position == lastPosition) {
            fragment.scrollPosition++

            if (fragment.isFirstLoad) {
                fragment.viewModel.fetchRewards(fragment.scrollPosition)
            }
        }
    }

}
