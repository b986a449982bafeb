/*
 * Takes a CommonRepository when constructed but declares no members.
 */
package app.globalsearch

import app.data.coroutines.CommonRepository

class CommonHelper (commonRepository: CommonRepository)
