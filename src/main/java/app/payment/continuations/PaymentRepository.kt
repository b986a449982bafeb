package app.payment.continuations

import app.deeplink.PaymentsActivityIntentData
import app.session2.ThreadSafeLazy
import com.raltanex.core.BaseApplication

class PaymentRepository(application: BaseApplication) {

    companion object: ThreadSafeLazy<PaymentRepository, BaseApplication>(::PaymentRepository)

    /**
     * Built once on first access. The cast throws if the factory returns another type.
     */
    val apiService by lazy { application.retrofitFactory.getApiService(PaymentApiService::class.java) as PaymentApiService }
    var sessionCache: PaymentsActivityIntentData? = null
    val store by lazy { PaymentUrls() }
}
