/*
 * Runs one of many small deferred actions chosen by type, casting target and argument to whatever
 * that branch needs; a mismatched pair fails with a ClassCastException when run. The types cover
 * camera callbacks, fragment transition logging, strict-mode violations, work futures, finished
 * codec flushes, serial task permits and UI scrolling. Type 4 and any other unlisted value take
 * the final search branch.
 */
package app.callbacks

import android.hardware.camera2.TotalCaptureResult
import android.media.MediaCodec
import android.util.Log
import android.view.Surface
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.Violation
import app.explore.widgets.InvestmentWidgetHolder
import app.ui.binding.WhatIfBinding
import camera.CameraManagerHelper
import codec.CodecCallbackState
import events.EventSource
import executors.ErrorReportingExecutor
import feature.mutualfunds.ui.explore.search.GarroVelActivity
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties
import futures.SettableResult
import logging.Logger2
import runner.SerialTaskRunner
import strict.StrictModeHelper
import util.ResultConsumer
import widgets.DorreViaView
import strategies.AnalysisItems
import work.ForegroundInfoTask
import work.future
import work.worker
import java.util.HashSet
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.MetadataImageReader

class DispatchRunnable3(val type: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val comboCallback = target as BasketIdObserver.ComboCallback
                val totalCaptureResult = argument as TotalCaptureResult
                // Listeners that report true are collected and removed only after the loop, so the
                // callback collection is not modified while it is iterated. Removed listeners
                // receive no later results from this combo.
                val toRemove = HashSet<BasketIdObserver.ResultListener>()
                val callbacks = comboCallback.callbacks
                for (captureCallback in callbacks) {
                    if (captureCallback.onCaptureResult(totalCaptureResult)) {
                        toRemove.add(captureCallback)
                    }
                }
                if (!toRemove.isEmpty()) {
                    callbacks.removeAll(toRemove)
                }
            }
            1 -> {
                val wrapper = target as CameraManagerHelper.AvailabilityCallbackWrapper
                wrapper.callback.onCameraAvailable(argument as String)
            }
            2 -> {
                val source = target as MetadataImageReader
                val listener = argument as ImageReaderProxy.a_2
                listener.a(source)
            }
            3 -> {
                val consumer = target as ResultConsumer
                val surface = argument as Surface?
                consumer.accept(androidx.camera.core.b_2(4, surface))
            }
            5 -> {
                val transitionInfo = target as androidx.fragment.app.f_2.c_2
                val operation = argument as androidx.fragment.app.s0_2.b_2
                // Calls a() on the transition info, then logs completion only when FragmentManager
                // logging is enabled at level 2.
                transitionInfo.a()
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
            }
            6 -> {
                val violationSource = target as String?
                val violation = argument as Violation
                val policy = StrictModeHelper.defaultPolicy
                // Logs the violation with the fragment name, then rethrows it, so the thread that
                // runs this posted action fails with the violation.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $violationSource", violation)
                throw violation
            }
            7 -> {
                val task = target as ForegroundInfoTask
                val result = argument as SettableResult
                // If the task's future is already cancelled, the result is cancelled too;
                // otherwise the result follows the worker's foreground-info future.
                if (task.future.isCancelled) {
                    result.cancel(true)
                } else {
                    result.setFuture(task.worker.getForegroundInfoAsync())
                }
            }
            8 -> {
                val listenerHolder = target as com.google.android.exoplayer2.audio.a_2.a_3
                val exception = argument as Exception
                listenerHolder.b.k(exception)
            }
            9 -> {
                val state = target as CodecCallbackState
                val mediaCodec = argument as MediaCodec?
                synchronized(state.lock) {
                    // Each finished flush decrements pendingFlushCount under the lock. While
                    // flushes remain, the method returns; a count below zero is recorded as an
                    // error; at exactly zero the state is flushed and the codec restarted. With
                    // two queued flushes, the first run leaves 1 and returns, and the second
                    // reaches 0 and restarts.
                    if (!state.isShutdown) {
                        state.pendingFlushCount--
                        when {
                            state.pendingFlushCount > 0L -> return
                            state.pendingFlushCount < 0L -> state.setError(IllegalStateException())
                            else -> {
                                state.flushInternal()
                                if (mediaCodec != null) {
                                    try {
                                        mediaCodec.start()
                                    } catch (e: IllegalStateException) {
                                        state.setError(e)
                                    } catch (e: Exception) {
                                        state.setError(IllegalStateException(e))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                val task = target as Runnable
                val errorListener = argument as ErrorReportingExecutor.ErrorListener
                // Any Exception is reported through the default listener's owner and then
                // rethrown, so the caller still sees it. The argument must be a
                // DefaultErrorListener for the cast to succeed.
                try {
                    task.run()
                } catch (e: Exception) {
                    (errorListener as ErrorReportingExecutor.DefaultErrorListener).owner.reportError(e)
                    throw e
                }
            }
            11 -> {
                val listener = target as EventSource.Listener
                val text = argument as String
                listener.onEvent(text)
            }
            12 -> {
                val taskRunner = target as SerialTaskRunner
                val task = argument as Runnable
                try {
                    task.run()
                } finally {
                    // The permit is released only after task.run() returns or throws, so the next
                    // serial task cannot start while this one is running.
                    taskRunner.semaphore.release()
                }
            }
            13 -> {
                val toScroll = target as List<AnalysisItems>?
                val view = argument as DorreViaView
                view.scrollToSelected(toScroll)
            }
            14 -> {
                val properties = target as InvestmentDataTemplateProperties
                val binding = argument as WhatIfBinding

                val viewType = InvestmentWidgetHolder.ITEM_VIEW_TYPE
                // Finds the first description whose isSelected is exactly true, so null counts as
                // unselected. A null list or no match gives -1 and no scroll; for [false, null,
                // true] the index is 2.
                val index = properties.stockDescription?.indexOfFirst { it.isSelected == true } ?: -1
                if (index >= 0) {
                    binding.topStocksRv.smoothScrollToPosition(index)
                }
            }
            else -> {
                val activity = target as GarroVelActivity
                val query = argument as String
                val flowType = GarroVelActivity.DEFAULT_FLOW_TYPE
                // The log line shows the activity's lastQuery; the list is then fetched for the
                // query argument with false.
                Logger2.log("SEARCH getSearchRunnable\u0020${activity.lastQuery}")
                activity.getList(query, false)
            }
        }
    }
}
