/*
 * Builds the activity's tab pager from the tab metadata list: one GlobalSearchFragment per entry,
 * set on the ViewPager2 through a PagerAdapter and linked to the TabLayout by TabLayoutMediator.
 * The view model's isNewSearch flag gates this, and it is set to true once the build is done. Idle
 * and Failure drive the loader and error message the same way as in SearchResponseHandler. The
 * metadata is also stored on the activity for SelectTabHandler.
 */
package app.globalsearch2

import android.os.Bundle
import app.callbacks.CallbackDispatcher
import app.resource.UiState
import com.google.android.material.tabs.TabLayoutMediator
import globalsearch.models.GlobalSearchFragmentMetaData
import globalsearch.ui.GlobalSearchActivity

class SearchResultsHandler(
    private val activity: GlobalSearchActivity,
) : (UiState<List<GlobalSearchFragmentMetaData>>) -> Unit {
    override fun invoke(resp: UiState<List<GlobalSearchFragmentMetaData>>) {
        when (resp) {
            is UiState.Idle -> {
                activity.showLoading()
            }

            is UiState.Failure -> {
                activity.hideLoading()
                activity.showErrorMessage(resp.message)
            }

            is UiState.Success -> {
                activity.hideLoading()
                // Tabs are built only on the first successful load
                if (!activity.viewModel.isNewSearch) {
                    val tabMetaData = resp.data
                    // A value of -1 means no entry is flagged, and the pager keeps its default
                    // page. If several entries are flagged, the first one wins.
                    var selectedTabIndex = -1
                    for ((index, value) in tabMetaData.withIndex()) {
                        if (value.isSelected) {
                            selectedTabIndex = index
                            break
                        }
                    }
                    // SelectTabHandler later maps a tab name to its page index with this list.
                    activity.fragmentMetaData = tabMetaData
                    val fragments = activity.pagerItems
                    // The list is cleared before refilling, so it holds exactly one fragment per
                    // metadata entry.
                    fragments.clear()
                    val pInfo =
                        activity.packageManager.getPackageInfo(activity.packageName, 0)
                    for (tabMeta in tabMetaData) {
                        val fragment = GlobalSearchFragment()
                        fragment.arguments = Bundle().apply {
                            putString("param_name", tabMeta.tabName)
                            putSerializable("query_params", tabMeta.queryParams)
                            // The source comes from the deeplink parameters, with a fallback when
                            // that key is absent.
                            putString("source_name", activity.deeplinkParams["source"] ?: "")
                            putString("version", pInfo.versionName)
                            putString("page_name", activity.viewModel.pageName)
                            putString("tab_endpoint", tabMeta.endpoint)
                            putString("tab_broadcasts", tabMeta.broadcastsStr)
                        }
                        // Each fragment is paired with tabMeta.name, and the list goes to both the
                        // adapter and the CallbackDispatcher.
                        fragments.add(Pair(fragment, tabMeta.name))
                    }
                    activity.binding.viewPager.adapter = activity.PagerAdapter(
                        activity.supportFragmentManager,
                        fragments
                    )
                    if (fragments.isNotEmpty()) {
                        // Every page stays alive offscreen; for example, 4 tabs give a limit of 4.
                        // The emptiness check matters because ViewPager2 rejects a limit of 0.
                        activity.binding.viewPager.offscreenPageLimit = fragments.size
                    }
                    // TabLayoutMediator.attach requires the pager to already have an adapter, so
                    // this must follow the adapter assignment.
                    TabLayoutMediator(
                        activity.binding.tabLayout,
                        activity.binding.viewPager,
                        CallbackDispatcher(fragments, 12)
                    ).attach()
                    // This runs after attach so the tab strip shows the chosen page as selected.
                    if (selectedTabIndex >= 0) {
                        activity.binding.viewPager.currentItem = selectedTabIndex
                    }
                    // The flag is set last, so a later Success sees true and skips the rebuild.
                    activity.viewModel.isNewSearch = true
                }
            }
            else -> {}
        }
    }
}
