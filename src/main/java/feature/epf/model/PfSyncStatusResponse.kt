/*
 * Nullable response fields describing sync status, UAN, activity flag and display data.
 */
package feature.epf.model

data class PfSyncStatusResponse(
    val status: Int?,
    val uan: Double?,
    val hasPassInDB: Boolean?,
    val epfStatus: Int?,
    val msg: String?,
    val isActive: Int?,
    val displayData: DisplayData?
)
