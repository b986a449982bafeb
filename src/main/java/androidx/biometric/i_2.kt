package androidx.biometric

import androidx.lifecycle.Observer
import feature.mutualfunds.ui.explore.detail.ExploreCategoryDetailViewModel
import feature.mutualfunds.ui.explore.detail.MfExploreListFragment

/**
 * An observer that R8 merged from several lambdas into this package under a shrunk name (not a
 * biometric class): [kind] picks the lambda and [target] is what it captured.
 * - 3: MfExploreListFragment's observer of the search result state.
 */
class i_2(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> (target as MfExploreListFragment).onResultState(value as ExploreCategoryDetailViewModel.MFCategorizationViewData)
            else -> throw IllegalArgumentException("i_2: no observer for kind $kind")
        }
    }
}
