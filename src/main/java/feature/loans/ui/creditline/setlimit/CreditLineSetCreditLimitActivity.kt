/*
 * Shows credit-limit items in a list, lets the user pick a city in a separate picker screen, and
 * on Continue builds a deeplink from the view model's response. Items from the view model's
 * viewState are appended to the adapter. A dropdown tap from the adapter opens the picker, and the
 * result comes back through onActivityResult under request code 201. The Continue handler reads
 * the amount and city from the view model's list and sends the link through navigateEvent.
 */
package feature.loans.ui.creditline.setlimit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.trackEvent
import app.actions.BaseActivity
import app.common.ui.list.SpaceItemDecoration
import app.common.view.DebouncedClickListener
import feature.loans.R
import feature.loans.ui.summary.SelectFormOptionActivity
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_set_creditlimit.*

class CreditLineSetCreditLimitActivity : BaseActivity(), CreditLineSetCreditLimitView {

    // Assigned in onCreate, which the observers and onActivityResult rely on.
    private lateinit var adapter: CreditLineSetCreditLimitAdapter

    private val viewModel by viewModels<CreditLineSetCreditLimitViewModel> {
        CreditLineSetCreditLimitViewModelFactory(applicationContext as Application)
    }

    // Row index saved from the last dropdown tap so that onActivityResult can redraw that row. It
    // starts at 0.
    var position: Int = 0

    override fun selectCityDropDownClicked(pos: Int) {
        position = pos
        // The city list is copied and then "Others" is put first, so ["Pune","Delhi"] becomes
        // ["Others","Pune","Delhi"]. If data or city_list is null, the picker gets an empty list
        // without "Others".
        var stateList = viewModel.response.data?.city_list?.toMutableList()
        stateList?.add(0, "Others")
        val cityList = stateList ?: listOf()
        // Request code 201 must match the check in onActivityResult.
        startActivityForResult(
            SelectFormOptionActivity.createIntent(
                this,
                ArrayList(cityList),
                false
            ),
            201
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A city is taken only for code 201 with RESULT_OK and an intent. A cancel or any other
        // code gives null.
        val selectedOption =
            if (requestCode == 201 && resultCode == Activity.RESULT_OK && data != null)
                data.getStringExtra("selectedOption") else null

        adapter.apply {
            items.forEach {
                if (it is CreditLimitItem.Amount) {
                    // A null selection keeps the current city. Every Amount item is updated,
                    // not just the one at position.
                    it.state.city = selectedOption ?: it.state.city
                }
            }
            // Only the row at position is redrawn, even though every Amount state may have
            // changed.
            notifyItemChanged(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_creditlimit)

        adapter = CreditLineSetCreditLimitAdapter(this)
        setCreditLimitRv.layoutManager = LinearLayoutManager(this)
        setCreditLimitRv.isNestedScrollingEnabled = false
        setCreditLimitRv.addItemDecoration(SpaceItemDecoration(20, 0, 0, 0))
        setCreditLimitRv.adapter = adapter

        viewModel.viewState.observe(this, { data ->
            when (data) {
                is CreditLineSetCreditLimitViewModel.CreditLimitViewState.ItemsLoaded -> {
                    data.items.also { items ->
                        adapter.apply {
                            // The old count is read before addAll so the inserted range starts at
                            // the old end. With 2 items and 3 new ones, this calls
                            // notifyItemRangeInserted(2, 3). Each emission appends and never
                            // replaces.
                            val prevSize = adapter.itemCount
                            this.items.addAll(items)
                            notifyItemRangeInserted(prevSize, items.size)
                        }
                    }
                }
            }
        })

        viewModel.events.observe(this, { event ->
        })

        ctaButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.apply {
                    var amm: Double = 0.0
                    var city: String? = null
                    // If there are several Amount items, the last one wins. If there are none, the
                    // amount stays 0.0 and the city stays null.
                    list.forEach {
                        if (it is CreditLimitItem.Amount) {
                            amm = it.state.amount
                            city = it.state.city
                        }
                    }

                    trackEvent(
                        viewModel,
                        "LAS Continue Clicked after Amount"
                    )

                    response.data?.cta?.primary?.let { primaryCTA ->
                        when (viewModel.response.data?.cta?.primary?.type) {
                            "nav" -> {
                                // The placeholders are matched case-sensitively, and has_account
                                // is always "false". The amount goes through BigDecimal to avoid
                                // exponent form, so 1.0E7 becomes "10000000". The city is
                                // URL-encoded and added at the end, and no city adds nothing.
                                val actionRequest =
                                    viewModel.response.data?.cta?.primary?.request?.navlink?.android.toString()
                                        .replace("{{has_account}}", false.toString(), false)
                                        .replace(
                                            "{{requested_amount}}",
                                            BigDecimal(amm.toString()).toPlainString(),
                                            false
                                        )
                                        .plus(city?.let { Uri.encode(it) } ?: "")
                                navigateEvent.value =
                                    CreditLineSetCreditLimitViewModel.Navigation.Deeplink(
                                        "https://${
                                            application.getString(
                                                com.raltanex.common.R.string.deeplink_host
                                            )
                                        }$actionRequest"
                                )
                            }
                        }
                    }
                }
            }
        })

        imageBack.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
    }

    companion object
}
