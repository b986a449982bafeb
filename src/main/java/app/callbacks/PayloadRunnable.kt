/*
 * Carries one deferred action as a Runnable, chosen by `tag` from twelve branches, with `target`
 * and `payload` cast to the types that branch expects. Branches cover camera capture and surface
 * callbacks, Room observer notification, PDF page display, DRM session acquisition, value and
 * event delivery, and list submission. The work happens on whatever thread runs it, with the
 * values captured at construction. Branch 8 pairs with branch 6 of TaggedRunnable: one adds a
 * reference to the manager's list and the other removes and flags it.
 */
package app.callbacks

import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import androidx.room.`m_2$a`
import androidx.room.`m_2$b`
import cameralog.CameraLogger
import camerasession.SessionStateCallbacks
import capture.PendingCaptureRequest
import co.hyperverge.hypersnapsdk.activities.HVDocReviewActivity
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import eventbus.BusEvent
import eventbus.EventSubscriber
import events.ValueProvider
import `in`.raltanex.R
import pdfreview.PrimaryPageClickListener
import pdfreview.SecondaryPageClickListener
import ui.creditcardDetail.CreditCardDetailActivity
import ui.creditcardDetail.CreditCardDetailViewModel
import app.common.view.ViewUtils
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure

class PayloadRunnable(
    val tag: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> (target as CameraCaptureCallback).c(payload as CameraCaptureFailure)
            // Forwards the ready signal to the wrapped callback with the session from `payload`.
            1 -> (target as SessionStateCallbacks.ForwardingCallback).callback.onReady(payload as CameraCaptureSession)
            2 -> {
                val listener = target as androidx.camera.core.m_2.e_2
                val error = payload as Exception
                val message = error.message
                error.cause
                val callback = (listener as ImageCaptureListenerAdapter).callback as androidx.camera.core.h_2.g_2
                androidx.camera.core.h_2.D
                CameraLogger.error("ImageCapture", "Processing image failed! $message")
                throw NullPointerException()
            }

            3 -> (target as SurfaceRequest.e_2).a(payload as SurfaceRequest.d_2)
            4 -> {
                val request = target as PendingCaptureRequest
                val image = payload as androidx.camera.core.h_2.k_2?
                val callback = request.imageCapturedCallback()
                // A null callback or a null image throws here, before `callback.b()` can run.
                Objects.requireNonNull(callback)
                Objects.requireNonNull(image)
                callback.b()
            }

            // Hands a new SurfaceRequest to the surface callback. The callback is reset first,
            // then the request and its size are stored and `d` is cleared. When `b()` returns
            // false, the holder is sized to the request's width and height, and a new surface is
            // awaited, as the log line says.
            5 -> {
                val implementation = target as androidx.camera.view.d_2
                val request = payload as SurfaceRequest
                val callback = implementation.f
                callback.a()
                callback.b = request
                val size = request.b
                callback.a = size
                callback.d = false
                if (!callback.b()) {
                    CameraLogger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                    callback.`this$0`.e.holder.setFixedSize(size.width, size.height)
                }
            }

            6 -> {
                val client = target as androidx.room.m_2
                val tables = payload as Array<String>
                `m_2$b`.b
                val tracker = client.b
                // Observers receive a copy of the array, not the caller's own.
                val copiedTables = Arrays.copyOf(tables, tables.size)
                // Iteration happens while holding the lock on the observer map. Entries whose
                // observer is a `m_2$a` are skipped.
                synchronized(tracker.k) {
                    for ((observer, wrapper) in tracker.k) {
                        if (observer !is `m_2$a`) {
                            wrapper.b(copiedTables)
                        }
                    }
                }
            }

            // Shows the first page of a rendered document. An empty list does nothing beyond
            // `G0(false)`.
            7 -> {
                val activity = target as HVDocReviewActivity
                val pages = payload as List<Bitmap?>
                HVDocReviewActivity.E
                activity.G0(false)
                if (pages.size != 0) {
                    // One AtomicInteger is shared by both click listeners, so they step through
                    // the same current page.
                    val pageIndex = AtomicInteger(0)
                    if (pages.size > 1) {
                        // A value of 0 is View.VISIBLE; this control appears only when there is
                        // more than one page.
                        activity.m.visibility = 0
                    }
                    val bitmap = pages[pageIndex.get()]
                    // A null bitmap leaves the image view as it was.
                    if (bitmap != null) {
                        activity.j.setImageBitmap(bitmap)
                    }
                    // The counter is 1-based. With 3 pages it shows index 0 as 1 of 3.
                    activity.w.text = String.format(
                        activity.getString(R.string.hv_pdf_page_count),
                        pageIndex.get() + 1,
                        pages.size
                    )
                    activity.k.setOnClickListener(PrimaryPageClickListener(activity, pageIndex, pages))
                    activity.l.setOnClickListener(SecondaryPageClickListener(activity, pageIndex, pages))
                }
            }

            8 -> {
                val reference = target as DefaultDrmSessionManager.c_2
                val format = payload as com.google.android.exoplayer2.Format?
                val manager = reference.`this$0`
                // A session is acquired only when `manager.p` is non-zero and `c` is unset. Branch
                // 6 of TaggedRunnable sets `c` when it releases the reference.
                if (manager.p != 0 && !reference.c) {
                    val looper = manager.t
                    // The acquired session is kept on the reference, and the reference joins
                    // `manager.n`. TaggedRunnable's branch 6 later reads both to release them.
                    reference.b = manager.g(looper, reference.a, format, false)
                    manager.n.add(reference)
                }
            }

            9 -> {
                // The value read is the provider's value when this runs, not when the runnable was
                // created.
                val provider = target as ValueProvider
                (payload as ValueProvider.Callback).onValue(provider.currentValue())
            }

            10 -> {
                // Only the entry's key, the subscriber, is used; the value is ignored.
                val entry = target as Map.Entry<*, *>
                val event = payload as BusEvent?
                (entry.key as EventSubscriber<*>).handle(event)
            }

            else -> {
                val activity = target as CreditCardDetailActivity
                val state = payload as CreditCardDetailViewModel.CreditCardDetailViewState
                CreditCardDetailActivity.REQUEST_CODE
                val adapter = activity.adapter
                // Without an adapter the state is dropped. Any state other than
                // CreditCardDetailViewData fails the cast below.
                if (adapter != null) {
                    val viewData =
                        state as CreditCardDetailViewModel.CreditCardDetailViewState.CreditCardDetailViewData
                    val onCommitted = androidx.activity.h_2(activity, 18)
                    ViewUtils.submitItems(adapter, viewData.data, onCommitted)
                }
            }
        }
    }
}
