/*
 * Implements several listener, continuation and cursor interfaces on one class, casting target to
 * whatever each method needs. onApplyWindowInsets, onConfigureTab and invoke also branch on kind:
 * kinds 10, 12, 2 and 3 select specific branches, and every other kind falls to the last branch.
 * Each call reads or writes its target and returns. Fields are read-only, so nothing carries over
 * between calls.
 */
package app.callbacks

import app.callbacks2.a
import app.callbacks2.e
import app.callbacks2.f
import app.callbacks2.h
import app.callbacks2.i
import analytics.PlayerAnalyticsListener
import android.database.Cursor
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.perf.config.RemoteConfigManager
import com.raltanex.common.investments.miniapp.StockCategoryMainDetailActivity
import com.raltanex.common.story.StoryActivity
import eventstore.EventStore
import feature.stocks.models.response.TabPageSection
import `in`.raltanex.R
import integrity.IntegrityTokenProvider
import integrity.NonceRequest
import playback.PlaybackSnapshot
import playerutil.FlagSet
import playerutil.ListenerRegistry
import app.resource.ProgressHelper as ResultScreen
import sqlite.CursorFunction
import trackselection.TrackSettings
import androidx.core.view.WindowInsetsCompat as InsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener

class ListenerDispatcher(
    val target: Any?,
    val kind: Int
) : ListenerRegistry.FinishedEvent<Any?>,
    ListenerRegistry.Event<Any?>,
    SuccessContinuation<Any?, IntegrityTokenResponse>,
    CursorFunction<Cursor, Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<ActivityResult>,
    InsetsListener,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The cursor must already sit on a row. Column 1 is read as an Int and column 0 as a blob, and
     * both go to readEvent.
     */
    override fun apply(cursor: Cursor): Any? {
        val store: EventStore = target as EventStore
        val blob = cursor.getBlob(0)
        return store.readEvent(cursor.getInt(1), blob)
    }

    override fun onActivityResult(result: ActivityResult) {
        val screen: ResultScreen = target as ResultScreen
        screen.handleActivityResult(result)
    }

    override fun onIterationFinished(
        listener: Any?,
        flags: FlagSet
    ) {
        val playerListener = listener as com.google.android.exoplayer2.w_2.c_2
        playerListener.M(com.google.android.exoplayer2.w_2.b_2(flags))
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: InsetsCompat
    ): InsetsCompat = when (kind) {
        10 -> {
            val activity: StockCategoryMainDetailActivity =
                target as StockCategoryMainDetailActivity
            // 7 selects the system bar insets.
            val top = insets.getInsets(7).top
            // Only the top padding changes, set to the system bar top inset; the other sides keep
            // their padding. The same insets are returned, so they are passed on unchanged.
            activity.binding.fragmentHolder.run { setPadding(paddingLeft, top, paddingRight, paddingBottom) }
            insets
        }
        else -> {
            val activity: StoryActivity = target as StoryActivity
            // The same handling as kind 10 on the bottom edge: the root layout's bottom padding
            // takes the system bar bottom inset.
            val bottom = insets.getInsets(7).bottom
            activity.binding.rootLayout.run { setPadding(paddingLeft, paddingTop, paddingRight, bottom) }
            insets
        }

    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        when (kind) {
            12 -> {
                val fragmentsMap: Map<Int, Pair<*, *>> = target as Map<Int, Pair<*, *>>
                // A position missing from the map leaves the tab text null, and a first element
                // that is not a String throws at the cast.
                tab.text = fragmentsMap[position]?.first as String?
            }
            else -> {
                val sections: List<TabPageSection> = target as List<TabPageSection>
                // A null title becomes an empty string, and the whole section is stored on the tab
                // view under R.id.TAB_TYPE.
                tab.text = sections[position].title ?: ""
                tab.view.setTag(R.id.TAB_TYPE, sections[position])
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> {
                val snapshot: PlaybackSnapshot = target as PlaybackSnapshot
                val playerListener = listener as com.google.android.exoplayer2.w_2.c_2
                playerListener.V(snapshot.playbackError)
            }
            3 -> {
                val settings: TrackSettings = target as TrackSettings
                val playerListener = listener as com.google.android.exoplayer2.w_2.c_2
                playerListener.f0(settings)
            }
            else -> {
                val analyticsListener: PlayerAnalyticsListener = listener as PlayerAnalyticsListener
                analyticsListener.onEvent()
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // A null result is passed on as null.
        RemoteConfigManager.a(target as RemoteConfigManager, result as Boolean?)
    }

    override fun then(result: Any?): Task<IntegrityTokenResponse> {
        val tokenProvider: IntegrityTokenProvider = target as IntegrityTokenProvider
        val builder: IntegrityTokenRequest.Builder =
            IntegrityTokenRequest.builder()
                .setCloudProjectNumber(tokenProvider.cloudProjectNumber.toLong())
        // The nonce is taken from the nonce request that came before this one.
        result as NonceRequest
        // The token is bound to that nonce and to the cloud project number, widened to Long.
        val integrityTokenRequest =
            builder.setNonce(result.nonce).build()
        // Returns the integrity manager's task itself, so whoever chains this continuation waits
        // on the token request.
        return tokenProvider.integrityManager.requestIntegrityToken(integrityTokenRequest)
    }
}
