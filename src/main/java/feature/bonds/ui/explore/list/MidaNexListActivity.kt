/*
 * Lists bonds under a title taken from the launch intent's "title" extra, falling back to "All
 * bonds". onCreate inflates a coordinator layout, requires each child view by id, builds the
 * binding and wires search, navigation, app-bar offset, row-click and scroll listeners onto it.
 * onSetViewModel copies the intent extras, and a deep link either jumps straight to the bond
 * detail screen when its path carries an ISIN or adds a "type" query value to the copied extras.
 * Otherwise the extras go to the view model factory and bondsState is observed. renderBondsState
 * turns each UiState into progress, the list, the empty text or an error alert.
 */
package feature.bonds.ui.explore.list

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.common.view.gone
import app.common.view.show
import app.resource.UiState
import app.cards.SlideItemAnimator
import app.click2.ViewClickHandler
import app.databinding.CoordinatorListBinding
import androidx.viewbinding.ViewBindings
import `in`.raltanex.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import midanex.BondItemClickHandler
import midanex.MidaNexEndlessScrollListener
import midanex.MidaNexListViewModelFactory
import midanex.OffsetChangedListener
import midanex.SearchClickListener
import stringutils.StringUtils
import lists.ListUtils
import okhttp3.HttpUrl.Companion.toHttpUrl

class MidaNexListActivity : FeatureBaseActivity() {

    /**
     * Assigned in onCreate; renderBondsState calls submitList on it, so it must be set before a
     * Success with a bond list is rendered.
     */
    private lateinit var adapter: BondListAdapter
    private lateinit var binding: CoordinatorListBinding
    /**
     * Left unassigned when onSetViewModel redirects a deep link to the detail screen, since that
     * path returns before the factory is used.
     */
    lateinit var viewModel: MidaNexListViewModel
    override fun getScreenName(): String = "InvestmentsBondCategoryList"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent so the root can be passed to setContentView unchanged; every
        // lookup below searches its children.
        val rootView = layoutInflater.inflate(
            R.layout.activity_explore_bonds_list,
            null,
            false
        )
        // Each lookup sits inside the previous one's success branch, so the first missing id
        // throws NullPointerException carrying that view's resource name and no later view is
        // looked up.
        val exploreToolbar = ViewBindings.findChildViewById(rootView, R.id.bondExploreToolbar) as Toolbar?

