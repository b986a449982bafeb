/*
 * Reads the Firestore fetch batch size from remote config, and uses 30 when the value read is 0.
 */
package app.evvimex

internal class BatchSizeProvider(private val manager: FireStoreManager) : () -> Int {
    override fun invoke(): Int {
        val batchSize =
            manager.remoteConfig.value.remoteConfig.getLong("firestore_fetch_batch_size").toInt()
        return if (batchSize == 0) 30 else batchSize
    }
}
