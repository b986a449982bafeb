/*
 * Routes several unrelated callback interfaces through one class: each override casts `target` to
 * the type it needs and acts on it, and `kind` picks a branch only in `attachCompleter` and
 * `invoke`. The search callback resets the bond view model's paging state, then either searches or
 * shows recent searches. The commit-content callback turns IME content into a payload delivered to
 * the view. The insets callback pads the withdrawal screen's holder, and the failure callback
 * reschedules a retry with capped doubling. Pairing an override with a `target` of the wrong type
 * fails at the cast with a ClassCastException.
 */
package app.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.j_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.OnFailureListener
import feature.bonds.ui.explore.search.SearchBondsActivity
import feature.stocks.ui.tordaria.withdrawal.TordaRiaWithdrawalActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.ui.SearchDebouncer
import bonds.search.ui.BondSearchViewModel
import camera.WaitForRepeatingRequest
import app.databinding2.ActivityTordariaWithdrawalBinding
import futures.FutureAdapter
import inputmethod.CommitContentListener
import inputmethod.ContentInfoWrapper
import listeners.EventDispatcher
import analytics.events.TrackRenderer
import results.ResultNotifier
import retry.RetryScheduler
import app.rating.Sink
import app.resource.UiState
import viewcompat.ContentPayload
import viewcompat.InsetsListener
import viewcompat.ViewSupport
import viewcompat.WindowInsetsWrapper

/**
 * Shared callback implementation; [kind] selects the behaviour where one interface serves several targets.
 */
class CallbackDispatcher2(
    val target: Any,
    val kind: Int,
) : FutureAdapter.Resolver, CommitContentListener, EventDispatcher.Event, ResultNotifier.Listener, OnFailureListener,
    SearchDebouncer.QueryListener, InsetsListener {

    override fun applyQuery() {
        val m: SearchBondsActivity = target as SearchBondsActivity
        val v: BondSearchViewModel = m.getViewModel()
        val s: String = m.getSearchField().getText().toString()
        // The query is lowercased with the default locale and trimmed, so "  Bond " becomes
        // "bond".
        val u: String =
            s.lowercase(Locale.getDefault()).trim()
                .toString()
        // Only a changed normalized query resets anything, so repeated callbacks with the same
        // text, or text differing only in case or surrounding spaces, do nothing.
        if (u != v.currentQuery) {
            v.currentQuery = u
            // Results and paging are cleared before Loading is published, so the list never pairs
            // the new state with old pages.
            v.results.clear()
            v.page = 0
            v.isLastPage = false
            v.state.update(
                UiState.Success(
                    feature.bonds.ui.explore.list.BondListState.Loading,
                ),
            )
            // The blank check uses the raw field text. A whitespace-only field normalizes to ""
            // and takes the recent-searches branch, which acts only when that list is non-null and
            // non-empty.
            if (!s.isBlank()) {
                v.search()
            } else {
                val recent: List<*>? = v.recentSearches
                if (!(recent == null || recent.isEmpty())) {
                    v.showRecentSearches()
                }
            }
        }
    }

    /**
     * Hands the completer to the target and returns a label for it. Kind 0 expects a WaitFor3A
     * target; every other kind expects a WaitForRepeatingRequest, whose label embeds the target's
     * string form.
     */
    override fun attachCompleter(v: FutureAdapter.Completer): String {
        return when (kind) {
            0 -> {
                val m: StartData.WaitFor3A = target as StartData.WaitFor3A
                m.completer = v
                "waitFor3AResult"
            }
            else -> {
                val m: WaitForRepeatingRequest = target as WaitForRepeatingRequest
                m.completer = v
                "WaitForRepeatingRequestStart[$m]"
            }
        }
    }

    override fun commitContent(v: ContentInfoWrapper, u: Int, v1: Bundle?): Boolean {
        val m: View = target as View
        var v2: Bundle? = v1
        val v3: ContentPayload.Builder
        // On API 25+ with the lowest flag bit set, read permission for the content is requested
        // first. If that request throws, the content is reported as not handled by returning
        // false.
        if (Build.VERSION.SDK_INT >= 25 && u and 1 != 0) {
            try {
                v.impl.requestPermission()
            } catch (v4: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", v4)
                return false
            }
            val v5: InputContentInfo = v.impl.unwrap() as InputContentInfo
            // The caller's bundle is copied rather than modified, or a new one is made when none
            // was passed, before the InputContentInfo is attached under the extra key.
            if (v2 == null) {
                v2 = Bundle()
            } else {
                v2 = Bundle(v2)
            }
            v2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", v5)
        }
        val v6: ContentInfoWrapper.Impl = v.impl
        // The clip carries the content's description and a single item for its content URI.
        val v7: ClipData = ClipData(
            v6.description(),
            ClipData.Item(v6.contentUri()),
        )
        // API 31+ uses the platform-backed builder and older versions the compat one. Both get the
        // same clip and source value, then the same link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            v3 = ContentPayload.Api31Builder(
                v7,
                2,
            )
        } else {
            v3 = ContentPayload.CompatBuilder(
                v7,
                2,
            )
        }
        v3.setLinkUri(v6.linkUri())
        v3.setExtras(v2)
        // A null result from receiveContent is treated as the content having been taken, giving
        // true; any other result gives false.
        if (ViewSupport.receiveContent(m, v3.build()) == null) {
            return true
        }
        return false
    }

    override fun handleResult(v: ViewModelEventListener) {
        ResultProcessor.dispatch(target as ResultProcessor, v)
    }

    override fun applyWindowInsets(
        view: View,
        insets: WindowInsetsWrapper,
    ): WindowInsetsWrapper {
        val m: TordaRiaWithdrawalActivity = target as TordaRiaWithdrawalActivity
        // Only the top inset is applied, as top padding on the holder, with the other paddings
        // kept. The insets are returned unchanged, so later handlers still see them.
        val top: Int = insets.getInsets(7).top
        val binding: ActivityTordariaWithdrawalBinding = m.binding
        val holder: View = binding.redeemFragmentHolder
        holder.setPadding(holder.paddingLeft, top, holder.paddingRight, holder.paddingBottom)
        return insets
    }

    /**
     * Kinds 5 to 7 pass the target's state or metadata to the listener `p1`. Any other kind treats
     * `p1` as a Sink and calls onEvent, ignoring `target`.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            5 -> {
                val m: TrackRenderer = target as TrackRenderer
                (p1 as com.google.android.exoplayer2.w_2.c_2).G(m.playbackState)
            }
            6 -> {
                val m: com.google.android.exoplayer2.MediaMetadata = target as com.google.android.exoplayer2.MediaMetadata
                (p1 as com.google.android.exoplayer2.w_2.c_2).K(m)
            }
            7 -> {
                val m: Metadata = target as Metadata
                (p1 as com.google.android.exoplayer2.w_2.c_2).f(m)
            }
            else -> (p1 as Sink).onEvent()
        }
    }

    override fun onFailure(exception: Exception) {
        val m: RetryScheduler = target as RetryScheduler
        // Cancelling first leaves at most one scheduled retry after this method.
        m.cancel()
        // The delay -1 marks no retry yet and starts at 30 s. Later failures double it, capped at
        // 960, giving 30, 60, 120, 240, 480, 960, 960.
        m.delaySeconds =
            if (m.delaySeconds == -1L) 30L else if (m.delaySeconds * 2L < 960L) m.delaySeconds * 2L else 960L
        m.future = m.executor.schedule(j_2(m, 8), m.delaySeconds, TimeUnit.SECONDS)
    }
}
