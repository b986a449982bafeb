package app.sip.investment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import com.raltanex.common.investments.sip.model.LumpsumSipPageViewTracking
import com.raltanex.common.investments.sip.model.SipInvestmentViewState
import com.raltanex.common.model.Cta
import com.raltanex.common.model.sip.InvestmentInfoData
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * What the SIP / lumpsum investment screens share (mutual funds: SipInvestmentViewModel, Indian
 * stocks: InSipInvestmentViewModel): the repository the investment-info and CTA calls go
 * through, the loaded investment info and its exit CTA, the screen state and messages, the
 * page-view tracking values and the order parameters a deep link brings. [source] names the
 * product ("mf", "in-stocks").
 */
abstract class BaseSipInvestmentViewModel(
    val commonRepository: CommonRepository,
    val source: String
) : ViewModel() {

    val viewStateLive = MutableLiveData<SipInvestmentViewState>()

    /** A message or a navlink for the screen to open; null clears it. */
    val messages = MutableLiveData<String?>()

    /** The first entry of the last investment-info answer. */
    var investmentInfo: InvestmentInfoData? = null

    /** The exit CTA of that answer. */
    var cta: Cta? = null

    val pageViewTracking = LumpsumSipPageViewTracking()

    /** The order request running now, if any. */
    var activeJob: Job? = null

    // Order parameters read from the screen's deep link.
    var selectedFrequency: String? = null
    var sipDate: Int? = null
    var sipDay: Int? = null
    var tenure: Int? = null
    var fundId: String? = null
    var fundName: String? = null

    /**
     * Sends the SIP page request of the [source] product: [apiVerb] "get" loads the page with [heads]
     * as query parameters, any other verb posts [request]. The answer becomes [investmentInfo] and
     * is posted as the view state; [isInitialCall] adds the page-view tracking values.
     */
    fun submitSipRequest(
        request: LumpsumSipInvestmentInfoRequestBody,
        source: String,
        apiVerb: String,
        isInitialCall: Boolean,
        heads: Map<String, String>?
    ) {
        activeJob = viewModelScope.launch {
            HandleSipResponseCoroutine(this@BaseSipInvestmentViewModel, request, source, apiVerb, heads, isInitialCall)()
        }
    }
}
