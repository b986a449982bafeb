/*
 * Bundles the repository and a coroutine dispatcher, which defaults to Dispatchers.IO.
 */
package app.caldevio

import app.data.coroutines.CommonRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class NavigationDependencies(
    val commonRepository: CommonRepository,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
)
