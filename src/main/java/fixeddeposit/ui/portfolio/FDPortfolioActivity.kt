/*
 * Hosts a fixed-deposit portfolio screen with a toolbar, a collapsing app bar and two swipeable
 * tabs. The toolbar navigation, app bar offset changes and the search icon are each handed to
 * their own listener objects, which receive this activity. The pager adapter builds the tab
 * fragments on demand and keeps a position-keyed record of the ones currently attached, which it
 * adds on instantiation and drops on destruction.
 */
package fixeddeposit.ui.portfolio

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.actions.BaseActivity
import fd.ui.explore.ExploreFragment
import fd.ui.portfolio.DebouncedClickListener
import fd.ui.portfolio.FDAppBarOffsetListener
import fd.ui.portfolio.NavigationClickListener
import fd.ui.portfolio.list.MyFdsFragment
import feature.fixeddeposit.R

class FDPortfolioActivity : BaseActivity() {

    private lateinit var fdPortfolioAdapter: FDPortfolioAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fd_portfolio)
        setSupportActionBar(findViewById(R.id.fdAnalysisToolbar))
        findViewById<Toolbar>(R.id.fdAnalysisToolbar).setNavigationOnClickListener(
            NavigationClickListener(this)
        )

        // The app bar listener is told of every scroll offset change of the collapsing header.
        findViewById<AppBarLayout>(R.id.portfolioAppBar).addOnOffsetChangedListener(
            FDAppBarOffsetListener(this)
        )

        fdPortfolioAdapter = FDPortfolioAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.portfolioPager).adapter = fdPortfolioAdapter
        // The tab titles come from the adapter's getPageTitle, so the tabs and pages always match
        // in count and order.
        findViewById<TabLayout>(R.id.portfolioTabs).setupWithViewPager(findViewById(R.id.portfolioPager))

        findViewById<ImageView>(R.id.searchFd).setOnClickListener(
            DebouncedClickListener(500, 500, this@FDPortfolioActivity)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the
     * neighbouring page is held at STARTED.
     */
    class FDPortfolioAdapter(supportFragmentManager: FragmentManager) :
        FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragments = SparseArray<Fragment>()

        override fun getPageTitle(position: Int): CharSequence? {
            // Position 0 is "My Fds" and every other position is "Explore", matching the branch in
            // getItem.
            return if (position == 0) "My Fds" else "Explore"
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            fragments.remove(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass may return a fragment the FragmentManager already holds, such as one
            // restored after recreation, without calling getItem, so recording it here also covers
            // restored pages.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        /**
         * Called only when no fragment exists yet for the position, so each call must return a new
         * instance.
         */
        override fun getItem(position: Int): Fragment {
            return when(position) {
                0 -> {MyFdsFragment()}
                else -> ExploreFragment()
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

    companion object
}
