/*
 * Extends g_2 with a digit-only character list, a fixed font and a 400 ms animation duration, and
 * debounces both text entry points so that rapid successive values collapse into the last one.
 * Pending work is a coroutine on the context's lifecycleScope when the context is a
 * LifecycleOwner, and a 100 ms postDelayed otherwise.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rs.g_2

class IndTickerView(context: Context, attr: AttributeSet?) : g_2(context, attr, 0) {

    /**
     * Shared by d and setText, so a call to either one cancels whatever the other scheduled.
     */
    private var debounceJob: Job? = null

    /**
     * When this is present, coroutines launched in its lifecycleScope are cancelled once the owner
     * is destroyed.
     */
    private val lifecycleOwner by lazy { context as? LifecycleOwner }
    private val scope
        get() = lifecycleOwner?.lifecycleScope

    init {
        setTypeface(ResourcesCompat.getFont(context, R.font.basier500))
        setAnimationDuration(400L)
        setCharacterLists("0123456789")
    }

    /**
     * Only the coroutine path reads this flag; when it is true, the update is applied on the next
     * main-thread dispatch without the 100 ms wait.
     */
    var doNotDebounce: Boolean = false

    // Cancels the pending update and applies the latest one after a short debounce
    override fun d(text: String?, animate: Boolean) {
        debounceJob?.cancel()

        val scope = scope
        if (scope != null) {
            debounceJob = scope.launch(Dispatchers.Main) {
                if (!doNotDebounce) delay(100)
                super.d(text, animate)
            }
        } else {
            postDelayed({
                super.d(text, animate)
            }, 100)
        }
    }

    /**
     * Uses the same cancel-and-delay scheduling as d, but forwards to super.setText.
     */
    override fun setText(text: String?) {
        debounceJob?.cancel()

        val scope = scope
        if (scope != null) {
            debounceJob = scope.launch(Dispatchers.Main) {
                if (!doNotDebounce) delay(100)
                super.setText(text)
            }
        } else {
            postDelayed({
                super.setText(text)
            }, 100)
        }
    }

}
