/*
 * Shows a list of countries in a RecyclerView and narrows it by a search string. The list lives in
 * countries, and CountryFilter keeps its own copy, taken on first access. It matches each
 * country's name against the query, swaps the result into countries and lets DiffUtil animate the
 * change. Each row holder gets one click listener that reports its current adapter position to
 * onItemChecked. Positions therefore index the list currently shown, which may be filtered.
 */
package app.countryselect

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryItemBinding
import app.viewutil.ViewBindings
import com.raltanex.common.model.CommonChoicesResponse
import `in`.raltanex.R
import java.util.Locale

class CountryAdapter(
    private val onItemChecked: (position: Int) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {

    class CountryViewHolder(
        private val binding: CountryItemBinding,
        onItemChecked: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding) {
                root.setOnClickListener(CountryItemClickListener(onItemChecked, this@CountryViewHolder))
            }
        }

        fun bind(country: CommonChoicesResponse.Country) {
            binding.countryName.text = country.formattedName
        }
    }

    /**
     * Replaced wholesale by publishResults, so once any filter has run it holds the filtered
     * subset, not the full set.
     */
    internal var countries: MutableList<CommonChoicesResponse.Country> = mutableListOf()

    inner class CountryFilter(val adapter: CountryAdapter, countryList: List<CommonChoicesResponse.Country>) : Filter() {

        val allCountries = arrayListOf<CommonChoicesResponse.Country>()

        init {
            allCountries.addAll(countryList)
        }

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList = arrayListOf<CommonChoicesResponse.Country>()
            val results = FilterResults()
            if (charSequence.isNullOrEmpty()) {
                filteredList.addAll(allCountries)
            } else {
                // Lowercases in the default locale and trims control chars and spaces: "  In "
                // becomes "in", which matches India and Spain. Input of only spaces trims to ""
                // and matches every country.
                val filterPattern = charSequence.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                allCountries.forEach {
                    // Matching uses name, while rows display formattedName.
                    if (it.name.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filteredList.add(it)
                    }
                }
            }
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            filterResults?.let {
                val oldList = adapter.countries
                adapter.countries = it.values as MutableList<CommonChoicesResponse.Country>
                // Diffing the old list against the new one lets RecyclerView update only the rows
                // that changed.
                DiffUtil.calculateDiff(CountryDiffCallback(oldList, adapter.countries))
                    .dispatchUpdatesTo(AdapterListUpdateCallback(this@CountryAdapter))
            }
        }
    }

    /**
     * Lazy, so the snapshot is taken the first time the filter is used. countries must be filled
     * before that, or searches run over an empty list.
     */
    val countryFilter by lazy { CountryFilter(this, countries) }

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_country_item, parent, false)
        val countryName: TextView? = ViewBindings.findChildViewById(view, R.id.countryName)
        // The root must be a LinearLayout holding a countryName view, and a missing view fails
        // here with its resource name.
        if (countryName == null) {
            val resourceName = view.resources.getResourceName(R.id.countryName)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return CountryViewHolder(CountryItemBinding(view as LinearLayout, countryName), onItemChecked)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countries[position])
    }

    override fun getFilter(): Filter = countryFilter
}
