// AndroidX Fragment's FragmentStrictMode under the name the merged callback classes use: the default policy.
package strict

import androidx.fragment.app.strictmode.FragmentStrictMode

object StrictModeHelper {
    @JvmStatic
    val defaultPolicy: FragmentStrictMode.Policy
        get() = FragmentStrictMode.defaultPolicy
}
