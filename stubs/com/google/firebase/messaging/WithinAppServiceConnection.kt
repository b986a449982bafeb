// Stand-in for Firebase Cloud Messaging (not served here): WithinAppServiceConnection (R8 name m0_2)
// and its BindRequest a_2: a the intent handed to the messaging service, b the source of the task
// that ends when the service has handled it.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class WithinAppServiceConnection {
    class a_2(@JvmField val a: Intent, @JvmField val b: TaskCompletionSource<Void?>)
}
