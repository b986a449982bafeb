/*
 * Builds a CommonRepository from the application, and can be passed around as a plain function.
 */
package app.data.coroutines

import com.raltanex.core.BaseApplication

object CommonRepositoryConstructor : (BaseApplication) -> CommonRepository
{
    override operator fun invoke(application: BaseApplication) = CommonRepository(application)
}
