package app.toggles

/*
An action that does nothing.
 */
internal object EmptyAction : Function0<Unit> {
    /**
     * Used where a Function0<Unit> is expected but nothing should happen.
     */
    override fun invoke() { }
}
