/*
 * Binds a stock ticker into the home screen header and points the fragment at the ticker's live
 * data source. The title and three tickers are set first, then the three formulas from the ticker
 * meta are stored on the fragment. After that, the fragment's databaseReference is rebuilt from
 * the meta's URL and path when both are present, with mProductListener passed to the old and new
 * references.
 */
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
        override fun invoke(layout: ConstraintLayout, ticker: StockTicker): Unit = with(binding) {
            binding.name.setTextFromCommonWithDefaults(ticker.title, R.color.indcolors_ind_white)
            totalTicker.setContent(ticker.price, TickerTextBinder2)
            binding.ticker.setContent(ticker.priceChange, TickerTextBinder2)
            binding.summaryTicker.setContent(ticker.pointChange, TickerTextBinder2)
            val livePriceFormula = ticker.meta?.livePriceFormula
            var firebaseDbReference: DatabaseReference? = null
            // The formulas are overwritten on every bind, with null when the meta or the field is
            // missing.
            viewModel.formula = livePriceFormula
            viewModel.formula1 = ticker.meta?.percentChangeFormula
            viewModel.formula2 = ticker.meta?.absoluteChangeFormula

            val firebaseUrl = ticker.meta?.fireBaseUrl
            val firefaseBasePath = ticker.meta?.fireBasePath

            // The URL and the path must both be non-blank; otherwise the old reference only gets b
            // with the listener and stays assigned.
            if (firebaseUrl.isNotNullOrBlank() && firefaseBasePath.isNotNullOrBlank()) {
                viewModel.databaseReference?.b(viewModel.mProductListener)
                viewModel.databaseReference = null
                // A lookup error is recorded to Crashlytics wrapped in an IllegalArgumentException
                // and leaves firebaseDbReference null, so databaseReference stays null and the
                // safe call to a is skipped.
                try {
                    if (!firebaseUrl.isNullOrEmpty() && !firefaseBasePath.isNullOrEmpty()) {
                        firebaseDbReference = FirebaseDatabase.getInstance(firebaseUrl).getReference(firefaseBasePath)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Firebase DB path exception -- $e"))
                }
                viewModel.databaseReference = firebaseDbReference?.let { ie.c_2(it) }
                // Drop any earlier registration of the listener before adding it again
                firebaseDbReference?.removeEventListener(viewModel.mProductListener)
                viewModel.databaseReference?.a(viewModel.mProductListener)
            } else {
                viewModel.databaseReference?.b(viewModel.mProductListener)
            }
        }

    }