        if (exploreToolbar != null) {
            val bondsList = ViewBindings.findChildViewById(rootView, R.id.bondsList) as RecyclerView?

            if (bondsList != null) {
                val collapsingToolbar =
                    ViewBindings.findChildViewById(rootView, R.id.collapsingToolbar) as CollapsingToolbarLayout?

                if (collapsingToolbar != null) {
                    val emptyText = ViewBindings.findChildViewById(rootView, R.id.emptyText) as TextView?

                    if (emptyText != null) {
                        val searchField = ViewBindings.findChildViewById(rootView, R.id.exploreStocksSearchField) as TextView?

                        if (searchField != null) {
                            val pageTitle = ViewBindings.findChildViewById(rootView, R.id.pageTitle) as TextView?

                            if (pageTitle != null) {
                                val appBar =
                                    ViewBindings.findChildViewById(rootView, R.id.portfolioAppBar) as AppBarLayout?

                                if (appBar != null) {
                                    val portfolioConstraintLayout =
                                        ViewBindings.findChildViewById(rootView, R.id.portfolioValues) as ConstraintLayout?

                                    if (portfolioConstraintLayout != null) {
                                        // The root must be a CoordinatorLayout; if it is not, this
                                        // cast throws ClassCastException before the search
                                        // container and toolbar text are looked up.
                                        val layout = rootView as CoordinatorLayout
                                        val frameContainer =
                                            ViewBindings.findChildViewById(rootView, R.id.searchBonds) as FrameLayout?

                                        if (frameContainer != null) {
                                            val toolbarText =
                                                ViewBindings.findChildViewById(rootView, R.id.toolbarText) as TextView?

                                            if (toolbarText != null) {
                                                // The root coordinator fills two constructor
                                                // positions; the other arguments are the views found
                                                // above, in the binding's parameter order.
                                                binding =
                                                    CoordinatorListBinding(
                                                        layout, exploreToolbar,
                                                        bondsList, emptyText, pageTitle, appBar,
                                                        portfolioConstraintLayout, layout, frameContainer, toolbarText
                                                    )

                                                setContentView(layout)
                                                // Both title views get the same "title" extra; only
                                                // a missing extra falls back to "All bonds", so an
                                                // empty string is shown as empty.
                                                binding.bottomText.setText(
                                                    intent.getStringExtra(
                                                        "title"
                                                    ) ?: "All bonds"
                                                )
                                                binding.subtitleText.setText(
                                                    intent.getStringExtra(
                                                        "title"
                                                    ) ?: "All bonds"
                                                )

                                                binding.frameContainer
                                                    .setOnClickListener(SearchClickListener(this))
                                                binding.toolbar.setNavigationOnClickListener(
                                                    ViewClickHandler(this, 4)
                                                )
                                                // The offset listener receives both the binding and
                                                // this activity, so it has access to every bound
                                                // view as the app bar scrolls.
                                                binding.appBar.addOnOffsetChangedListener(
                                                    OffsetChangedListener(
                                                        binding, this
                                                    )
                                                )

                                                // Row clicks go through a handler built around this
                                                // activity.
                                                adapter = BondListAdapter(
                                                    BondItemClickHandler(
                                                        this
                                                    )
                                                )

                                                // The scroll listener is created before the list is
                                                // configured and is attached last, after the layout
                                                // manager, animator and adapter.
                                                val scrollListener = MidaNexEndlessScrollListener(
                                                    this
                                                )
                                                val layoutManager = LinearLayoutManager(this)
                                                binding.recyclerView.apply {
                                                    setLayoutManager(layoutManager)
                                                    setItemAnimator(SlideItemAnimator())
                                                    setAdapter(this@MidaNexListActivity.adapter)
                                                    addOnScrollListener(scrollListener)
                                                }
                                                // Returning here keeps control out of the error
                                                // branches below.
                                                return
                                            } else {
                                                val resourceName: String =
                                                    rootView.getResources().getResourceName(R.id.toolbarText)
                                                // Resolving the resource name puts the missing
                                                // view's id name into the exception message; each
                                                // branch below does the same for its own view.
                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                            }
                                        } else {
                                            val resourceName: String =
                                                rootView.getResources().getResourceName(R.id.searchBonds)
                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                        }
                                    } else {
                                        val resourceName: String =
                                            rootView.getResources().getResourceName(R.id.portfolioValues)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                } else {
                                    val resourceName: String =
                                        rootView.getResources().getResourceName(R.id.portfolioAppBar)
                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                }
                            } else {
                                val resourceName: String = rootView.getResources().getResourceName(R.id.pageTitle)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                        } else {
                            val resourceName: String =
                                rootView.getResources().getResourceName(R.id.exploreStocksSearchField)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    } else {
                        val resourceName: String = rootView.getResources().getResourceName(R.id.emptyText)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                } else {
                    val resourceName: String = rootView.getResources().getResourceName(R.id.collapsingToolbar)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            } else {
                val resourceName: String = rootView.getResources().getResourceName(R.id.bondsList)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        } else {
            val resourceName: String = rootView.getResources().getResourceName(R.id.bondExploreToolbar)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onSetViewModel() {
        // Extras are copied into a fresh bundle so a deep-link "type" can be added without
        // altering the intent's own extras.
        val bundle = Bundle()
        if (getIntent().getExtras() != null) {
            bundle.putAll(getIntent().getExtras())
        }

        // orEmpty turns a missing extra into an empty string, so the check below only has to skip
        // empty links.
        val deeplinkUrl = getIntent().getStringExtra("deeplink_url").orEmpty()
        if (!deeplinkUrl.isNullOrEmpty()) {
            // toHttpUrl throws IllegalArgumentException for text that is not an http or https URL;
            // that case becomes null and the screen opens with the copied extras alone.
            val httpUrl =
                try {
                    deeplinkUrl.toHttpUrl()
                } catch (exception: IllegalArgumentException) {
                    null
                }

            if (httpUrl != null) {
                // OkHttp path segments exclude the host and keep a trailing empty segment, so a
                // path "/a/b/" yields three segments: "a", "b" and "".
                val segments = httpUrl.pathSegments
                // Links with more than two path segments carry the ISIN as the second one
                if (segments.size > 2) {
                    // Index 1 always exists here because the list has more than two entries; for a
                    // path "/a/b/c" the ISIN taken is "b".
                    val isin = ListUtils.getOrNull(1, segments) as String?
                    if (isin != null && !StringUtils.isBlankString(isin)) {
                        // The redirect uses the same "isin" key the detail screen reads; finishing
                        // and returning means no view model is created and bondsState is never
                        // observed.
                        val intent = Intent(
                            this,
                            BondDetailExploreActivity::class.java
                        ).putExtra("isin", isin)
                        startActivity(intent)
                        this.finish()
                        return
                    }
                } else {
                    // Only links with at most two segments are checked for a type; for "/a?type=b"
                    // the bundle gets type "b", replacing any "type" extra copied earlier, while a
                    // blank value is ignored. A longer path with a blank ISIN skips both steps and
                    // loads with the copied extras.
                    val type = httpUrl.queryParameter("type")
                    if (type != null && !StringUtils.isBlankString(type)) {
                        bundle.putString("type", type)
                    }
                }
            }
        }

        // The factory receives the extras copy, including any deep-link type merged in above.
        val factory = MidaNexListViewModelFactory(this.application, bundle)
        viewModel =
            ViewModelProvider(
                this,
                factory
            )[MidaNexListViewModel::class.java]

        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.bondsState.observe(
            this,
            androidx.biometric.l_2(this, 3)
        )
    }

    /**
     * Renders bondsState: progress while a page loads, the rows once they arrive, the empty text
     * when the first page has none, and an alert with the server's message on failure.
     */
    fun renderBondsState(state: UiState<BondListState>) {
        // Idle is the only state that shows progress, and it returns at once without touching the
        // list or empty text.
        if (state is UiState.Idle) {
            showProgress()
            return
        }
        // Every other state hides progress first, including a Success wrapping Loading and a
        // Failure, so progress never stays up after a real state arrives.
        hideProgress()
        when (state) {
            is UiState.Success -> when (val data = state.data) {
                is BondListState.BondList -> {
                    // A bond list hides the empty text and shows the recycler before submitting
                    // rows, so the two views never show at once.
                    binding.titleText.gone()
                    binding.recyclerView.show()
                    adapter.submitList(data.list)
                }
                is BondListState.Empty -> {
                    // An Empty result does the reverse, leaving whatever rows the adapter held
                    // hidden rather than cleared.
                    binding.recyclerView.gone()
                    binding.titleText.show()
                }
                is BondListState.Loading -> {}
            }
            is UiState.Failure -> showSimpleErrorAlert(state.message)
            else -> {}
        }
    }
}
