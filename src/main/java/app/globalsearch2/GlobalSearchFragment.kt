/*
 * Shows global search results in a swipe-refreshable list. The first onResume for a view builds
 * the adapter, scroll and touch listeners and the LiveData observers, and later resumes only
 * re-run search. search() reads the query from an activity-scoped view model shared with the
 * enclosing screen, writes it into the fragment view model's requestParams and fetches only when
 * the query changed or a refresh is forced. The results observer switches between the progress bar
 * and the list. CTA clicks are sent to the shared view model, the fragment view model, a new
 * search or a deeplink, depending on the CTA type.
 */
package app.globalsearch2

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseFeatureFragment
import app.cards.setRefreshColors
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import app.graph.CtaActionListener
import app.resource.UiState
import app.ui.binding2.ProgressListBinding
import app.ui.trackClickEvent
import app.ui.trackEvent
import categorycard.CategoryCardCallback
import com.raltanex.common.model.CtaDetails
import globalsearch.ui.GlobalSearchAdapter
import app.globalsearch2.GlobalSearchViewModel
import globalsearch.ui.GlobalSearchFragmentViewModel
import `in`.raltanex.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import broadcast.LocalBroadcastHelper

class GlobalSearchFragment : BaseFeatureFragment(), CtaActionListener, CategoryCardCallback {

	/**
	 * Created once per fragment, registered for the action names listed in the snackbar payload
	 * and unregistered in onDestroyView.
	 */
	private val broadcastReceiver: BroadcastActionReceiver by lazy {
		BroadcastActionReceiver(this)
	}

	/**
	 * Scoped to this fragment; holds the request params, paging state and results, and
	 * EndlessScrollListener also reads it.
	 */
	val viewModel: GlobalSearchFragmentViewModel by lazy {
		ViewModelProvider(this, LambdaViewModelFactory(ViewModelFactory(this)))
			.get(GlobalSearchFragmentViewModel::class.java)
	}

	/**
	 * True once this view's adapter and observers are set up, so later resumes do not add them a
	 * second time.
	 */
	private var hasLoaded = false

	/**
	 * Set only between onCreateView and onDestroyView; the !! uses below assume the view exists.
	 */
	private var binding: ProgressListBinding? = null

	private var adapter: GlobalSearchAdapter? = null

