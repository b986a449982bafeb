/*
 * Fills a collapsible sheet's RecyclerView with advisory preference categories and reacts to
 * view-model changes. The view model is scoped to the host activity and built through
 * PreferencesViewModelInitializer, so fragments of the same activity share one instance. The
 * adapter sends category clicks to CategoryClickLambda. setupContent sets up the layout manager,
 * adapter and margin decoration. It then observes the categories and state LiveData with the view
 * lifecycle owner, so the observers stop when the fragment's view is destroyed.
 */
package advisory.preference

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.CollapsibleFragment
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.common.view.LambdaViewModelFactory
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R

class AdvisoryPreferencesFragment : CollapsibleFragment() {

    /**
     * Lazy, so requireActivity runs only on first access; touching this before the fragment is
     * attached throws.
     */
    val viewModel: AdvisoryPreferenceViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(PreferencesViewModelInitializer(this))
        ).get(AdvisoryPreferenceViewModel::class.java)
    }

    val adapter: PreferencesAdapter by lazy {
        PreferencesAdapter(CategoryClickLambda(this))
    }


    override fun getTitle(): String = getString(R.string.advisory_preferences)

    override fun setupContent(view: RecyclerView, button: MaterialButton) {
        with(view) {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside with(view) a plain adapter would mean
            // the RecyclerView's own property.
            adapter = this@AdvisoryPreferencesFragment.adapter
            val end = 8.numberToDp(requireContext()).toInt()
            val bottom = 16.numberToDp(requireContext()).toInt()

            // The 8 and 16 values are converted to pixels for the current screen density; index -1
            // appends the decoration after any already added.
            addItemDecoration(
                MarginItemDecoration(
                    end,
                    bottom
                ), -1
            )
        }

        with(viewModel) {
            categories.observe(
                viewLifecycleOwner,
                Observer(CategoriesObserver(this@AdvisoryPreferencesFragment))
            )
            state.observe(
                viewLifecycleOwner,
                Observer(ViewStateObserver(this@AdvisoryPreferencesFragment))
            )
        }

    }
}
