package callbacks

/**
 * Told the local path of a captured selfie and its two meta values; it is the result callback a
 * KycSelfieManager takes.
 */
interface SelfieResultListener : (String, String, String) -> Unit {
    fun onResult(localPath: String, metaInfo1: String, metaInfo2: String)

    override fun invoke(localPath: String, metaInfo1: String, metaInfo2: String) = onResult(localPath, metaInfo1, metaInfo2)
}
