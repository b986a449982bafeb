package jc

import android.os.IBinder
import android.os.IInterface

/** Play Core's binder-to-interface converter (R8 name h_2): d gives the service interface of a binder. */
interface h_2 {
    fun d(binder: IBinder?): Any?
}

/** Play Core's IAppUpdateService (R8 name f0_2), the app-update service's binder interface. */
interface f0_2 : IInterface

/** Play Core's IAppUpdateService proxy (R8 name d0_2): the service interface over a remote binder. */
class d0_2(private val remote: IBinder) : f0_2 {
    override fun asBinder(): IBinder = remote
}
