/*
 * Shows a searchable list of countries in a RecyclerView. onCreate binds the layout by hand, gives
 * the adapter a CountrySelectHandler, and passes the binding to the search-field and clear-icon
 * listeners. It then loads the countries from CommonRepository in a lifecycle coroutine, with a
 * loader shown around the call. The loaded list reaches the adapter through a DiffUtil diff and is
 * also copied into the adapter's countryFilter.
 */
package com.raltanex.common.selectcountry

import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.cards.SlideItemAnimator
import app.click.ScreenClickListener
import app.countryselect.ClearSearchClickListener
import app.countryselect.CountryAdapter
import app.countryselect.CountryDiffCallback
import app.countryselect.CountrySelectHandler
import app.countryselect.SearchTextWatcher
import app.data.coroutines.CommonRepository
import app.ui.binding.ToolbarSearchBinding
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import kotlinx.coroutines.launch

class SelectCountryActivity : FeatureBaseActivity() {

    private val screenName: String = "SelectCountry"
    private lateinit var binding: ToolbarSearchBinding
    /**
     * Created in onCreate, so reading it before that throws because it is lateinit.
     */
    internal lateinit var adapter: CountryAdapter

    override fun getScreenName(): String = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_select_country, null, false)
        // Binds the inflated layout; the first missing view aborts with its resource name
        val missingView: (Int) -> Nothing = { id ->
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val clearSearch = ViewBindings.findChildViewById<ImageView>(view, R.id.clearSearch)
            ?: missingView(R.id.clearSearch)
        val countryList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.countryList)
            ?: missingView(R.id.countryList)
        val countryToolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.countryToolbar)
            ?: missingView(R.id.countryToolbar)
        val searchText = ViewBindings.findChildViewById<EditText>(view, R.id.searchText)
            ?: missingView(R.id.searchText)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        binding = ToolbarSearchBinding(view as FrameLayout, clearSearch, countryList, countryToolbar, searchText)
        setContentView(binding.root)
        adapter = CountryAdapter(CountrySelectHandler(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = SlideItemAnimator()
        binding.recyclerView.adapter = adapter
        binding.searchField.addTextChangedListener(SearchTextWatcher(this, binding))
        binding.iconView.setOnClickListener(ClearSearchClickListener(binding))
        binding.toolbar.setNavigationOnClickListener(ScreenClickListener(this, 6))
        // The loader stays up until the coroutine below finishes, and hideLoader runs whether or
        // not any countries came back.
        showLoader()
        lifecycleScope.launch {
            val countries = CommonRepository.getInstance((application as BaseApplication)).getCountryList()
            // A null or empty result leaves both the adapter and the filter as they were.
            if (!countries.isNullOrEmpty()) {
                with(adapter) {
                    // The old list must be captured before adapter.countries is replaced, because
                    // the diff compares the two. For example, an empty old list and 200 new
                    // countries give one insert of 200 items at position 0.
                    val oldList = adapter.countries
                    val newList = countries.toMutableList()
                    adapter.countries = newList
                    val diffResult = DiffUtil.calculateDiff(CountryDiffCallback(oldList, newList))
                    // Inside with(adapter), this is the adapter, so the insert, remove and change
                    // notifications go straight to it.
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                    // The list is cleared first, so a second load replaces the full list held by
                    // countryFilter rather than appending to it.
                    countryFilter.allCountries.clear()
                    countryFilter.allCountries.addAll(countries)
                }
            }
            hideLoader()
        }
    }

    override fun onScreenSetup() {
    }
}
