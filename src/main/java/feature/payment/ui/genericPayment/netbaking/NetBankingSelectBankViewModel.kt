/*
 * Holds the state of a net-banking bank selection screen and turns a tapped payment CTA into an
 * action. A click is tracked, checked by PaymentCtaUtils, then routed by its case-insensitive
 * ctaType. API CTAs run a continuation in a coroutine that receives this view model. Navlink,
 * generic bottom sheet and meta info CTAs become PaymentNavigationEvent values posted to
 * bottomSheetLiveData. The companion maps net-banking sections to popular and all-banks cards.
 */
package feature.payment.ui.genericPayment.netbaking

import androidx.lifecycle.ViewModel
import feature.payment.model.genericPayment.AllBanksNetBankingBankCard
import feature.payment.model.genericPayment.NetBankingBankCard
import feature.payment.model.genericPayment.NetBankingCtaData
import feature.payment.model.genericPayment.NetBankingHeader
import feature.payment.model.genericPayment.PaymentsCta
import feature.payment.model.genericPayment.PopularNetBankingBankCard
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.deeplink.DeepLinkResolver
import app.deeplink.OpenGenericBottomSheet
import app.deeplink.PaymentNavigationEvent
import app.deeplink.ShowMetaInfo
import netbanking.ui.ApiPaymentOptionContinuation
import netbanking.ui.NetBankingViewState
import app.payment.continuations.PaymentRepository
import feature.payment.tracking.PaymentEventTracker
import payment.validation.PaymentCtaUtils
import app.coroutines.scope
import java.util.HashMap

class NetBankingSelectBankViewModel(
    internal val tracker: PaymentEventTracker,
    internal val repository: PaymentRepository
) : ViewModel() {

    /**
     * Resolves a navlink CTA to a navigation event; it is created on the first navlink click.
     */
    val navLinkMapper: Lazy<DeepLinkResolver> = lazy { DeepLinkResolver }
    val uiStateLiveData = SingleLiveEvent<NetBankingViewState>()
    val headerLiveData = SingleLiveEvent<NetBankingHeader>()
    val bankCardsLiveData = SingleLiveEvent<List<NetBankingBankCard>>()
    val bottomSheetLiveData = SingleLiveEvent<PaymentNavigationEvent>()
    /**
     * Starts empty and is sent with the tracking of rejected CTAs.
     */
    var selectedBank: String = ""
    var bankParams: HashMap<String, String> = hashMapOf()
    private val ctaValidator: Lazy<PaymentCtaUtils> = lazy { PaymentCtaUtils() }

    /** The CTA and redirection checks of this screen. */
    internal val paymentCtaUtils: PaymentCtaUtils
        get() = ctaValidator.value

    /**
     * Every click is tracked, even one that fails validation; a rejected CTA is then tracked again
     * with selectedBank, and nothing else happens.
     */
    fun onPaymentOptionClicked(cta: PaymentsCta?) {
        tracker.trackCtaClick(cta)
        if (!ctaValidator.value.hasValidAction(cta)) {
            tracker.trackInvalidCta(selectedBank, cta)
            return
        }
        when {
            cta?.ctaType.equals("api", true) -> {
                // The continuation runs in a coroutine from scope() and is handed this view model
                // together with the CTA.
                scope().launch {
                    ApiPaymentOptionContinuation(cta, this@NetBankingSelectBankViewModel).invokeSuspend()
                }
            }
            cta?.ctaType.equals("navlink", true) -> {
                bottomSheetLiveData.value = navLinkMapper.value.fromCta(cta)
            }
            cta?.ctaType.equals("payments_generic_bottomsheet", true) -> {
                bottomSheetLiveData.value = OpenGenericBottomSheet(
                    cta?.bottomSheetData
                )
            }
            cta?.ctaType.equals("meta_info", true) -> {
                bottomSheetLiveData.value = ShowMetaInfo(cta?.metaInfo)
            }
        }
    }

    companion object {
        /**
         * Maps the net-banking sections to cards; the flag tells whether the last section has banks.
         */
        @JvmStatic
        fun buildBankCards(
            model: NetBankingSelectBankViewModel,
            ctaData: List<NetBankingCtaData>?
        ): Pair<Boolean, List<NetBankingBankCard>> {
            if (ctaData.isNullOrEmpty()) return Pair(false, emptyList())
            val bankCards = mutableListOf<NetBankingBankCard>()
            var isBankListAvailable = false

            for (cta in ctaData) {
                // A section whose cardType is neither value adds no card, but it still sets the
                // flag below.
                when {
                    cta.cardType.equals("popular_type", true) -> {
                        bankCards.add(
                            PopularNetBankingBankCard(
                                cta
                            )
                        )
                    }
                    cta.cardType.equals("others_type", true) -> {
                        bankCards.add(
                            AllBanksNetBankingBankCard(
                                cta
                            )
                        )
                    }
                }
                // The flag is overwritten on every pass, so only the last section counts. For
                // example, a popular section with banks followed by an others section with an
                // empty list gives false, even though cards exist.
                isBankListAvailable = if (cta.banksList.isNullOrEmpty()) {
                    false
                } else {
                    true
                }
            }
            return Pair(isBankListAvailable, bankCards)
        }
    }
}
