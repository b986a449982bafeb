/*
 * Holds the repository and status id that the fragment sets before it fetches the payment status.
 */
package insurance.paymentstatus

import android.app.Application
import insurance2.InsuranceRepository
import payments.PaymentStatusViewModel

class InsurancePaymentStatusViewModel(application: Application) : PaymentStatusViewModel(application) {

    var statusSource: InsuranceRepository? = null

    var statusId: String = ""

}
