/*
 * Creates a fresh SingleLiveEvent on each call, and can be used as a function.
 */
package app.data.coroutines

import app.livedata.SingleLiveEvent

object LiveDataFactory : () -> SingleLiveEvent<Any>
{
    override operator fun invoke() = SingleLiveEvent<Any>()
}
