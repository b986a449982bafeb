/*
 * Builds the search view model by casting the activity's application to BaseApplication and
 * passing it to a new GenericSearchRepository; another application type throws ClassCastException.
 */
package com.raltanex.common.genericSearch

import com.raltanex.core.BaseApplication
import app.genericsearch.GenericSearchRepository
import app.genericsearch.listeners.GenericSearchViewModel

class GenericSearchViewModelFactory(private val activity: GenericSearchActivity) : () -> GenericSearchViewModel {

    override fun invoke() = activity.application.let {
        GenericSearchViewModel(GenericSearchRepository((it as BaseApplication)))
    }
}
