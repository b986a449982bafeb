/*
 * Reports the held CTA's event name through the navigator's tracker when run as a suspend lambda;
 * a null CTA or event name throws.
 */
package app.telvizo.detail

import com.raltanex.common.model.Cta
import kotlinx.coroutines.CoroutineScope

internal class BottomCtaClickCoroutine(val navigator: TelviZoDetailPageNavigator, val cta: Cta?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        navigator.tracker.launchDeeplink(cta?.eventName!!)
    }
}
