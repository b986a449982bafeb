/*
 * Shows a refreshable, paginated list of other investments, moving the title into the toolbar once
 * the app bar collapses. The activity forwards swipe-to-refresh, item taps and load-more requests
 * to the view model, and renders whatever its items and finishPagination streams emit.
 */
package feature.aif.ui.other.summary

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import com.raltanex.core.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import feature.aif.R
import g.i.a.g.u.j
import kotlinx.android.synthetic.main.activity_other_investments.*
import kotlin.math.abs

class OtherInvestmentsActivity : BaseActivity() {
    companion object

    private val viewModel: OtherInvestmentsViewModel by viewModels {
        ViewModelFactory(application as BaseApplication)
    }
    /**
     * Tapping an item passes its id to the view model, and the second callback requests the next
     * page.
     */
    private val adapter: OtherInvestmentsAdapter by lazy {
        OtherInvestmentsAdapter({ item: InvestmentItem -> viewModel.onItemClicked(item.id) }, { viewModel.loadMore() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_investments)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        groupLowerHeader.visibility = View.GONE
        // The toolbar title shows only when fully collapsed: with totalScrollRange 200, an offset
        // of -200 gives 200 >= 200, so it is visible, while -150 keeps it invisible.
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isToolbar = abs(verticalOffset) >= appBarLayout.totalScrollRange
            toolbarText.visibility = if (isToolbar) View.VISIBLE else View.INVISIBLE
        })

        tvTitle.text = "Other Investments"
        toolbarText.text = "Other Investments"

        j.O1(swipeRv)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(this)
        rv.itemAnimator = FadeItemAnimator()
        swipeRv.setOnRefreshListener { viewModel.refresh() }

        viewModel.items.observe(this, Observer {
            // Every items emission stops the refresh spinner, whether it came from a refresh or a
            // page load.
            swipeRv.isRefreshing = false
            adapter.replaceData(it)
        })
        viewModel.finishPagination.observe(this, Observer {
            // True marks the last page as reached, and false puts the adapter back into its
            // loading state.
            if (it) adapter.finishDataLoad() else adapter.setDataLoading()
        })
    }
}
