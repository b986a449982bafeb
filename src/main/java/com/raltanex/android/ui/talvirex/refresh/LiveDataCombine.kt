package com.raltanex.android.ui.talvirex.refresh

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData holding [merge] of the latest values of [other] and this source (in that order),
 * updated whenever either changes once both have a value.
 */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, merge: (B, A) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val mine = value
        val theirs = other.value
        if (mine != null && theirs != null) result.value = merge(theirs, mine)
    }
    result.addSource(this) { update() }
    result.addSource(other) { update() }
    return result
}
