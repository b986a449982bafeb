/*
 * Stateless action that does nothing, for callers needing a Function0<Unit>.
 */
package app.stocks.foreignorder

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
