package chain

/** The step of a future chain that is run when the previous step completes, with its result. */
fun interface AsyncTransform {
    fun apply(o: Any?): Any?
}
