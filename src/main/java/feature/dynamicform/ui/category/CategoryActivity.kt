/*
 * Shows a scrolling list of a category's entries inside a MotionLayout panel, with the category
 * taken from a deeplink. onCreate inflates the layout, checks that every required view is present,
 * builds the binding, sets up the list, observes the view model's title, categories and error
 * state, and attaches a motion listener. The view model is created lazily with the parsed slug, so
 * the binding has to be assigned before init() or any observer runs. A result of RESULT_OK from a
 * launched screen is passed back to this screen's caller, and this screen then closes.
 */
package feature.dynamicform.ui.category

import analytics.AnalyticsHelper
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.SlideItemAnimator
import app.actions.FeatureBaseActivity
import ui.binding.MotionListBinding
import zu.CategoryListObserver
import zu.CategoryMotionListener
import zu.CategoryTitleSetter
import zu.CategoryViewModelFactory
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import kotlin.jvm.internal.Ref.BooleanRef
import app.common.view.DebouncedClickListener
import app.viewutil.ViewFinder
import okhttp3.HttpUrl.Companion.toHttpUrl

class CategoryActivity : FeatureBaseActivity() {

    lateinit var binding: MotionListBinding

    private val screenName: String = "Category"

    private val backEnabled: Boolean = true

    // Category slug from the deeplink path: portfolio links map to "investments",
    // otherwise the second path segment is used.
    private val deeplinkSlug by lazy {
        val deeplink = intent.getStringExtra("deeplink_url")
        if (!deeplink.isNullOrEmpty()) {
            // A string that is not a valid http or https URL makes toHttpUrl throw
            // IllegalArgumentException; url then becomes null, and the slug ends up empty.
            val url = try {
                deeplink.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            val slugParts = url?.pathSegments
            if (!slugParts.isNullOrEmpty()) {
                when (slugParts.getOrNull(0)) {
                    "portfolio" -> "investments"
                    else -> {
                        // For example, the path /category/loans gives the segments [category,
                        // loans] and the slug "loans", while /loans has lastIndex 0 and gives "".
                        if (1 <= slugParts.lastIndex) slugParts[1] else ""
                    }
                }
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * The factory receives deeplinkSlug, so the intent extra is read on first access to the view
     * model, which happens in onCreate.
     */
    internal val viewModel by viewModels<CategoryViewModel> {
        CategoryViewModelFactory(
            application as BaseApplication,
            deeplinkSlug
        )
    }

    val adapter by lazy { CategoryAdapter(CategoryNavigator(this)) }

    override fun isBackEnabled(): Boolean {
        return backEnabled
    }

    override fun getScreenName(): String {
        return screenName
    }

    fun hasCustomToolbar(): Boolean {
        return true
    }

    fun init() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = SlideItemAnimator()
        // The close icon goes through onBackPressed, so closing also sends the back-pressed
        // analytics event.
        binding.ivClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event name is prefixed with the slug, so an empty slug sends " back pressed".
        AnalyticsHelper.track(this, "$deeplinkSlug back pressed", emptyArray(), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_category, null, false)
        // missingId is moved forward before each lookup, so it always names the first view that
        // was not found; if space2 is absent, the exception reports space2.
        var missingId = R.id.ivClose
        val ivClose = ViewFinder.find<ImageView>(view, R.id.ivClose)
        if (ivClose != null) {
            // The root of activity_category must be a MotionLayout or this cast throws
            // ClassCastException.
            val layout = view as MotionLayout
            missingId = R.id.recyclerview
            val recyclerView = ViewFinder.find<RecyclerView>(view, R.id.recyclerview)
            if (recyclerView != null) {
                missingId = R.id.space
                // The spaces and toolbar_image are only checked for presence; the binding does not
                // keep them.
                if (ViewFinder.find<Space>(view, R.id.space) != null) {
                    missingId = R.id.space2
                    if (ViewFinder.find<Space>(view, R.id.space2) != null) {
                        missingId = R.id.spaceBottom
                        if (ViewFinder.find<Space>(view, R.id.spaceBottom) != null) {
                            missingId = R.id.toolbar_image
                            if (ViewFinder.find<ImageView>(view, R.id.toolbar_image) != null) {
                                missingId = R.id.toolbarText
                                val toolbarText = ViewFinder.find<TextView>(view, R.id.toolbarText)
                                if (toolbarText != null) {
                                    binding = MotionListBinding(layout, ivClose, layout, recyclerView, toolbarText)
                                    setContentView(layout)
                                    // init() reads binding, so it must come after the assignment
                                    // above.
                                    init()
                                    viewModel.title.observe(this, Observer(CategoryTitleSetter(this)))
                                    viewModel.categories.observe(this, Observer(CategoryListObserver(this)))
                                    viewModel.errorState.observe(this, Observer(CategoryStateHandler(this)))
                                    // The BooleanRef gives CategoryMotionListener a mutable flag
                                    // that starts as true and lives for as long as that listener.
                                    val isExpanded = BooleanRef()
                                    isExpanded.element = true
                                    binding.motionPanel.setTransitionListener(CategoryMotionListener(isExpanded, this))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups returned null; getResourceName gives the
        // full package:type/name for the missing ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /** The motion panel passed half way back towards its start: the expanded (coloured) style. */
    fun onTransitionBelowHalf() = applyExpandedAppBarStyle()

    /** The motion panel passed half way towards its end: the collapsed (white) style. */
    fun onTransitionAboveHalf() = applyCollapsedAppBarStyle()

    /**
     * Any result code other than RESULT_OK is ignored, and this screen stays open.
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }
}