	/**
	 * Scoped to the activity, so the query and tab selection are shared beyond this fragment.
	 */
	private val sharedViewModel: GlobalSearchViewModel by lazy {
		ViewModelProvider(
			requireActivity(),
			LambdaViewModelFactory { GlobalSearchViewModel(requireActivity().application) }
		).get(GlobalSearchViewModel::class.java)
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_global_search, container, false)
		binding = ProgressListBinding.bind(view)
		return view
	}

	override fun onDestroyView() {
		context?.let {
			LocalBroadcastHelper.getInstance(it).unregisterReceiver(broadcastReceiver)
		}
		super.onDestroyView()

		// Resetting hasLoaded makes the next onResume rebuild the adapter and observers for the
		// new view.
		binding = null
		hasLoaded = false
	}

	override fun onResume() {
		super.onResume()

		// Already set up: only check whether the query changed since the last search.
		if (hasLoaded) {
			search(forceSearch = false)
			return
		}

		adapter = GlobalSearchAdapter(
			callback = this,
			categoryCardCallback = this,
			lifecycleOwner = lifecycle
		)

		binding!!.apply {
			verticalList.layoutManager = LinearLayoutManager(context)
			verticalList.itemAnimator = null
			verticalList.adapter = adapter
			swipeRefresh.setRefreshColors()
			swipeRefresh.setOnRefreshListener { search(forceSearch = true) }

			val endlessScrollListener = EndlessScrollListener(this@GlobalSearchFragment)
			val hideKeyboardListener = HideKeyboardOnTouchListener(this@GlobalSearchFragment)

			verticalList.setOnTouchListener(hideKeyboardListener)
			verticalList.removeOnScrollListener(endlessScrollListener)
			verticalList.addOnScrollListener(endlessScrollListener)
		}

		// Registers the receiver for every action name in the payload so local broadcasts with
		// those actions reach it.
		viewModel.snackbar.observe(viewLifecycleOwner) { observable ->
			if (observable == null)
				return@observe
			context?.let { context ->
				observable.listen?.forEach {
					LocalBroadcastHelper.getInstance(context)
						.registerReceiver(broadcastReceiver, IntentFilter(it.name?.android))
				}
			}
		}

		// Re-runs search when the query is cleared, but only while this fragment is shown and a
		// param name is set.
		sharedViewModel.clearQuery.observe(viewLifecycleOwner) { name ->
			if (isVisible && isResumed &&
				viewModel.paramName.value != null) {
				search(forceSearch = false)
			}
		}

		// Idle shows the spinner and hides the list; Failure and Success show the list and stop
		// the refresh indicator.
		viewModel.results.observe(viewLifecycleOwner) { event ->
			when (event) {
				is UiState.Idle -> {
					binding!!.apply {
						progressBar.show()
						verticalList.hide()
					}
				}
				is UiState.Failure -> {
					showList()
					showError(event.message)
				}
				is UiState.Success -> {
					showList()
					adapter?.submitItems(event.data, null)
					// Only a new query or a refresh scrolls back to the top, not an appended page;
					// the scroll waits 100 ms and runs while the fragment is started.
					if (viewModel.replaceResults) {
						lifecycleScope.launchWhenStarted {
							delay(100)
							binding!!.verticalList.scrollToPosition(0)
						}
					}
				}
			}
		}

		viewModel.response.observe(viewLifecycleOwner) { response ->
			if (response is UiState.Success) {
				// Tracks analytics only while this fragment is on screen.
				if (isVisible && isResumed) {
					trackEvent(
						eventName = response.data.events?.eventName,
						eventProps = response.data.events?.eventProps
					)
				}
			}
		}

		viewModel.widgetCta.observe(viewLifecycleOwner) { success ->
			if (success.isAnyChangeDone()) {
				// forceSearch is false, so a fetch happens only if the query also differs from the
				// last one sent.
				search(forceSearch = false)
			}
		}

		if (viewModel.tabBroadcasts != null) {
			viewModel.viewModelScope.launch {
				viewModel.sendTabBroadcasts()
			}
		}

		// On the first load requestParams has no "query" yet, so the null old value never matches
		// and a fetch always starts.
		search(forceSearch = false)
		hasLoaded = true
	}

	/**
	 * Compares queries with trailing whitespace trimmed and case kept. With "shoes" last sent,
	 * "shoes " does not fetch but "Shoes" does.
	 */
	fun search(forceSearch: Boolean) {
		val query = sharedViewModel.query.value.orEmpty()
		// Skip queries made only of whitespace
		if (query.isNotEmpty() && query.trimStart().isEmpty())
			return

		with(viewModel.requestParams) {
			val oldQuery = get("query") as String?

			if (!oldQuery?.trimEnd().equals(query.trimEnd(), ignoreCase = false) ||
				forceSearch) {
				// Replace the current results and start again from the first page
				viewModel.replaceResults = true
				viewModel.pageOffset = 0

				// Add new query
				put("query", query)
				// Set parameters in request object
				putAll(viewModel.queryParams.value)
				put("source", viewModel.sourceName.value.orEmpty())
				put("platform", "android")
				put("version", viewModel.version.value.orEmpty())

				viewModel.fetchSearchResults()
			}
		}
	}

	override fun onCtaClicked(details: CtaDetails) {
		details.primary?.eventName.let { name ->
			trackEvent(eventName = name, eventProps = details.primary?.eventProps?.toMutableMap())
		}
		details.primary?.request?.navlink?.android?.let { deeplink ->
			openDeeplink(deeplink)
		}
	}

	override fun onCtaClick(details: CtaDetails?) {
		details?.primary?.clickEventName.let { name ->
			trackClickEvent(
				eventName = name,
				eventProps = details?.primary?.clickEventProps?.toMutableMap()
			)
		}

		sharedViewModel.trackRequest(details?.primary?.trackRequest)

		// Branches are tried in order: the three gs_ types first, then any CTA with a request URL
		// goes to handleCta, so a "refresh" CTA that has a URL does not re-search.
		when {
			details?.primary?.type.equals("gs_search_query_change", ignoreCase = true) -> {
				// search() reads this shared query value.
				sharedViewModel.mutableQuery.value = details?.primary?.label.orEmpty()
			}

			details?.primary?.type.equals("gs_tab_switch", ignoreCase = true) -> {
				details?.primary?.label?.let(sharedViewModel.selectedEvent::setValue)
			}

			details?.primary?.type.equals("gs_main_page_api", ignoreCase = true) -> {
				details?.primary?.label?.let { name ->
					sharedViewModel.searchWithPage(
						viewModel.version.value.orEmpty(),
						details?.primary?.request?.url,
						name
					)
				}
			}

			!details?.primary?.request?.url.isNullOrEmpty() -> {
				viewModel.handleCta(details)
			}

			details?.primary?.type.equals("refresh", ignoreCase = true) -> {
				search(forceSearch = true)
			}

			else -> {
				details?.primary?.request?.navlink?.android?.let { deeplink ->
					openDeeplink(deeplink)
				}
			}
		}
	}

	/**
	 * Also clears the swipe-refresh spinner after a pull-to-refresh.
	 */
	private fun showList() {
		binding!!.progressBar.hide()
		binding!!.verticalList.show()
		binding!!.swipeRefresh.isRefreshing = false
	}
}

/** A CTA's request came back successfully, so the page may have changed (a bookmark, say). */
private fun UiState<*>.isAnyChangeDone() = this is UiState.Success<*>
