package androidx.biometric

import androidx.lifecycle.Observer
import feature.mutualfunds.ui.explore.detail.ExploreCategoryDetailViewModel
import feature.mutualfunds.ui.explore.detail.MfExploreTabsFragment

/**
 * An observer that R8 merged from several lambdas into this package under a shrunk name (not a
 * biometric class): [kind] picks the lambda and [target] is what it captured.
 * - 4: MfExploreTabsFragment's observer of the picked fund list's category data: its search button
 *   opens the category's search link and tracks the category's event name.
 */
class m_2(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> {
                val fragment = target as MfExploreTabsFragment
                val category = (value as ExploreCategoryDetailViewModel.FundListParentViewData).categoryData
                fragment.categoryUrl = category?.searchNavlink
                fragment.lastUrl = category?.eventName
            }
            else -> throw IllegalArgumentException("m_2: no observer for kind $kind")
        }
    }
}
