/*
 * Shows the detail of a protection check passed in through the launch intent. Two summary blocks
 * built from the same included layout get the red and green flag counts, percentages and labels,
 * and the holdings become rows in a list. The response travels as a Parcelable extra under one key
 * shared by createIntent and onCreate. Tapping a row logs an analytics event and then opens the
 * fund detail screen for that row's URL.
 */
package ui.indprotect

import analytics.trackEvent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import common.util.format.formatAmount
import app.ui.formatDecimal

import feature.ui.R

import model.IndProtectResponse

import ui.fundDetail.FundDetailActivity
import ui.indprotect.model.FundItem

class IndProtectDetailActivity : BaseActivity(), FundsListClickListener {
  private lateinit var adapter: FundsListAdapter

  /**
   * The extra key here must match the one read in onCreate, and the response is written with the
   * Parcelable overload of putExtra.
   */
  companion object {
    fun createIntent(context: Context, response: IndProtectResponse): Intent = Intent(
        context, IndProtectDetailActivity::class.java
    ).putExtra("indProtectResponse", response)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_ind_protect)

    adapter = FundsListAdapter(this)
    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.itemAnimator = FadeItemAnimator()
    recyclerView.adapter = adapter

    val backButton = findViewById<ImageView>(R.id.backButton)
    backButton.setOnClickListener(BackButtonClickListener(500L, 500L, this))


    // Null when the activity was started without that extra; every read below goes through safe
    // calls, so the screen still draws in that case.
    val indProtectResponse: IndProtectResponse? = intent.getParcelableExtra("indProtectResponse")

    val layout2 = findViewById<View>(R.id.layout2)
    // Both blocks reuse the same view ids, so each lookup is scoped to its own container rather
    // than to the activity.
    val safeholdingIcon2 = layout2.findViewById<MaterialTextView>(R.id.safeholdingIcon)
    // Only the red block has its start icon set here; the green block keeps whatever its layout
    // gives it.
    safeholdingIcon2.setCompoundDrawablesRelativeWithIntrinsicBounds(
        R.drawable.ic_block_2_small, 0, 0, 0
    )
    safeholdingIcon2.text = indProtectResponse?.summary?.redFlagCount
    val labelPercent = layout2.findViewById<MaterialTextView>(R.id.labelPercent)
    // The percentage is formatted through formatDecimal with argument 2 and followed by the label
    // that both blocks share.
    labelPercent.text =
        "${indProtectResponse?.summary?.redFlagPer?.formatDecimal(2)}% ${indProtectResponse?.summary?.flagPerLabel}"

    val safeHoldingLabel = layout2.findViewById<MaterialTextView>(R.id.safeHoldingLabel)
    safeHoldingLabel.text = indProtectResponse?.summary?.redFlagLabel

    val layout1 = findViewById<View>(R.id.layout1)
    val safeholdingIcon1 = layout1.findViewById<MaterialTextView>(R.id.safeholdingIcon)
    safeholdingIcon1.text = indProtectResponse?.summary?.greenFlagCount
    val labelPercent1 = layout1.findViewById<MaterialTextView>(R.id.labelPercent)
    labelPercent1.text =
        "${indProtectResponse?.summary?.greenFlagPer?.formatDecimal(2)}% ${indProtectResponse?.summary?.flagPerLabel}"

    val safeHoldingLabel1 = layout1.findViewById<MaterialTextView>(R.id.safeHoldingLabel)
    safeHoldingLabel1.text = indProtectResponse?.summary?.greenFlagLabel

    // Each holding maps to one row: missing text fields become empty strings, a missing profit
    // percent becomes 0.0 and missing tags become an empty list.
    val list = mutableListOf<FundItem>()
    indProtectResponse?.holdings?.forEach {
      list.add(
          FundItem(
              fundUrl = it.pageMetaId ?: "",
              fundName = it.investment ?: "",
              investedAmount = it.investedAmount.formatAmount() ?: "",
              pnlPer = it.pnlPer ?: 0.0,
              riksometer = it.indProtectDisplay ?: "",
              rating = it.starRating ?: "",
              tags = it.tags ?: listOf()
          )
      )
    }
    // The finished list is handed to the adapter in one call; with no response or no holdings it
    // is empty.
    adapter.submitList(list)

  }

  /**
   * The event is sent before the detail screen starts, and the url is passed on without any check
   * for emptiness.
   */
  override fun fundsCardClicked(url: String) {
    trackEvent(
        "fund Clicked",
        "source" to "Ind protect famDash"
    )
    // The intent from createIntent is copied into a new Intent before it is started.
    startActivity(Intent(FundDetailActivity.createIntent(this, url)))
  }
}
