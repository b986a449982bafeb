// Stand-in for HyperVerge HyperSnap SDK (not served here): the SDK's analytics (R8 name i4.a_2),
// one shared instance kept in e once created. Without an analytics backend it records nothing.
package i4

import android.content.Context

class a_2(context: Context?) : h4.a_2 {
    companion object {
        @JvmField
        var e: a_2? = null
    }
}
