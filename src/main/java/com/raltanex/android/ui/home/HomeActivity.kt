package com.raltanex.android.ui.home

import app.actions.BaseHomeFragment
import app.home.BaseHomeActivity
import app.home.tabfactory.HomeTabFragmentFactory
import com.raltanex.common.model.home.HomeTabItemData
import hometabs.HomeTabsContract

/**
 * The app's home screen: BaseHomeActivity with the app's tab pages.
 */
class HomeActivity : BaseHomeActivity() {

    /**
     * The page for one bottom-nav tab, by its server tab type.
     */
    fun createTabView(tab: HomeTabItemData, activity: BaseHomeActivity): BaseHomeFragment =
        HomeTabFragmentFactory.createTabFragment(tab, activity as? HomeTabsContract)
}
