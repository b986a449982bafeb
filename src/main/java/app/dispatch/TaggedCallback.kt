/*
 * Implements many unrelated callback interfaces in one class: every method first casts target to
 * the type it expects, and where one interface method serves several callers, type chooses the
 * branch, so each instance must be built with a target that matches its type or a
 * ClassCastException follows. The callbacks cover a face-tilt check, dropped-event recording from
 * a cursor, connection-state handling for a messaging client, several scroll, inset, tab and
 * refresh listeners for screens, an index backfill pass, deep-link handling, and success and
 * failure listeners. Apart from the fields passed to the constructor, the class holds no state of
 * its own.
 */
package app.dispatch

import android.database.Cursor
import android.os.Bundle
import android.view.View
import androidx.activity.result.c_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.ScrollChangeCallback
import androidx.fragment.app.e0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.AnalyticsHelper
import broadcast.LocalBroadcastHelper
import app.common.LogUtil
import app.common.ValueSupplier
import app.data.coroutines.UserRepository
import feature.onboarding.login2.ManualSmsRetrieverCallback
import otp.OtpAutoReadManager
import feature.onboarding.login2.ProgressVisibilityCallback
import app.common.view.ViewUtils
import auth.TokenResult
import capture.CaptureResultListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.firestore.model.DocumentCollections
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.TopicsSubscriber
import com.google.firebase.perf.config.RemoteConfigManager
import com.raltanex.android.App
import com.raltanex.common.model.OtpAutoReadConfig
import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView
import crash.CrashReporter
import transportlog.DroppedEvent
import face.FaceAngles
import feature.aif.ui.list.OtherAssetAnalysisActivity
import feature.epf.ui.portfolio.PfPortfolioActivity
import feature.mutualfunds.models.mfsearch.FundSearchSubCategory
import feature.onboarding.login.VerifyOTPActivity
import feature.payment.ui.transactions.newTransactions.TransactionsFragment
import feature.stocks.ui.usminiapp.miniusstockportfolio.MiniUsStockPortfolioFragment
import insurance.InsuranceFragment
import local.IndexBackfillRunner
import local.OverlayResult
import logging.DebugLogger
import nats.ClientConnection
import nats.StateListener
import nats.impl.AdapterItemCallback
import nats.impl.StockOrderViewModel
import eventstore.EventStore
import persistence.StoreOperation
import nats.client.NatsClient
import rewards.RewardsFragment
import scheduling.SchedulingInitializer
import synchronization.SyncGuard
import token.TokenCallback
import java.util.Collections
import java.util.HashSet

/**
 * Routes several callback types through one class; where a method serves
 * more than one caller, [type] selects the branch.
 *
 * @param target Object the callback works on.
 * @param type Which caller this instance serves.
 */
