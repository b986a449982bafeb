/*
 * Shows the details of one credit card liability. The card id comes from the launching intent, or
 * from the third path segment of a VIEW link, and is handed to LiabilitiesViewModel for fetching.
 * The view model's proposal state drives the screen: progress while loading, a full bind of the
 * views on success, and an error message on failure. A returning result with request code 60004
 * and RESULT_OK fetches again with the stored id. Back press sets RESULT_OK before leaving.
 */
package feature.loans.ui.creditCard.detail

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.actions.BaseActivity
import app.common.util.helpers.AmountUtils
import com.raltanex.core.state.ProposalUiState
import app.shared.base.date.format.DateUtils
import coil.size.PixelSize
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import feature.loans.R
import feature.loans.model.LiabilityDetails
import feature.loans.ui.AppViewModelFactory
import feature.loans.ui.LiabilitiesViewModel
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class CreditCardSummary : BaseActivity() {
    private val viewModel: LiabilitiesViewModel by viewModels {
        AppViewModelFactory(applicationContext as Application)
    }

    /**
     * Starts at 0 and is set in initViewModel. onActivityResult reuses it, so a refetch asks for
     * the same card shown first.
     */
    private var cardId: Int = 0

    companion object {
        private const val KEY_INTENT_CARD_ID = "key_intent_card_id"
        private const val KEY_INTENT_CARD_BG_IS_RED = "key_intent_card_bg_is_red"

        /**
         * Builds the launch intent with the card id and the background flag, stored under the two
         * keys above.
         */
        fun newIntent(context: Context, cardId: Int, bgIsRed: Boolean): Intent {
            return Intent(context, CreditCardSummary::class.java).apply {
                putExtra(KEY_INTENT_CARD_ID, cardId)
                putExtra(KEY_INTENT_CARD_BG_IS_RED, bgIsRed)
            }
        }

        /**
         * Fills the whole screen from one LiabilityDetails. It runs again on every Success state,
         * so a refetch overwrites every field and listener.
         */
        private fun bindDetails(activity: CreditCardSummary, liabilityDetails: LiabilityDetails) {
            // Card height is 63% of the screen width minus 32dp
            val card = activity.findViewById<CardView>(R.id.card)
            // The cast requires the card's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            val layoutParams = card.layoutParams as LinearLayout.LayoutParams
            val displayMetrics = activity.resources.displayMetrics
            // Only the width is used. For example, with a width of 1080px and 32dp converting to
            // 96px, the result is (1080 - 96) * 0.63 = 619.92, which rounds to 620px.
            val newHeight =
                (PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    .width - AmountUtils.dpToPx(32, activity)) * 0.63
            layoutParams.height = newHeight.roundToInt()
            card.layoutParams = layoutParams

            // Bind banking details
            activity.findViewById<TextView>(R.id.creditCardBankName).text =
                liabilityDetails.data.details.name
            activity.findViewById<TextView>(R.id.creditCardNumber).text =
                liabilityDetails.data.details.accountNumber
            activity.findViewById<TextView>(R.id.textCurrentBalance).text =
                AmountUtils.formatAmount(liabilityDetails.data.details.balance)
            // When there is no credit limit, the text shows NA instead of an amount.
            activity.findViewById<TextView>(R.id.textCreditLimit).text =
                liabilityDetails.data.details.creditLimit?.let { AmountUtils.formatAmount(it) }
                    ?: "NA"
            // When lastReportedOn is null, the let yields null and the view is left with empty
            // text. The opened and closed dates below behave the same way.
            activity.findViewById<TextView>(R.id.textLastReported).text =
                liabilityDetails.data.lastReportedOn?.let {
                    DateUtils.format(DateUtils.parse(it), "MMM dd, yyyy")
                }

            // Status icon is shown only for cards added by the user
            activity.findViewById<ImageView>(R.id.cardStatusIcon).visibility =
                if (liabilityDetails.data.details.addedBy != "User") View.GONE else View.VISIBLE
            // The listeners are created again on each bind. setOnClickListener replaces the
            // previous one, so repeated binds do not stack handlers.
            activity.findViewById<ImageView>(R.id.cardStatusIcon).setOnClickListener(
                StatusIconClickListener(
                    500L,
                    500L,
                    activity
                )
            )
            // This listener receives the current details, so the handler for the more-options icon
            // works with the data from the latest fetch.
            activity.findViewById<ImageView>(R.id.cardMoreOptions).setOnClickListener(
                MoreOptionsClickListener(
                    500L,
                    500L,
                    activity,
                    liabilityDetails
                )
            )
            activity.findViewById<TextView>(R.id.liabilityDetailsAccountNumber).text =
                liabilityDetails.data.details.accountNumber
            activity.findViewById<TextView>(R.id.liabilityDetailsDateOpened).text =
                liabilityDetails.data.details.dateOpened?.let {
                    DateUtils.format(DateUtils.parse(it), "MMM dd, yyyy")
                }
            activity.findViewById<TextView>(R.id.liabilityDetailsOwnership).text =
                liabilityDetails.data.details.ownership
            activity.findViewById<TextView>(R.id.liabilityDetailsDateClosed).text =
                liabilityDetails.data.details.closedDate?.let {
                    DateUtils.format(DateUtils.parse(it), "MMM dd, yyyy")
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result that is not RESULT_OK, leaves the displayed data
        // unchanged.
        if (requestCode == 60004 && resultCode == RESULT_OK) {
            viewModel.fetchCardDetails(cardId)
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_card_summary)

        // Initialize the views
        findViewById<ConstraintLayout>(R.id.creditCardBg).setBackgroundResource(R.drawable.cta_card_background)
        // The same title is set on both the toolbar and the collapsing toolbar layout, so it
        // appears in both the expanded and the collapsed state.
        findViewById<Toolbar>(R.id.creditSummaryToolbar).apply {
            title = "Credit Card Details"
        }
        val collapsingToolbarLayout =
            findViewById<CollapsingToolbarLayout>(R.id.creditSummaryCollapsingToolbar)
        collapsingToolbarLayout.title = "Credit Card Details"
        // Shared with the offset listener, which toggles it as the app bar collapses
        val isShow = Ref.BooleanRef()
        isShow.element = true
        // The 24dp distance is converted to pixels once here and handed to the offset listener.
        val textContainerTranslationYValue =
            AmountUtils.dpToPx(24f, this@CreditCardSummary)
        setSupportActionBar(findViewById(R.id.creditSummaryToolbar))
        findViewById<AppBarLayout>(R.id.creditSummaryAppBar).addOnOffsetChangedListener(
            AppBarOffsetListener(
                this@CreditCardSummary, // Pass the activity reference
                textContainerTranslationYValue,
                isShow
            )
        )
        setLightStatusBar()
    }

    override fun initViewModel() {
        // The id from the extra is the fallback when the intent is not a usable link. Without the
        // extra, it is 0.
        cardId = intent.getIntExtra(KEY_INTENT_CARD_ID, 0)
        val action = intent.action
        val dataString = intent.dataString
        if (action == Intent.ACTION_VIEW && dataString != null && dataString.isNotEmpty()) {
            // toHttpUrlOrNull returns null for strings that are not http or https URLs, so links
            // with other schemes keep the id from the extra.
            val uri = dataString.toHttpUrlOrNull()
            // For example, a link whose path is /a/b/42 has the segments [a, b, 42], and index 2
            // gives 42. A missing or non-numeric segment yields null.
            val linkedCardId = uri?.pathSegments?.getOrNull(2)?.toIntOrNull()
            if (linkedCardId != null) {
                cardId = linkedCardId
            }
        }
        lifecycleScope.launch {
            viewModel.fetchCardDetails(cardId)
        }
        // Observe the card details state from the ViewModel
        viewModel.proposalState.observe(this) { proposalUiState ->

            when (proposalUiState) {
                is ProposalUiState.Loading -> {
                    showProgress()
                }
                is ProposalUiState.Success<*> -> {
                    hideProgress()
                    bindDetails(
                        this,
                        proposalUiState.data as LiabilityDetails
                    )
                }

                is ProposalUiState.Error -> {
                    hideProgress()
                    // The progress indicator is hidden first, so a failed fetch does not leave it
                    // spinning behind the message.
                    showError(proposalUiState.message)
                }
            }

        }
    }
}
