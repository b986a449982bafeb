/*
 * Marks whether a tracking step is still pending or complete.
 */
package jalrazo.status

enum class StepStatus{
    TO_BE_DONE,
    COMPLETE
}
