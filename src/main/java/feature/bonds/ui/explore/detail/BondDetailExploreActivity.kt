/*
 * Shows one bond's details in a list under a toolbar, keyed by the ISIN string carried in the
 * launch intent. onSetViewModel reads that ISIN, gets the view model through a factory and
 * observes its detail result with this activity as lifecycle owner. onCreate inflates the layout,
 * requires four child views by id, builds the binding from them, wires the adapter with its row
 * actions and records an analytics event. If any required view is absent, onCreate throws
 * NullPointerException naming that view's resource before the binding or adapter is assigned.
 */
package feature.bonds.ui.explore.detail

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.cards.SlideItemAnimator
import app.click.ActionClickListener
import app.databinding.RecyclerToolbarBinding
import app.family.StateObserver
import app.toggles.BondDetailViewModelFactory
import app.toggles.BondSummaryAction
import app.toggles.CompanyBondsAction
import app.toggles.EmptyAction
import app.toggles.ScrollFabListener
import app.toggles.SimilarBondsAction
import androidx.viewbinding.ViewBindings
import `in`.raltanex.R
import com.google.android.material.appbar.CollapsingToolbarLayout

class BondDetailExploreActivity : FeatureBaseActivity() {
    /**
     * Assigned in onSetViewModel; like any lateinit property, reading it before then throws.
     */
    lateinit var viewModel: BondDetailViewModel
    lateinit var adapter: BondDetailAdapter
    /**
     * Assigned in onCreate only after all four required views have been found.
     */
    lateinit var binding: RecyclerToolbarBinding

    override fun getScreenName(): String = "InvestmentsBondDetails"

    /**
     * Stores the ISIN under the "isin" key, the same key onSetViewModel reads back.
     */
    object Launcher {
        fun createIntent(context: FeatureBaseActivity, isin: String): Intent {
            return Intent(context, BondDetailExploreActivity::class.java)
                .putExtra("isin", isin)
        }
    }

    fun isSetHomeAsUpEnabled(): Boolean {
        return true
    }

    fun isContentSideColumnSpaceReduced(): Boolean {
        return false
    }

    override fun onSetViewModel() {
        // A missing extra becomes an empty string, so the factory always gets a non-null ISIN,
        // though it may be empty.
        val isin: String = intent.getStringExtra("isin") ?: ""
        val factory = BondDetailViewModelFactory(application, isin)
        // ViewModelProvider keeps one instance per activity scope across configuration changes, so
        // the factory only runs when no instance exists yet.
        viewModel = ViewModelProvider(this, factory).get(BondDetailViewModel::class.java)
        // Observing with this activity as owner ties updates to its lifecycle, so they stop once
        // it is destroyed.
        viewModel.detailResult.observe(this, StateObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent so the root can go straight to setContentView; the lookups
        // below search its children by id.
        val rootView = layoutInflater.inflate(
            R.layout.activity_explore_bonds_detail,
            null,
            false
        )
        // Lookups are nested, so each one runs only after every earlier view was found, and the
        // first missing id ends onCreate with an exception.
        val bondsList = ViewBindings.findChildViewById(rootView, R.id.bondDetailList) as RecyclerView?

        if (bondsList != null) {
            val collapsingToolbar =
                ViewBindings.findChildViewById(rootView, R.id.collapsingToolbar) as CollapsingToolbarLayout?

            if (collapsingToolbar != null) {
                val exploreToolbar =
                    ViewBindings.findChildViewById(rootView, R.id.exploreToolbar) as Toolbar?

                if (exploreToolbar != null) {
                    val toolbarText =
                        ViewBindings.findChildViewById(rootView, R.id.toolbarText) as TextView?

                    if (toolbarText != null) {
                        // The root must be a LinearLayout; otherwise this cast throws
                        // ClassCastException before any content is set.
                        binding =
                            RecyclerToolbarBinding(
                                rootView as LinearLayout, bondsList,
                                exploreToolbar, toolbarText
                            )

                        setContentView(rootView)
                        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 3))
                        // The adapter takes five row actions; all but EmptyAction are built around
                        // this activity, and EmptyAction is passed as is without being
                        // constructed.
                        adapter = BondDetailAdapter(
                            OpenBondDetailAction(this),
                            SimilarBondsAction(
                                this
                            ),
                            EmptyAction,
                            BondSummaryAction(this),
                            CompanyBondsAction(this)
                        )
                        val layoutManager = LinearLayoutManager(this@BondDetailExploreActivity)

                        binding.recyclerView.apply {
                            setLayoutManager(layoutManager)
                            setItemAnimator(SlideItemAnimator())
                            setAdapter(this@BondDetailExploreActivity.adapter)
                            // The scroll listener is given the whole binding rather than a single
                            // view.
                            addOnScrollListener(ScrollFabListener(binding))
                        }
                        // The view event is tracked only on this success path, after the list is
                        // fully wired.
                        AnalyticsHelper.track(this, "Viewed Bond Details", arrayOf(), false)
                        // Returning here keeps control out of the error branches that follow.
                        return
                    } else {
                        val resourceName: String = rootView.resources.getResourceName(
                            R.id.toolbarText
                        )
                        // Each failure branch resolves the id to its resource name so the message
                        // says which view the layout lacks.
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                } else {
                    val resourceName: String = rootView.resources.getResourceName(R.id.exploreToolbar)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            } else {
                val resourceName: String = rootView.resources.getResourceName(R.id.collapsingToolbar)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        } else {
            val resourceName: String = rootView.resources.getResourceName(R.id.bondDetailList)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
