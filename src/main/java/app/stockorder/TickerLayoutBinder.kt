package app.stockorder

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.HomeScreenBinding
import app.ui.isNotNullOrBlank
import app.ui.setContent
import app.ui.setTextFromCommonWithDefaults
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.raltanex.common.model.widget.StockTicker
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import `in`.raltanex.R

class TickerLayoutBinder(private val binding: HomeScreenBinding, private val viewModel: StockDetailFragment) : (ConstraintLayout, StockTicker) -> Unit {
        /**
         * Binds the ticker header and points the live-price listener at the ticker's database
         * path.
         */
        override fun invoke(layout: ConstraintLayout, ticker: StockTicker): Unit = with(binding) {
            binding.name.setTextFromCommonWithDefaults(ticker.title, R.color.indcolors_ind_white)
            totalTicker.setContent(ticker.price, TickerPriceBinder)
            binding.ticker.setContent(ticker.priceChange, TickerPriceChangeBinder)
            binding.summaryTicker.setContent(ticker.pointChange, TickerTextBinder2)
            val livePriceFormula = ticker.meta?.livePriceFormula
            var firebaseDbReference: DatabaseReference? = null
            // The formulas are assigned even when meta is null, which replaces any earlier values
            // with null.
            viewModel.livePriceFormula = livePriceFormula
            viewModel.percentChangeFormula = ticker.meta?.percentChangeFormula
            viewModel.absoluteChangeFormula = ticker.meta?.absoluteChangeFormula

            val firebaseUrl = ticker.meta?.fireBaseUrl
            val firefaseBasePath = ticker.meta?.fireBasePath

            if (firebaseUrl.isNotNullOrBlank() && firefaseBasePath.isNotNullOrBlank()) {
                // The old listener is detached before a new reference is tried. If that lookup
                // fails, no listener stays attached.
                viewModel.listenerRegistration?.removeEventListener(viewModel.valueListener)
                viewModel.listenerRegistration = null
                try {
                    if (!firebaseUrl.isNullOrEmpty() && !firefaseBasePath.isNullOrEmpty()) {
                        firebaseDbReference = FirebaseDatabase.getInstance(firebaseUrl).getReference(firefaseBasePath)
                    }
                } catch (e: Exception) {
                    // A bad URL or path is recorded, not thrown; the reference stays null and no
                    // listener is added.
                    FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Firebase DB path exception -- $e"))
                }
                viewModel.listenerRegistration = firebaseDbReference
                // Drop any earlier registration of the listener before adding it again
                firebaseDbReference?.removeEventListener(viewModel.valueListener)
                viewModel.listenerRegistration?.addValueEventListener(viewModel.valueListener)
            } else {
                // Without both URL and path, the listener is detached but the registration field
                // keeps its reference.
                viewModel.listenerRegistration?.removeEventListener(viewModel.valueListener)
            }
        }

    }
