/*
 * Describes one step row; etc, when set, is an epoch-millisecond deadline shown as minutes left.
 */
package jalrazo.status

data class JalraZoStatusStepData(
    val title: String,
    val subtitle: String?,
    val etc: Long?,
    val showPrivateEmail: Boolean,
    val showSample: Boolean,
    val subtitleColor: Int?,
    val status: StepStatus
)
