/*
 * Applies each GenericSearchViewState to the activity's views, acting only on the parts the state
 * carries. Loader flags toggle the page loader and the search-result loader. pageData fills the
 * nav bar and search bar, stores the retry CTA, query key and selected CTA on the view model, and
 * starts the search. searchResponse goes to the widgets list fragment, searchError swaps the
 * widget page for an error text and retry button, and error opens a dialog. Show and hide flags
 * are checked separately, so one state may set both.
 */
package app.genericsearch.listeners

import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils as ViewVisibilityUtils
import app.search.state.GenericSearchViewState
import app.ui.DrawableFactory
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import com.raltanex.common.genericSearch.GenericSearchActivity
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import androidx.core.content.ContextCompat

class SearchStateRenderer(private val activity: GenericSearchActivity) :
    (GenericSearchViewState) -> Unit {

    override fun invoke(state: GenericSearchViewState) {
        val activity = this.activity
        if (state.showLoader) {
            activity.showLoader()
        }
        if (state.hideLoader) {
            activity.hideLoader()
        }
        if (state.showSearchLoader) {
            ViewVisibilityUtils.show(activity.binding.searchResultLoader)
        }
        if (state.hideSearchLoader) {
            ViewVisibilityUtils.hide(activity.binding.searchResultLoader)
        }
        // The header is rebuilt only by a state with pageData; otherwise the header views keep
        // what an earlier state set.
        state.pageData?.let {
            val card = activity.binding.headerCard
            ViewVisibilityUtils.show(card)
            val navBar = it.headerSection?.navBar
            if (navBar != null) {
                // leftCta is stored as retryCta and also bound to the back image, which hands it
                // to the navigator through CtaNavigationHandler.
                activity.viewModel.retryCta = navBar.leftCta
                val image = activity.binding.ivBack
                image.bindCtaView(navBar.leftCta, null, CtaNavigationHandler(activity))
                val subtitle = navBar.title
                val title = activity.binding.tvTitle
                subtitle.applyToTextView(title)
                val group = activity.binding.navBarGrp
                ViewVisibilityUtils.show(group)
            } else {
                val group = activity.binding.navBarGrp
                ViewVisibilityUtils.hide(group)
            }
            val searchBar = it.headerSection?.searchBar
            if (searchBar != null) {
                val avatar = activity.binding.ivSearch
                bindImageUrlWithDefaults(avatar, searchBar.leftIcon)
                val input = activity.binding.tvSearchTitle
                searchBar.placeholder.applyToEditTextView(input, true)
                // Missing colours fall back to transparent and missing radius or stroke width to 0
                // before numberToDp; toIntOr turns the stroke width into an Int, with 0 as the
                // fallback.
                val bgDrawable = DrawableFactory.createInsetLayer(
                    parseColorOrDefault(
                        ContextCompat.getColor(activity, android.R.color.transparent),
                        searchBar.bgColor
                    ),
                    numberToDp(searchBar.radius ?: 0, activity),
                    strokeWidth = toIntOr(
                        numberToDp(searchBar.strokeWidth ?: 0, activity),
                        0
                    ),
                    strokeColor = parseColorOrDefault(
                        ContextCompat.getColor(activity, android.R.color.transparent),
                        searchBar.strokeColor
                    )
                )
                val content = activity.binding.searchBar
                content.background = bgDrawable
                searchBar.prefilledText.applyToEditTextView(input)
                val paramKey = searchBar.paramKey
                if (paramKey != null) {
                    // Without a paramKey, the view model keeps its previous queryKey.
                    activity.viewModel.queryKey = paramKey
                }
                input.setOnClickListener(SearchItemClickListener(activity, searchBar))
                ViewVisibilityUtils.show(input)
                ViewVisibilityUtils.show(content)
            } else {
                val content = activity.binding.searchBar
                ViewVisibilityUtils.hide(content)
            }
            // Setting the page data starts the search request at once; ClearSearchClickListener
            // repeats the same handleApi call on retry.
            activity.viewModel.selectedCta = it.searchCta
            activity.viewModel.handleApi(activity.viewModel.selectedCta)
        }
        state.searchResponse?.let {
            val currentFragment = activity.widgetsListFragment
            // A searchResponse that arrives while widgetsListFragment is null is dropped.
            if (currentFragment != null) {
                currentFragment.handleWidgetResponse(it)
            }
        }
        // searchError is checked on every state, not only when present: a state without it hides
        // the error and retry views and shows the widget page again.
        val searchError = state.searchError
        if (searchError != null) {
            activity.binding.searchError.text = searchError
            val retryButton = activity.binding.searchRetry
            retryButton.setOnClickListener(ClearSearchClickListener(activity))
            ViewVisibilityUtils.show(activity.binding.searchError)
            ViewVisibilityUtils.show(activity.binding.searchRetry)
            ViewVisibilityUtils.hide(activity.binding.frameLayoutWidgetPage)
        } else {
            ViewVisibilityUtils.hide(activity.binding.searchError)
            ViewVisibilityUtils.hide(activity.binding.searchRetry)
            ViewVisibilityUtils.show(activity.binding.frameLayoutWidgetPage)
        }
        state.error?.let { activity.showErrorDialog(it, "Error", "Ok") }
    }
}
