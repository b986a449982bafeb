/*
 * Shows a credit line offer screen with a header, a RecyclerView of offer items and a primary
 * button. The view model's state and listState LiveData both feed loadDataIntoUI, which branches
 * on the state subtype to fill header views, append list items or relabel the button. onCreate
 * must create the adapter before registering observers, because an Items state uses the lateinit
 * adapter. Back and primary clicks are debounced by 500 ms, and onSecondaryCtaClicked opens the
 * loan comparison screen.
 */
package feature.loans.ui.creditline.offer

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.common.view.DebouncedClickListener
import app.ui.loadImage
import app.actions.BaseActivity
import common.util.view.recycler.ViewUtils2
import feature.loans.R
import feature.loans.ui.creditline.compare.CompareLoansActivity
import loans.creditline.offer.ui.presentation.CreditLineOfferAdapter
import loans.creditline.offer.ui.presentation.CreditLineOfferView
import loans.creditline.offer.ui.presentation.CreditLineOfferViewModel
import loans.creditline.offer.ui.presentation.CreditLineOfferViewModel.CreditLineOfferState
import loans.creditline.offer.ui.presentation.CreditLineOfferViewModelFactory

class CreditLineOfferActivity : BaseActivity(), CreditLineOfferView {

    private val viewModel: CreditLineOfferViewModel by viewModels { CreditLineOfferViewModelFactory(applicationContext as Application) }

    private lateinit var adapter: CreditLineOfferAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_creditline_offer)
        adapter = CreditLineOfferAdapter(this)

        with(findViewById<RecyclerView>(R.id.creditlineOfferRecyclerView)) {
            layoutManager = LinearLayoutManager(this@CreditLineOfferActivity)
            ViewUtils2.setupRecyclerView(this, "creditlineOfferRecyclerView")
            // Inside with, a bare adapter would name the RecyclerView's own property, so the
            // activity's field is qualified explicitly.
            adapter = this@CreditLineOfferActivity.adapter
        }

        viewModel.state.observe(this, Observer(::loadDataIntoUI))

        // Both streams share one handler, so each state subtype is handled the same way whichever
        // stream emits it.
        viewModel.listState.observe(this, Observer(::loadDataIntoUI))

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        findViewById<MaterialButton>(R.id.primaryCta).setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.onPrimaryCtaClicked()
            }
        })
    }

    override fun onPrimaryCtaClicked() {
    }

    override fun onSecondaryCtaClicked() {
        startActivity(Intent(this, CompareLoansActivity::class.java))
    }

    private fun loadDataIntoUI(state: CreditLineOfferState) {
        when (state) {
            is CreditLineOfferState.Header -> {
                // An empty URL skips loading, leaving the image view with whatever it showed
                // before.
                if (state.bgImageUrl.isNotEmpty()) findViewById<ImageView>(R.id.offerBgImage).loadImage(state.bgImageUrl)
                if (state.logoUrl.isNotEmpty()) findViewById<ImageView>(R.id.indLogo).loadImage(state.logoUrl)
                findViewById<TextView>(R.id.creditlineTitle).text = state.title

                // With fewer than three subheads none of the three views is updated; any beyond
                // the third are ignored.
                if (state.subheads.size >= 3) {
                    findViewById<TextView>(R.id.subheadTextOne).text = state.subheads[0]
                    findViewById<TextView>(R.id.subheadTextTwo).text = state.subheads[1]
                    findViewById<TextView>(R.id.subheadTextThree).text = state.subheads[2]
                }
                findViewById<TextView>(R.id.imageBanner).text = state.bannerText
            }
            is CreditLineOfferState.Items -> {
                adapter.items.let {
                    // Items are appended, not replacing earlier ones; the start index is read
                    // before the add, so with 4 rows present and 3 new items the notified range
                    // starts at 4 and covers 3 rows.
                    val startIndex = adapter.itemCount
                    it.addAll(state.items)
                    adapter.notifyItemRangeInserted(startIndex, state.items.size)
                }
            }
            is CreditLineOfferState.PrimaryCta -> {
                findViewById<MaterialButton>(R.id.primaryCta).text = state.text
            }
        }
    }
}
