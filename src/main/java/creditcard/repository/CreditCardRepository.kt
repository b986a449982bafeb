package creditcard.repository

import app.session2.ThreadSafeLazy
import com.raltanex.core.BaseApplication

/**
 * The companion is built from this constructor, and callers reach the shared repository through
 * it.
 */
class CreditCardRepository(application: BaseApplication) {

    /**
     * Built on first access, so Retrofit setup waits until a request is made.
     */
    internal val apiService: CreditCardApiService by lazy {
        application.getRetrofitFactory()
            .getApiService(CreditCardApiService::class.java) as CreditCardApiService
    }

    private val store: CreditCardStore by lazy { CreditCardStore() }



    companion object :
        ThreadSafeLazy<CreditCardRepository, BaseApplication>(::CreditCardRepository)
}
