/*
 * Hosts one transaction listing chosen by an integer code. The code comes either from the
 * "transactionCode" extra that IntentFactory writes or from the second path segment of a
 * "deeplink_url" extra. onCreate inflates the layout, rejects an intent carrying neither, opens
 * the listing for a code, wires the back button and then parses the deeplink. Both sources can
 * therefore open a listing in one start. openListing puts the listing fragment into
 * listingContainer with the code in its arguments.
 */
package feature.payment.ui.transactions.newTransactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.actions.FeatureBaseActivity
import app.ui.binding4.ImageRowBinding
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.format.FragmentNavigator
import app.common.format.showToastOnUi
import okhttp3.HttpUrl.Companion.toHttpUrl

class TransactionListingActivity : FeatureBaseActivity() {
    lateinit var binding: ImageRowBinding
    private val screenName: String = "TransactionListing"

    override fun isToolbarVisible(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return this.screenName
    }

    /**
     * Each call creates a new fragment instance carrying the code under the "transactionCode"
     * argument key.
     */
    fun openListing(transactionCode: Int) {
        val fragment = TransactionsFragment2().apply {
            arguments = Bundle().apply {
                putInt("transactionCode", transactionCode)
            }
        }
        FragmentNavigator.showFragment(
            this,
            fragment,
            R.id.listingContainer,
            false,
            false,
            arrayOf<View>(),
            80
        )
    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = ImageRowBinding.inflate(layoutInflater)
        this.binding = inflate
        val root = inflate.root
        setContentView(root)
        // -1 is the fallback for a missing extra, so an intent with neither "transactionCode" nor
        // "deeplink_url" shows a toast and finishes before the back button or deeplink are set up.
        intent?.let {
            val transactionCode = it.getIntExtra("transactionCode", -1)
            if (transactionCode == -1 && it.getStringExtra("deeplink_url").isNullOrEmpty()) {
                showToastOnUi("Invalid transaction type", 0)
                finish()
                return
            }
            // A valid code opens its listing here, before any deeplink is examined.
            if (transactionCode != -1) {
                openListing(transactionCode)
            }
        }
        binding.backButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                this@TransactionListingActivity.onBackPressed()
            }
        })
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        if (!deeplinkUrl.isNullOrEmpty()) {
            // toHttpUrl throws IllegalArgumentException for a string that is not an http or https
            // URL. That case becomes null, so a malformed link opens nothing.
            val url = try {
                deeplinkUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            if (url != null && url.pathSegments.size > 1 && url.pathSegments[1].isNotEmpty()) {
                // The second path segment selects the listing to open
                if (url.pathSegments[1] == "pending") {
                    openListing(0)
                }
                if (url.pathSegments[1] == "sips") {
                    openListing(2)
                }
                if (url.pathSegments[1] == "cancelled") {
                    openListing(3)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE10 = 0
    }

    object IntentFactory {
        /**
         * Builds the intent whose "transactionCode" extra onCreate reads back;
         * TransactionsFragment passes codes 0, 2 and 3.
         */
        fun createIntent(context: Context, transactionCode: Int): Intent {
            return Intent(context, TransactionListingActivity::class.java).apply {
                putExtra("transactionCode", transactionCode)
            }
        }
    }
}
