/*
 * Adapts many callback interfaces onto one class. Each instance holds a target and a kind, and
 * whichever interface method the caller invokes casts target to the type that method expects. Only
 * attachCompleter, onActivityResult and invoke branch on kind; the other methods ignore it. An
 * instance therefore works only through the interface its target fits. Mutable state lives in the
 * targets, and some methods take the target's own lock before writing to it.
 */
package app.callbacks

import app.callbacks2.a
import app.callbacks2.e
import app.callbacks2.f
import app.callbacks2.h
import app.callbacks2.i
import actions.CtaAction
import android.app.Activity
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import androidx.core.widget.ScrollChangeCallback
import chartdata.LineDataSource
import chartformat.FillFormatter
import chartprovider.LineDataProvider
import chartwidgets.LineChartView
import checks.Conditions
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import components.DeferredComponent
import embedding.ChannelRegistry
import feature.rewards.view.activity.techstars.TechStarConfirmActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockTpinPromptActivity
import futures.FutureAdapter
import imageprocessing.CaptureProcessor
import inject.Deferred
import inject.Provider
import interop.InteropApi
import messaging.MessageChannel
import messaging.Reply
import pigeon.HostApiImpl
import pigeon.Messages
import pigeon.ReplyResult
import playback.PlaybackSnapshot
import playerutil.Consumer
import playerutil.ListenerRegistry
import ui.invite.individual.InviteIndividualAccountActivity

class CallbackDispatcher(
    val target: Any?,
    val kind: Int
) : FutureAdapter.Resolver,
    androidx.camera.core.h_2.h_3.c_2,
    ListenerRegistry.Event<Any?>,
    Consumer<Any?>,
    Deferred.Handler<Any?>,
    SuccessContinuation<Any?, com.google.firebase.remoteconfig.internal.b_2.a_2>,
    FillFormatter,
    ScrollChangeCallback,
    ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy,
    ChannelRegistry.Listener,
    MessageChannel.MessageHandler<Any?> {
    /**
     * Reached from attachCompleter for every kind but 0. It stores the completer while holding
     * reader.a's monitor.
     */
    private fun setCompleter(completer: FutureAdapter.Completer) {
        val reader: androidx.camera.core.m_2 = target as androidx.camera.core.m_2
        synchronized(reader.a) {
            reader.k = completer
        }
    }

    /**
     * Stores the completer on the target and returns a label for it. Kind 0 checks, under
     * session.lock, that no release completer is set yet, so a second attach reaches
     * Conditions.checkState with a false condition. Other kinds overwrite without a check.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): String = when (kind) {
        0 -> {
            val session: CaptureSession = target as CaptureSession
            synchronized(session.lock) {
                Conditions.checkState(
                    "Release completer expected to be null",
                    session.releaseCompleter == null
                )
                session.releaseCompleter = completer
                "Release[session=$session]"
            }
        }
        else -> {
            setCompleter(completer)
            "ProcessingImageReader-close"
        }
    }

    /**
     * target is the Exception, and the argument is the dispatcher it is passed to through e().
     */
    override fun accept(dispatcher: Any) {
        val error: Exception = target as Exception
        val eventDispatcher = dispatcher as com.google.android.exoplayer2.drm.b_2.a_2
        eventDispatcher.e(error)
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            11 -> {
                val activity: StockTpinPromptActivity = target as StockTpinPromptActivity
                // On RESULT_OK the view model's intercept CTA is handled before the success toast.
                // Missing prompt data or a missing CTA skips only that step.
                if (result.resultCode == Activity.RESULT_OK) {
                    with(activity.viewModel) {
                        mutableTpinPromptData.value?.interceptCta?.let {
                            handleAction(CtaAction.from(it))
                        }
                    }
                    Toast.makeText(activity, "success", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "fail", Toast.LENGTH_SHORT).show()
                }

            }
            else -> {
                val activity: InviteIndividualAccountActivity = target as InviteIndividualAccountActivity
                // Any result other than RESULT_OK, cancel included, leaves the activity open.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }

        }
    }

    override fun c(
        view: NestedScrollView,
        scrollY: Int,
        oldScrollY: Int
    ) {
        val activity: TechStarConfirmActivity = target as TechStarConfirmActivity
        // Fires only on an upward scroll of more than 50 pixels, and only once the refer response
        // is loaded. For example, scrollY 100 from oldScrollY 200 passes with a difference of 100,
        // while 180 from 200 does not.
        if (scrollY < oldScrollY && oldScrollY - scrollY > 50 && activity.techStarReferResponse != null) {
            val value = activity.viewModel
            // pendingTickers keeps "r-scroll" from being emitted to tickerFlow more than once.
            if (!value.pendingTickers.contains("r-scroll")) {
                value.pendingTickers.add("r-scroll")
                value.tickerFlow.setValue("r-scroll")
            }
        }
    }

    fun resetBuffer(event: androidx.camera.core.h_2.g_2) {
        val processor: CaptureProcessor = target as CaptureProcessor
        // Below API 26 the event is ignored. Otherwise pendingCount is zeroed under the processor
        // lock, and refresh() runs after the lock is released.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            synchronized(processor.lock) {
                processor.pendingCount = 0
            }
            processor.refresh()
        }
    }

    override fun onMessage(
        message: Any?,
        reply: Reply<Any?>
    ) {
        val api: Messages.HostApi = target as Messages.HostApi
        val argList: ArrayList<Any?> = ArrayList()

        // argList stays empty. An Error or RuntimeException thrown by handle is sent back through
        // reply as a wrapped error rather than escaping to the channel.
        try {
            val result = ReplyResult(argList, reply)
            (api as HostApiImpl).handle(result)
        } catch (e: Error) {
            reply.reply(Messages.wrapError(e))
        } catch (e: RuntimeException) {
            reply.reply(Messages.wrapError(e))
        }
    }

    override fun handle(provider: Provider<Any?>) {
        val component: DeferredComponent = target as DeferredComponent
        // The provider's value is cast to InteropApi and stored in component.reference; a value of
        // any other type throws ClassCastException.
        val api: InteropApi = provider.get() as InteropApi
        component.reference.set(api)
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        val list: List<*> = target as List<*>
        // The tab text is the second element of the Pair at this position, so a null second leaves
        // the tab with no text.
        tab.text = (list[position] as Pair<*, *>).second as CharSequence?
    }

    override fun getFillLinePosition(
        dataSet: LineDataSource,
        provider: LineDataProvider
    ): Float = run {
        val chartView: LineChartView = target as LineChartView
        // Returns axisLeft.G, whatever dataSet and provider are passed.
        chartView.binding.chart.axisLeft.G
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> {
                val snapshot: PlaybackSnapshot = target as PlaybackSnapshot
                val playerListener = listener as com.google.android.exoplayer2.w_2.c_2
                playerListener.i0(snapshot.playbackError)
            }
            else -> {
                val player = target as com.google.android.exoplayer2.j_2
                val playerListener = listener as com.google.android.exoplayer2.w_2.c_2
                playerListener.E(player.N)
            }
        }
    }

    /**
     * Ignores the incoming result and completes at once with the response held as target.
     */
    override fun then(result: Any?): Task<com.google.firebase.remoteconfig.internal.b_2.a_2> {
        val response = target as com.google.firebase.remoteconfig.internal.b_2.a_2
        return Tasks.forResult(response)
    }
}
