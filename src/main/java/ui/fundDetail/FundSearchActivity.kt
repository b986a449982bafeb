/*
 * Shows a searchable fund list. Typing in the field is reported to watchers built around this
 * activity, while the view model, built from the launch URL, publishes list states. Each success
 * state is diffed into the adapter, and tapping a card opens the detail screen for that card's id.
 * The adapter must exist before the state observer is attached, since every state writes into it.
 */
package ui.fundDetail

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import common.ui.text.TextWatcherHolder

import feature.ui.R

class FundSearchActivity : BaseActivity(), GarroVelClickListener {

  private lateinit var adapter: GarroVelAdapter

  private val exploreSearchClear by lazy {
    findViewById<ImageView>(R.id.exploreSearchClear)
  }

  private val exploreSearchField by lazy {
    findViewById<EditText>(R.id.exploreSearchField)
  }

  /**
   * Taken from the launching intent; an absent extra becomes an empty string, which the factory
   * below receives as is.
   */
  private val url: String by lazy {
    intent.getStringExtra("url") ?: ""
  }

  /**
   * Created lazily on first access, which is the observe call at the end of onCreate, so url is
   * read only once the intent is available.
   */
  private val fundsSearchViewModel: FundSearchViewModel by viewModels {
    FundSearchViewModelFactory(url, application)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_fund_search)

    /* Adapter and recycler settings */
    adapter = GarroVelAdapter(this)
    val countryRecycler = findViewById<RecyclerView>(R.id.countryList)
    countryRecycler.layoutManager = LinearLayoutManager(this)
    countryRecycler.itemAnimator = FadeItemAnimator()
    countryRecycler.adapter = adapter

    // Focus is requested here so the field receives typing straight away.
    exploreSearchField.requestFocus()
    exploreSearchField.addTextChangedListener(SearchFieldTextWatcher(this))
    // Both watchers are attached to the same field, so each text change reaches both of them, in
    // the order they were added.
    exploreSearchField.addTextChangedListener(TextWatcherHolder(SearchQueryChangedCallback(this)).textWatcher)

    exploreSearchClear.setOnClickListener(
        ClearSearchClickListener(500L, 500L, this)
    )
    findViewById<Toolbar>(R.id.exploreToolbar).setNavigationOnClickListener {
      super.onBackPressed()
    }

    /* Observers */
    fundsSearchViewModel.garroVelState.observe(this, Observer { loadDataIntoUi(it) })
  }

  /**
   * Empty ids are dropped without navigation; inside run, this is the id, so the activity has to
   * be named explicitly.
   */
  override fun fundsCardClicked(pageMetaId: String) {
    pageMetaId.takeIf { it.isNotEmpty() }?.run {
      startActivity(FundDetailActivity.createIntent(this@FundSearchActivity, this))
    }
  }

  /**
   * hideProgress runs for every state, but only Success changes the list; other states leave the
   * rows as they are.
   */
  private fun loadDataIntoUi(state: GarroVelState): Unit = hideProgress()
      .run {
        when (state) {
          is GarroVelState.Success -> {
            val oldList = adapter.items
            val newList = state.items.toMutableList()
            // The adapter takes the new list before updates are dispatched, so rows rebound during
            // dispatch read new data, while the diff still compares the saved old list with the
            // new copy.
            adapter.items = newList
            val result = DiffUtil.calculateDiff(GarroVelDiffCallback(oldList, newList))
            result.dispatchUpdatesTo(adapter)
            /* Keep the holder's copy of the items in step with the adapter's */
            adapter.itemsHolder().items.clear()
            adapter.itemsHolder().items.addAll(adapter.items)
          }
        }
      }

  companion object
}
