// Stand-in for HyperVerge HyperSnap SDK (KYC face/document capture), not served here: the error a
// capture ends with.
package co.hyperverge.hypersnapsdk.objects

class HVError(val errorCode: Int, val errorMessage: String) : java.io.Serializable {
    override fun toString(): String = "HVError($errorCode, $errorMessage)"

    companion object {
        const val OPERATION_CANCELLED = 3
        const val SDK_NOT_AVAILABLE = 11
    }
}
