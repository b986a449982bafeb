/*
 * Creates a new BrokerSearchState on each call, and can be used as a function.
 */
package app.data.coroutines

object SipUrlFactory : () -> BrokerSearchState
{
    override operator fun invoke() = BrokerSearchState()
}
