/*
 * Implements callbacks for unrelated APIs in one class. Each method casts owner and value to the
 * types it needs, so an instance only works for the callback it was built for, and kind matters
 * only in invoke. Each method reads its two captured objects and then returns a result or notifies
 * its target directly, keeping no state between calls. The jobs span sign-in results, sizing video
 * tracks against a viewport, acknowledging local writes, tab styling, playback events and
 * bookkeeping for config fetches.
 */
package app.callbacks2

import android.content.Intent
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import assertions.Assert
import auth.AuthApis
import collect.ImmutableSeq
import collect.RegularSeq
import com.google.android.exoplayer2.Format
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.model.mutation.MutationBatch
import com.google.firebase.firestore.model.mutation.MutationBatchResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.HomeChipColorData
import common.Supplier
import components.DeferredValue
import components.ValueProvider
import connector.ConnectorClient
import databinding.ItemTabContainerWidgetBinding
import events.EventHub
import futures.FutureAdapter
import app.ui.GoogleSignInHelper
import app.viewutil.ViewLookup
import `in`.raltanex.R
import listeners.ExecutorListener
import app.sync.local.LocalStore
import playback.PlaybackListener
import app.widget.nomination.TabContainerWidget
import app.widget.nomination.Segment as TabSegment
import tracks.FormatGroup
import trackselection.VideoTrackSelector
import util.EventDispatcher
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class ResultDispatcher(val kind: Int, val owner: Any?, val value: Any?) :
    FutureAdapter.Resolver,
    EventDispatcher.Event<Any?>,
    VideoTrackSelector.TrackInfo.Factory<VideoTrackSelector.VideoTrackInfo>,
    DeferredValue.Handler<Any?>,
    Supplier<Any?>,
    Continuation<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<Any?> {

    /**
     * Stores the completer in the shared reference so whoever holds that reference can finish the
     * future later. Returns a tag built from value; for example, "upload" becomes
     * "upload-cancellation".
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        val ref = owner as AtomicReference<FutureAdapter.Completer>
        val suffix = value as String
        ref.set(completer)
        return suffix + "-cancellation"
    }

    /**
     * Every path ends by unregistering the launcher held in value, so each launcher handles a
     * single result. When the result is OK and data is present, outcome is set to Unit after
     * either auth branch, so the onToggle(false) fallback below fires only when data is null.
     */
    override fun onActivityResult(output: Any?) {
        val helper = owner as GoogleSignInHelper
        val launcher = value as Ref.ObjectRef<ActivityResultLauncher<*>?>
        val result = output as ActivityResult
        val resultCode = result.resultCode
        val callback = helper.callback
        // -1 is Activity.RESULT_OK. Any other code goes straight to onToggle(false).
        if (resultCode == -1) {
            var token: String? = null
            var outcome: Any? = null
            val data: Intent? = result.data
            if (data != null) {
                val authType = helper.authType
                // The auth type is matched ignoring case, so "BASIC_AUTH" also takes this branch,
                // while a null auth type takes the other one.
                val basicAuth = authType != null && authType.equals("basic_auth", true)
                // statusCode equals resultCode, which is always -1 inside this block, so
                // reportError receives -1 for every failure reported here.
                val statusCode = result.resultCode
                if (basicAuth) {
                    val signIn = AuthApis.signInApi.getSignInResultFromIntent(data)
                    if (signIn.status.isSuccess()) {
                        val account: GoogleSignInAccount? = signIn.account
                        val accountKey: String? = account?.d
                        if (account != null) {
                            token = account.c
                            outcome = token
                        }
                        // onSelect requires both a non-blank token and a non-blank account key; if
                        // either is missing, the serverAuthToken_null error is reported instead.
                        if (outcome != null && !token.isNullOrBlank() && !accountKey.isNullOrBlank()) {
                            callback.onSelect(accountKey, token)
                        } else {
                            helper.reportError(statusCode, "serverAuthToken_null")
                        }
                    } else {
                        helper.reportError(statusCode, "result_failure")
                    }
                } else {
                    val signIn = AuthApis.signInApi.getSignInResultFromIntent(data)
                    if (signIn.status.isSuccess()) {
                        val account: GoogleSignInAccount? = signIn.account
                        val accountKey: String? = account?.d
                        if (account != null) {
                            token = account.g
                            outcome = token
                        }
                        if (outcome != null && !token.isNullOrBlank() && !accountKey.isNullOrBlank()) {
                            // This path also requires the granted scopes to include read-only
                            // Gmail access; without it, onToggle(true) is called. The client
                            // signs out after either outcome.
                            if (HashSet(account!!.k).contains(Scope("https://www.googleapis.com/auth/gmail.readonly"))) {
                                callback.onSelect(accountKey, token)
                            } else {
                                callback.onToggle(true)
                            }
                            val client = helper.signInClient
                            client?.signOut()
                        } else {
                            helper.reportError(statusCode, "serverAuthToken_null")
                        }
                    } else {
                        helper.reportError(statusCode, "result_failure")
                    }
                }
                // Marks the result as handled so the onToggle(false) fallback does not also fire
                // after an error has already been reported.
                outcome = Unit
            }
            if (outcome == null) {
                callback.onToggle(false)
            }
        } else {
            callback.onToggle(false)
        }
        val activityLauncher = launcher.element
        activityLauncher?.unregister()
    }

    /**
     * Returns one track info per format, in group order. Each carries its support flags from
     * formats, the stream id at trackIndex, and whether its pixel count stays within the limit
     * computed below.
     */
    override fun selectVideoFormats(trackIndex: Int, group: FormatGroup, formats: IntArray): RegularSeq<VideoTrackSelector.VideoTrackInfo> {
        val holder = owner as VideoTrackSelector.Parameters
        val streamIds = value as IntArray
        val streamId = streamIds[trackIndex]
        val maxWidth = holder.viewportWidth
        val maxHeight = holder.viewportHeight
        // Smallest pixel count among formats that still cover the viewport.
        var maxPixels: Int
        // If either viewport side is Int.MAX_VALUE there is no limit, so every format counts as
        // within it.
        if (maxWidth != Int.MAX_VALUE && maxHeight != Int.MAX_VALUE) {
            maxPixels = Int.MAX_VALUE
            for (index in 0 until group.length) {
                val format: Format = group.formats[index]
                val width = format.width
                if (width > 0) {
                    val height = format.height
                    if (height > 0) {
                        val targetWidth: Int
                        val targetHeight: Int
                        // When the viewport may rotate and the format's orientation differs from
                        // the viewport's, the viewport sides are swapped. For example, a 1080x1920
                        // format against a 1920x1080 viewport is measured against 1080x1920.
                        if (holder.viewportOrientationMayChange && (width > height) != (maxWidth > maxHeight)) {
                            targetHeight = maxWidth
                            targetWidth = maxHeight
                        } else {
                            targetWidth = maxWidth
                            targetHeight = maxHeight
                        }
                        // Cross products compare aspect ratios without dividing. The point is the
                        // largest size with the format's aspect ratio that fits the target, with
                        // the shorter side rounded up by (a + b - 1) / b.
                        val widthProduct = width * targetHeight
                        val heightProduct = height * targetWidth
                        val point: Point
                        if (widthProduct >= heightProduct) {
                            point = Point(targetWidth, (heightProduct + width - 1) / width)
                        } else {
                            point = Point((widthProduct + height - 1) / height, targetHeight)
                        }
                        val formatWidth = format.width
                        val pixelCount = formatWidth * height
                        // The 2% margin also accepts formats slightly smaller than the fitted
                        // size. Example with a 1920x1080 viewport: 1280x720 fits to 1920x1080 but
                        // is under 1881 wide, so it is skipped. Both 1920x1080 and 3840x2160 pass,
                        // and the smaller count, 2073600, becomes the limit.
                        if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixelCount < maxPixels) {
                            maxPixels = pixelCount
                        }
                    }
                }
            }
        } else {
            maxPixels = Int.MAX_VALUE
        }
        val result = ImmutableSeq.Builder<VideoTrackSelector.VideoTrackInfo>()
        for (index in 0 until group.length) {
            val format: Format = group.formats[index]
            val width = format.width
            val pixelCount: Int
            if (width != -1 && format.height != -1) {
                pixelCount = width * format.height
            } else {
                pixelCount = -1
            }
            // A format with unknown size (-1) counts as within the limit only when there is no
            // limit. Continuing the example, 1280x720 and 1920x1080 are within the limit and
            // 3840x2160 is not.
            val withinLimit = maxPixels == Int.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels)
            val formatSupport = formats[index]
            result.add(VideoTrackSelector.VideoTrackInfo(trackIndex, group, index, holder, formatSupport, streamId, withinLimit))
        }
        return result.build()
    }

    /**
     * Gets the client from the provider and registers a listener on it that pairs the captured
     * executor with the captured subscriber.
     */
    override fun attachClient(provider: ValueProvider<Any?>) {
        val executor = owner as ExecutorService
        val subscriber = value as EventHub.Subscriber
        (provider.get() as ConnectorClient).register(ExecutorListener(executor, subscriber))
    }

    /**
     * Acknowledges the write batch held in value against the local store and returns the local
     * view of every document the batch wrote. The steps run in this order: acknowledge with the
     * stream token, update the remote documents, remove the batch, run the consistency check,
     * release the batch id, then recompute overlays.
     */
    override fun get(): Any? {
        val store = owner as LocalStore
        val batchResult = value as MutationBatchResult
        val batch: MutationBatch = batchResult.getBatch()
        store.mutationQueue.acknowledgeBatch(batch, batchResult.getStreamToken())
        val resultBatch: MutationBatch = batchResult.getBatch()
        val iterator = resultBatch.getKeys().iterator()
        var index = 0
        while (iterator.hasNext()) {
            val key: DocumentKey = iterator.next()
            val remoteDocuments = store.remoteDocuments
            val document: MutableDocument = remoteDocuments.get(key)
            val version = batchResult.getDocVersions().get(key) as SnapshotVersion?
            Assert.hardAssert(version != null, "docVersions should contain every doc in the write.")
            // The acknowledged change is applied only when the stored document is older than the
            // acknowledged version, so a newer remote copy is left alone. Only valid documents are
            // written back, stamped with the commit version.
            if (document.getVersion().compareTo(version!!) < 0) {
                resultBatch.applyToRemoteDocument(document, batchResult)
                if (document.isValidDocument()) {
                    remoteDocuments.add(document, batchResult.getCommitVersion())
                }
            }
        }
        store.mutationQueue.removeMutationBatch(resultBatch)
        store.mutationQueue.performConsistencyCheck()
        store.batchTracker.release(batchResult.getBatch().getBatchId())
        val localDocuments = store.localDocuments
        val set = HashSet<DocumentKey>()
        // Mutation results line up with the batch's mutations by index. Only keys whose result
        // carries transform results have their overlays recalculated.
        while (index < batchResult.getMutationResults().size) {
            if (!batchResult.getMutationResults().get(index).getTransformResults().isEmpty()) {
                set.add(batchResult.getBatch().getMutations().get(index).getKey())
            }
            index++
        }
        localDocuments.recalculateOverlays(localDocuments.documentSource.getAll(set))
        return store.localDocuments.getDocuments(batch.getKeys())
    }

    /**
     * Inflates a fresh tab view for each position and styles its title from the segment's
     * call-to-action title. If the title view is missing, a NullPointerException naming the
     * resource is thrown.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val validTabs = owner as List<TabSegment>
        val container = value as TabContainerWidget
        val segment = validTabs.get(position)
        val inflater = LayoutInflater.from(container.context)
        var selected = false
        val view = inflater.inflate(R.layout.item_tab_container_widget, null, false)
        val titleView = ViewLookup.findChildViewById<AppCompatTextView>(view, R.id.tv_item_tabs_container_tab_title)
        if (titleView == null) {
            val resourceName = view.resources.getResourceName(R.id.tv_item_tabs_container_tab_title)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        val layout = view as LinearLayout
        val binding = ItemTabContainerWidgetBinding(layout, titleView)
        // Position 0 always gets the selected colours and every other position gets the unselected
        // ones, regardless of which tab is currently selected. Nothing is styled when the cta, its
        // primary or its title is null.
        if (position == 0) {
            val details: CtaDetails? = segment.cta
            if (details != null) {
                val primary: Cta? = details.primary
                if (primary != null) {
                    val title: IndTextData? = primary.title
                    if (title != null) {
                        val textColorData: HomeChipColorData? = segment.selectedColor
                        val textColor = textColorData?.textColor
                        val bgColorData: HomeChipColorData? = segment.selectedColor
                        val bgColor = bgColorData?.bgColor
                        val fontData: HomeChipColorData? = segment.selectedColor
                        // The copy keeps the title's other fields and replaces only the text
                        // colour, font and background colour. Each of these becomes null when the
                        // colour data is absent.
                        val styledTitle = title.copy(color = textColor, font = fontData?.font, bgColor = bgColor)
                        styledTitle.applyToTextView(titleView)
                    }
                }
            }
        } else {
            val details: CtaDetails? = segment.cta
            if (details != null) {
                val primary: Cta? = details.primary
                if (primary != null) {
                    val title: IndTextData? = primary.title
                    if (title != null) {
                        val textColorData: HomeChipColorData? = segment.unselectedColor
                        val textColor = textColorData?.textColor
                        val bgColorData: HomeChipColorData? = segment.unselectedColor
                        val bgColor = bgColorData?.bgColor
                        val fontData: HomeChipColorData? = segment.unselectedColor
                        val styledTitle = title.copy(color = textColor, font = fontData?.font, bgColor = bgColor)
                        styledTitle.applyToTextView(titleView)
                    }
                }
            }
        }
        tab.f = layout
        val tabView = tab.i
        if (tabView != null) {
            tabView.e()
            val tabItem = tabView.a
            if (tabItem != null) {
                // An IllegalArgumentException is thrown when tabItem.h is null. A selected
                // position of -1 never marks the tab as selected.
                val tabLayout = tabItem.h ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                val selectedTabPosition = tabLayout.selectedTabPosition
                if (selectedTabPosition != -1 && selectedTabPosition == tabItem.e) {
                    selected = true
                }
            }
            tabView.isSelected = selected
        }
        val tabCustomView: View? = tab.f
        // The binding is stored as the view's tag so later code can reach the title view without
        // looking it up again.
        tabCustomView?.tag = binding
        tab.a = position
    }

    /**
     * Kind 1 sends only the standalone event. Any other kind sends the leading event and then the
     * trailing event, in that order.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> (listener as PlaybackListener).onStandaloneEvent()
            else -> {
                val playbackListener = listener as PlaybackListener
                playbackListener.onLeadingEvent()
                playbackListener.onTrailingEvent()
            }
        }
    }

    /**
     * Records the fetch outcome in the handler's metadata and returns the same task, so later
     * continuations see the original result or failure.
     */
    override fun then(task: Task<Any?>): Any? {
        val fetchHandler = owner as ConfigFetchHandler
        val fetchTime = value as Date
        if (task.isSuccessful) {
            val metadata = fetchHandler.g
            // The write happens under the metadata lock, and apply() saves it asynchronously. The
            // stored time is the date captured in value, not the moment this continuation runs.
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception: Exception? = task.exception
            // A failed task that carries no exception records nothing.
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    fetchHandler.g.g()
                } else {
                    fetchHandler.g.f()
                }
            }
        }
        return task
    }
}
