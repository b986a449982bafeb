package com.raltanex.core.util.manager

import androidx.lifecycle.MutableLiveData

/**
 * What LogOutReceiver tells about a logout broadcast: it sets [loggedOutState] to true.
 */
interface LogOutListener {
    val loggedOutState: MutableLiveData<Boolean>
}
