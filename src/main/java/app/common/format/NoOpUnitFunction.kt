package app.common.format

/**
 * A no-op lambda.
 */
internal object NoOpUnitFunction : () -> Unit {

    /**
     * Being a single object, every use shares one instance and allocates no lambda.
     */
    override fun invoke() {
        // No Operation
    }
}
