/*
 * Hosts the new-loan request flow: a two-tab pager with "New" and "Your Requests" pages, plus a
 * LiabilitiesViewModel shared through the activity. onCreate first reads the stored advanced user
 * profile; if credit report fetching is allowed, it opens the fetch-credit-report deeplink and
 * calls finish. It then fetches liabilities, wires the pager, tabs and toolbar, and attaches
 * observers to the credit-score and track-status LiveData. The observers are built with this
 * activity, which exposes showViewBasedOnCreditScore to swap tabs for a low-score view and
 * openTrackStatusBottomSheet to show a request's status.
 */
package feature.loans.ui.ask

import android.app.Application
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseActivity
import com.raltanex.base.data.UserProfileRepository
import com.raltanex.core.BaseApplication
import com.raltanex.core.util.AmountUtils
import feature.loans.R
import feature.loans.model.NewLoanTypeResponse
import feature.loans.ui.LiabilitiesViewModel
import feature.loans.ui.LoansViewModelFactory
import kotlinx.android.synthetic.main.activity_new_loan_requestactivity.*
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class NewLoanRequestActivity : BaseActivity() {

    //region Properties
    private val liabilitiesViewModel by lazy {
        // The lazy block runs on first access, which is the fetchLiabilities call in onCreate.
        // Because the provider is keyed to this activity, it returns the same view model after a
        // configuration change.
        ViewModelProvider(this, LoansViewModelFactory(this.applicationContext as Application))
            .get(LiabilitiesViewModel::class.java)
    }

    //endregion
    override val lightStatusBar: Boolean = false

    /**
     * Left empty because the view model here comes from the lazy liabilitiesViewModel property.
     */
    override fun initViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_loan_requestactivity)
        val userProfileAdvanced = (UserProfileRepository.getInstance((application as BaseApplication).getDependencyProvider())).getUserProfileAdvanced()
        userProfileAdvanced?.also {
            // Comparing with true treats a null flag like false, so only an explicit true triggers
            // the redirect.
            if (it.allowCreditReportFetch == true) {
                openDeeplink("https://${getString(com.raltanex.common.R.string.deeplink_host)}/liabilities/fetch-credit-report")
                finish()
            }
        }
        liabilitiesViewModel.fetchLiabilities()
        newLoanloanViewPager.adapter = NewLoanAdapter()
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        newLoanloanViewPager.offscreenPageLimit = 2
        // Tab labels come from the adapter's getPageTitle.
        newLoanTabs.setupWithViewPager(newLoanloanViewPager)
        loanCollapsingToolbar.setCollapsedTitleTextColor(
            AmountUtils.getColorInt(
                this,
                R.color.textColorPrimary
            )
        )
        loanToolbar.title = "Ask for new loan"
        loanToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        loanToolbar.setNavigationOnClickListener {
            g.i.a.g.u.j.f2(this, "Go back on Request new loan")
            super.onBackPressed()
        }
        gotToLiabilitiesCta.setOnClickListener(NewLoanRequestDeeplinkListener(screen = this@NewLoanRequestActivity))

        liabilitiesViewModel.creditScoreLiveData.observe(this, CreditScoreObserver(this))

        liabilitiesViewModel.trackStatusLiveData.observe(this, TrackStatusObserver(this))
    }

    fun openTrackStatusBottomSheet(link: String) {
        link.toHttpUrlOrNull()
            ?.takeIf { it.pathSegments.isNotEmpty() }
            ?.also { httpUrl ->
                val requestId = httpUrl.pathSegments.lastOrNull().orEmpty()
                val trackStatusBottomSheet = TrackStatusBottomSheet.newInstance(requestId)
                trackStatusBottomSheet.show(supportFragmentManager, TrackStatusFragment::class.java.simpleName)
            }
    }

    fun showViewBasedOnCreditScore(result: NewLoanTypeResponse){
        // A null isCreditScoreLow falls into the else branch and shows the tabs.
        if(result.data.newRequest.isCreditScoreLow == true){
            newLoansEmptyView.visibility = View.VISIBLE
            newLoanTabs.visibility = View.GONE
            newLoanloanViewPager.visibility = View.GONE
            lowCreditScoreDesc.text = MediaSessionCompat.W(
                "<ul>\n" +
                    "  <li>&nbsp;Spend around 30% of your credit limit</li>\n" +
                    "  <li>&nbsp;Keep your oldest credit card active</li>\n" +
                    "  <li>&nbsp;Don't apply for too many credit cards or loans at once.\n" +
                    "</li>\n" +
                    "</ul> ",
                63
            )
        } else{
            // Visibility is reset here so that a later normal result hides the empty view shown by
            // an earlier low-score result.
            newLoansEmptyView.visibility = View.GONE
            newLoanTabs.visibility = View.VISIBLE
            newLoanloanViewPager.visibility = View.VISIBLE
        }
    }

    /**
     * With this behavior, only the visible page's fragment reaches RESUMED.
     */
    inner class NewLoanAdapter : FragmentPagerAdapter(supportFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Maps each position to the fragment actually attached there. This may be a fragment the
         * FragmentManager restored rather than one made by getItem.
         */
        val fragments = SparseArray<Fragment>()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            fragments.remove(position)
        }

        /**
         * super.instantiateItem reuses an existing fragment found by its tag and calls getItem
         * only when none exists.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Any position other than 0 gets YourRequestsFragment; with a count of 2, that is
                // only position 1.
                0 -> NewLoanFragment()
                else -> YourRequestsFragment()
            }
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> "New"
                else -> "Your Requests"
            }
        }
    }
}
