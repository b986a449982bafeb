/*
 * Wraps an activity as a no-argument action that launches BasketIdObserver in the activity's scope
 * on each call.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import app.viewutil.scopeFor

class LaunchCoroutineAction(private val activity: FragmentActivity): () -> Unit {
    override fun invoke() {
        activity.scopeFor().launch(BasketIdObserver(activity, null))
    }
}