class TaggedCallback(
  val target: Any?,
  val type: Int,
) : FaceCaptureHelper.FaceTiltListener,
  SyncGuard.GuardedBlock<Any?>,
  EventStore.Transform<Cursor, Any?>,
  com.google.android.exoplayer2.l_2.e_2,
  OnSuccessListener<Any?>,
  ValueSupplier<Int>,
  OnFailureListener,
  DeepLinkListener,
  ScrollChangeCallback,
  StateListener,
  OnApplyWindowInsetsListener,
  TabLayoutMediator.TabConfigurationStrategy,
  e0_2,
  SwipeRefreshLayout.OnRefreshListener {

  /**
   * Accepts the face only when yaw, pitch and roll each lie within plus or minus faceTiltAngle.
   * With a limit of 15, a yaw of -12 passes but a roll of 16 fails. Null angles count as out of
   * tilt. On a pass, the current frame goes to onFaceAligned. On a fail, the result callback gets
   * a null result along with the frames captured so far and the retry flag.
   */
  override fun onFaceDetected(angles: FaceAngles?) {
    val helper = target as FaceCaptureHelper
    val withinTilt: Boolean
    if (angles != null) {
      val maxTilt = helper.config.faceTiltAngle.toFloat()
      withinTilt = Math.abs(angles.yaw) <= maxTilt &&
        Math.abs(angles.pitch) <= maxTilt &&
        Math.abs(angles.roll) <= maxTilt
    } else {
      withinTilt = false
    }
    if (withinTilt) {
      helper.onFaceAligned(helper.currentFrame)
    } else {
      (helper.resultCallback as CaptureResultListener).onResult(null, helper.capturedFrames, helper.isRetry)
    }
  }

  /**
   * Reads each remaining row as a count in column 0 and a log source in column 1. It records that
   * many dropped events under MAX_RETRIES_REACHED for that source. Rows are read from the cursor's
   * current position, and the method always returns null.
   */
  override fun apply(cursor: Cursor): Any? {
    val store = target as EventStore
    while (cursor.moveToNext()) {
      val count = cursor.getInt(0)
      val logSource = cursor.getString(1)
      store.recordDroppedEvents(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, logSource)
    }
    return null
  }

  /**
   * Only CONNECTED and CLOSED are handled; any other status is only logged.
   */
  override fun onStateChanged(connection: AdapterItemCallback) {
    val natsClient = target as NatsClient
    DebugLogger.log("SNN Nts log -- Connection Status - " + connection.status.name)
    val status = connection.status
    if (status == ClientConnection.ConnectionStatus.CONNECTED) {
      natsClient.dispatcher = null
      val messageHandler = natsClient.messageHandler
      if (connection.isClosed) {
        throw IllegalStateException("Connection is Closed")
      }
      // A non-null draining future means a drain has started, so no new dispatcher is attached.
      if (connection.drainingFuture.get() != null) {
        throw IllegalStateException("Connection is Draining")
      }
      val dispatcher = StockOrderViewModel(connection, messageHandler)
      val dispatcherId = connection.idGenerator.next()
      connection.dispatchers.put(dispatcherId, dispatcher)
      // The running flag is set before submission, so it is already true by the time the executor
      // can start the dispatcher.
      dispatcher.running.set(true)
      dispatcher.future = connection.executor.submit(dispatcher, true)
      natsClient.dispatcher = dispatcher
      // This rechecks the client's own connection, which may differ from the argument, before
      // draining the pending queue. Polling continues until the queue is empty, and null entries
      // are skipped.
      if (natsClient.connection?.status == ClientConnection.ConnectionStatus.CONNECTED) {
        // Send subscriptions queued while disconnected.
        while (!natsClient.pendingSubscriptions.isEmpty()) {
          val request = natsClient.pendingSubscriptions.poll()
          if (request != null) {
            natsClient.subscribe(request)
          }
        }
      }
      // onConnected receives true when no subscriptions exist. The permit is set to ALLOWED
      // afterwards, so a later CLOSED event reconnects instead of reporting a disconnect.
      natsClient.stateCallback.onConnected(natsClient.subscriptions.isEmpty())
      natsClient.connectPermit.set(NatsClient.ConnectPermit.ALLOWED)
    } else if (status == ClientConnection.ConnectionStatus.CLOSED) {
      natsClient.dispatcher = null
      // A failure while clearing subscriptions is only printed, so the reconnect-or-disconnect
      // decision below still runs.
      try {
        natsClient.subscriptions.clear()
      } catch (e: Exception) {
        e.printStackTrace()
      }
      if (natsClient.connectPermit.get() == NatsClient.ConnectPermit.ALLOWED) {
        natsClient.reconnect()
      } else {
        natsClient.stateCallback.onDisconnected()
      }
    }
  }

  /**
   * Fires onScrolledUp only for an upward move of more than 50 in one step. A move from 400 to 340
   * (60) fires, 400 to 360 (40) does not, and downward moves never fire.
   */
  override fun c(view: NestedScrollView, scrollY: Int, oldScrollY: Int) {
    val widgetView = target as PaymentStatusFailedWidgetView
    if (scrollY < oldScrollY && oldScrollY - scrollY > 50) {
      widgetView.callback?.onScrolledUp()
    }
  }

  /**
   * Both branches copy the system-bar top inset into the top padding of a header view, keep the
   * other paddings, and return the insets unconsumed. Type 12 pads the portfolio app bar again on
   * every dispatch. Other types pad the masthead and then remove the listener, and their binding!!
   * throws if the view binding is null.
   */
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    when (type) {
      12 -> {
        val activity = target as PfPortfolioActivity
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val portfolioAppBar = activity.binding.portfolioAppBar
        portfolioAppBar.setPadding(
          portfolioAppBar.paddingLeft, top, portfolioAppBar.paddingRight, portfolioAppBar.paddingBottom
        )
        return insets
      }

      else -> {
        val fragment = target as MiniUsStockPortfolioFragment
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val masthead = fragment.binding!!.viewWidgetPortfolioMasthead
        masthead.setPadding(masthead.paddingLeft, top, masthead.paddingRight, masthead.paddingBottom)
        // Apply the inset only once.
        ViewCompat.setOnApplyWindowInsetsListener(fragment.binding!!.viewWidgetPortfolioMasthead, null)
        return insets
      }
    }
  }

  /**
   * Type 1 returns whatever the store operation produces. Any other type loads the active contexts
   * from the event store, schedules each with 1 as the second argument, and returns null.
   */
  override fun execute(): Any? {
    when (type) {
      1 -> return (target as StoreOperation).perform()

      else -> {
        val initializer = target as SchedulingInitializer
        for (context in initializer.eventStore.loadActiveContexts()) {
          initializer.scheduler.schedule(context, 1)
        }
        return null
      }
    }
  }

  /**
   * Runs a backfill within a budget of maxDocumentsToProcess, taking one collection group per
   * loop. It stops when the budget is spent, when no group is left, or when a group comes back a
   * second time. It returns the number of documents written: with a budget of 50, a first group of
   * 30 and a second of 20 leave remaining at 0, so it returns 50.
   */
  override fun get(): Int {
    val backfiller = target as IndexBackfillRunner
    val indexStoreProvider = backfiller.indexStoreProvider
    val indexStore = indexStoreProvider.get()
    val processedGroups = HashSet<String>()
    val maxDocuments = backfiller.maxDocumentsToProcess
    var remaining = maxDocuments
    while (remaining > 0) {
      val collectionGroup = indexStore.nextCollectionGroup()
      if (collectionGroup == null || processedGroups.contains(collectionGroup)) {
        break
      }
      LogUtil.logDebug("IndexBackfiller", "Processing collection: %s", collectionGroup)
      val store = indexStoreProvider.get()
      val documentsView = backfiller.documentsViewProvider.get()
      val existingOffset = store.getOffset(collectionGroup)
      // Reads documents past the saved offset, limited to the remaining budget. Overlays are
      // fetched only with the budget left over, starting after the offset's largest batch id. With
      // remaining 100 and 70 documents, up to 30 overlays are fetched; with 100 documents, none
      // are.
      val documents = documentsView.remoteDocuments.getAll(collectionGroup, existingOffset, remaining)
      val overlays: Map<DocumentKey, Overlay>
      if (remaining - documents.size > 0) {
        overlays = documentsView.overlays.getOverlays(
          existingOffset.largestBatchId, remaining - documents.size, collectionGroup
        )
      } else {
        overlays = Collections.emptyMap()
      }
      var largestBatchId = -1
      // Overlay keys that are not yet loaded are added. Patch mutations load the remote base
      // document, and any other mutation gets an invalid placeholder. Meanwhile the loop tracks
      // the highest overlay batch id.
      for (overlay in overlays.values) {
        if (!documents.containsKey(overlay.key)) {
          val key = overlay.key
          documents.put(
            key,
            if (overlay.mutation is PatchMutation) documentsView.remoteDocuments.get(key)
            else MutableDocument.newInvalidDocument(key)
          )
        }
        largestBatchId = Math.max(largestBatchId, overlay.largestBatchId)
      }
      documentsView.fillOverlays(overlays, documents.keys)
      val views = documentsView.computeViews(documents, overlays, Collections.emptySet())
      var results = DocumentCollections.emptyDocumentMap()
      for (entry in views.entries) {
        results = results.insert(entry.key as DocumentKey, (entry.value as OverlayResult).document)
      }
      store.updateEntries(results)
      // The new offset is the greatest document offset among the written results, starting from
      // the existing one. Its batch id is the larger of the overlay maximum and the existing id,
      // so the saved offset never moves backward.
      var latestOffset = existingOffset
      for (entry in results) {
        val offset = FieldIndex.IndexOffset.fromDocument(entry.value)
        if (offset.compareTo(latestOffset) > 0) {
          latestOffset = offset
        }
      }
      val updatedOffset = FieldIndex.IndexOffset.create(
        latestOffset.readTime, latestOffset.documentKey, Math.max(largestBatchId, existingOffset.largestBatchId)
      )
      LogUtil.logDebug("IndexBackfiller", "Updating offset: %s", updatedOffset)
      store.saveOffset(collectionGroup, updatedOffset)
      remaining -= results.size()
      processedGroups.add(collectionGroup)
    }
    return maxDocuments - remaining
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val subCategories = target as List<*>
    // The label comes from the sub-category at the same position, so the list order must match the
    // tab positions.
    tab.text = (subCategories[position] as FundSearchSubCategory).searchFilterName
  }

  override fun j(bundle: Bundle, key: String) {
    val fragment = target as TransactionsFragment
    // Only a bundle whose "refresh" flag is true reloads with the forced flag and shows progress.
    // The key argument is not used.
    if (bundle.getBoolean("refresh", false)) {
      fragment.viewModel.loadTransactions(fragment.transactionType, true)
      val progressView = fragment.binding!!.progressView
      ViewUtils.show(progressView)
    }
  }

  override fun onDeepLinking(result: DeepLinkResult) {
    val app = target as App
    var deepLinkValue: String? = result.deepLink?.deepLinkValue
    val secondaryLink = result.deepLink?.getStringValue("deep_link_secondary")
    // A non-blank deep_link_secondary replaces the main deep-link value, with every "_AMP_TAG_"
    // turned into "&" (case-sensitive).
    if (!secondaryLink.isNullOrBlank()) {
      deepLinkValue = result.deepLink?.getStringValue("deep_link_secondary")?.replace("_AMP_TAG_", "&", false)
    }
    val deepLinkSub1 = result.deepLink?.getStringValue("deep_link_sub1")
    // Only a non-blank value is stored, paired with deep_link_sub1 in the user repository, and
    // then the universal deep-link broadcast is sent. Otherwise nothing happens.
    if (!deepLinkValue.isNullOrBlank()) {
      (UserRepository.instanceHolder.getInstance(app) as UserRepository).deferredDeeplinkAndParams =
        Pair(deepLinkValue, deepLinkSub1)
      c_2.g("INTENT_BROADCAST_UNIVERSAL_DEEPLINK_RECEIVED", LocalBroadcastHelper.getInstance(app))
    }
  }

  override fun onFailure(e: Exception) {
    when (type) {
      8 -> RemoteConfigManager.b(target as RemoteConfigManager, e)

      else -> {
        // Falls back to a manual OTP reader. It matches a standalone six-digit number from the two
        // listed senders with a timeout of 30, logs an analytics event, and records the failure
        // with the crash reporter.
        val activity = target as VerifyOTPActivity
        activity.otpAutoReadManager = OtpAutoReadManager(
          activity,
          OtpAutoReadConfig(
            listOf("INDAPP", "FININD"),
            listOf("\\b\\d{6}\\b"),
            timeOut = 30,
          ),
          ManualSmsRetrieverCallback(activity),
          onStatusChanged = ProgressVisibilityCallback(activity),
        )
        AnalyticsHelper.trackEvent(activity, "google_retriever_failed")
        CrashReporter.getInstance().recordException(Exception("otp read exception -- $e"))
      }
    }
  }

  override fun onRefresh() {
    when (type) {
      // Type 0 sets isRefresh before loadData. Type 1 broadcasts only while the fragment has a
      // context. Other types use requireContext, which throws when the fragment is detached.
      0 -> {
        val activity = target as OtherAssetAnalysisActivity
        val viewModel = activity.viewModel
        viewModel.isRefresh = true
        viewModel.loadData()
      }

      1 -> {
        val fragment = target as RewardsFragment
        val context = fragment.context
        if (context != null) {
          c_2.g("INTENT_BROADCAST_REWARDS_REFRESH", LocalBroadcastHelper.getInstance(context))
        }
      }

      else -> {
        val fragment = target as InsuranceFragment
        c_2.g("insurance-refresh", LocalBroadcastHelper.getInstance(fragment.requireContext()))
      }
    }
  }

  /**
   * Type 5 passes the token from the result to the token callback. Other types act only when
   * messaging.f() is true and subscriber.h.a() is non-null. They read subscriber.g while holding
   * the subscriber's monitor, and call subscriber.h(0L) only when that value is false.
   */
  override fun onSuccess(result: Any?) {
    when (type) {
      5 -> {
        val token = (result as TokenResult).token
        (target as TokenCallback).onToken(token)
      }

      else -> {
        val messaging = target as FirebaseMessaging
        val subscriber = result as TopicsSubscriber
        if (messaging.f() && subscriber.h.a() != null) {
          val syncing = synchronized(subscriber) {
            subscriber.g
          }
          if (!syncing) {
            subscriber.h(0L)
          }
        }
      }
    }
  }
}
