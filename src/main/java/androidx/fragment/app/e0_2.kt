package androidx.fragment.app

import android.os.Bundle

/** FragmentResultListener under its R8 name; the merged code calls onFragmentResult j(result, requestKey). */
fun interface e0_2 : FragmentResultListener {
    fun j(bundle: Bundle, requestKey: String)

    override fun onFragmentResult(requestKey: String, result: Bundle) = j(result, requestKey)
}
