/*
 * Runs one of four unrelated jobs on whatever thread executes it, chosen by a, with b, c and d as
 * untyped inputs cast to what that job needs. One job hands an HVError and HVResponse to a
 * dispatcher's Handler. One forwards a throwable and a string to AppsFlyerExceptionManager. One
 * corrects and places a balloon's arrow against its anchor view. The fallback turns a Flutter
 * crash-report argument map into a FlutterError and completes a TaskCompletionSource. Outside that
 * fallback's try block, a payload of the wrong type throws ClassCastException out of run.
 */
package androidx.room

import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.camera.core.impl.b1_2
import balloonrules.ArrowRule
import app.callbacks.AppsFlyerExceptionManager
import com.google.android.gms.tasks.TaskCompletionSource
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientation
import crash.CrashReporter
import flutterplugin.CrashReportPlugin
import io.flutter.plugins.firebase.crashlytics.FlutterError
import resultdelivery.ResultDispatcher
import app.views.ViewCompat
import java.util.Objects
import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVResponse

/**
 * Values 1, 2 and 3 of a pick their own jobs, and every other value takes the crash-report path;
 * b, c and d mean something different in each branch.
 */
class n_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {
    override fun run() {
        when (a) {
            1 -> {
                // The delivery is posted rather than run, so run returns at once and the error and
                // response reach the handler's thread later.
                val dispatcher = b as ResultDispatcher
                val error = c as HVError?
                val response = d as HVResponse?
                val delivery = b1_2(1, dispatcher, error, response)
                (dispatcher.handlerHolder.handler as Handler).post(delivery)
            }
            2 -> {
                // b is passed through uncast; only c and d are checked as Throwable and String.
                AppsFlyerExceptionManager.a(b, c as Throwable?, d as String?)
            }
            3 -> {
                // d is only the image whose visibility is set at the end; the view that is moved
                // and rotated is views.arrow from balloon.c_4.
                val balloon = b as Balloon
                val anchor = c as View
                val arrowImage: View = d as ImageView
                val builder = balloon.b_5
                // With ALIGN_FIXED the stored orientation s is used unchanged; any other rule
                // first checks which side of the anchor the balloon landed on.
                if (builder.r != ArrowRule.ALIGN_FIXED) {
                    val anchorRect = Rect()
                    anchor.getGlobalVisibleRect(anchorRect)
                    val location = intArrayOf(0, 0)
                    // location receives the content view's on-screen x and y, which are compared
                    // below with the anchor's global visible rectangle.
                    balloon.d.contentView.getLocationOnScreen(location)
                    // Flip the arrow when the balloon ended up on the other side of the anchor.
                    val vertical = builder.s
                    val top = ArrowOrientation.TOP
                    // Example: s is TOP, the anchor's visible bottom is 500 and the content starts
                    // at y 300, so 300 < 500 and s becomes BOTTOM. A BOTTOM arrow flips to TOP
                    // when the content starts below the anchor's top.
                    if (vertical == top && location[1] < anchorRect.bottom) {
                        builder.s = ArrowOrientation.BOTTOM
                    } else if (vertical == ArrowOrientation.BOTTOM && location[1] > anchorRect.top) {
                        builder.s = top
                    }
                    // s is read again after the vertical check, and both checks write the same
                    // field, so a value just set to TOP or BOTTOM skips the horizontal flips.
                    val horizontal = builder.s
                    val start = ArrowOrientation.START
                    if (horizontal == start && location[0] < anchorRect.right) {
                        builder.s = ArrowOrientation.END
                    } else if (horizontal == ArrowOrientation.END && location[0] > anchorRect.left) {
                        builder.s = start
                    }
                    balloon.j()
                }
                val views = balloon.c_4
                val arrow = views.arrow
                var orientation = builder.s
                // Mirror horizontal orientations for right-to-left layouts.
                if (builder.W) {
                    // Mirroring changes only this local copy, so builder.s keeps the unmirrored
                    // value.
                    orientation = when (orientation) {
                        ArrowOrientation.START -> ArrowOrientation.END
                        ArrowOrientation.END -> ArrowOrientation.START
                        else -> orientation
                    }
                }
                val card = views.card
                when (orientation) {
                    ArrowOrientation.BOTTOM -> {
                        // The arrow overlaps the card's bottom edge by one pixel (card.y + height
                        // - 1) and gets zero elevation; its x comes from balloon.e(anchor).
                        arrow.rotation = 180.0f
                        arrow.x = balloon.e(anchor)
                        arrow.y = card.y + card.height - 1
                        ViewCompat.Api21.setElevation(arrow, 0.0f)
                        arrow.x
                        card.height
                        arrow.foreground = null
                    }
                    ArrowOrientation.TOP -> {
                        arrow.rotation = 0.0f
                        arrow.x = balloon.e(anchor)
                        // The arrow is offset builder.o above the card, less one pixel of overlap;
                        // START applies the same offset on x.
                        arrow.y = card.y - builder.o + 1
                        arrow.x
                        arrow.foreground = null
                    }
                    ArrowOrientation.START -> {
                        arrow.rotation = -90.0f
                        arrow.x = card.x - builder.o + 1
                        arrow.y = balloon.g(anchor)
                        arrow.y
                        arrow.foreground = null
                    }
                    ArrowOrientation.END -> {
                        arrow.rotation = 90.0f
                        // The arrow overlaps the card's right edge by one pixel; START and END
                        // take their y from balloon.g(anchor).
                        arrow.x = card.x + card.width - 1
                        arrow.y = balloon.g(anchor)
                        card.width
                        arrow.y
                        arrow.foreground = null
                    }
                    else -> {}
                }
                // The image is hidden with GONE whenever builder.m is false, whichever orientation
                // branch ran.
                arrowImage.visibility = if (!builder.m) View.GONE else View.VISIBLE
            }
            else -> {
                // b is only type-checked. The casts of b and d run before the try, so a wrong type
                // there throws out of run instead of failing the task.
                b as CrashReportPlugin
                val arguments = c as Map<*, *>?
                val taskCompletionSource = d as TaskCompletionSource<Any?>
                try {
                    val crashReporter = CrashReporter.getInstance()
                    // A null map, a missing exception, information, fatal or buildId entry, or a
                    // wrong entry type throws inside the try and ends in setException; only reason
                    // may be absent.
                    val exception = Objects.requireNonNull(arguments!!["exception"]) as String
                    val reason = arguments["reason"] as String?
                    val information = Objects.requireNonNull(arguments["information"]) as String
                    val fatal = Objects.requireNonNull(arguments["fatal"]) as Boolean
                    val buildId = Objects.requireNonNull(arguments["buildId"]) as String
                    if (buildId.length > 0) {
                        CrashReporter.getInstance().core.metadata.setKey("com.crashlytics.flutter.build-id.0", buildId)
                    }
                    val error: FlutterError
                    // Example: exception "StateError" with reason "during build" gives the message
                    // "StateError. Error thrown during build." and the custom key value "thrown
                    // during build".
                    if (reason != null) {
                        crashReporter.setCustomKey("flutter_error_reason", "thrown " + reason)
                        error = FlutterError(exception + ". Error thrown " + reason + ".")
                    } else {
                        error = FlutterError(exception)
                    }
                    crashReporter.setCustomKey("flutter_error_exception", exception)
                    val elements = ArrayList<StackTraceElement>()
                    val rawElements = Objects.requireNonNull(arguments["stackTraceElements"])
                    for (elementMap in rawElements as List<Map<*, *>>) {
                        val element = CrashReportPlugin.stackTraceElementFrom(elementMap)
                        // Maps that stackTraceElementFrom turns into null are dropped, so the
                        // trace can be shorter than the list sent.
                        if (element != null) {
                            elements.add(element)
                        }
                    }
                    error.stackTrace = elements.toTypedArray()
                    if (!information.isEmpty()) {
                        crashReporter.log(information)
                    }
                    // Fatal errors go to androidx.activity.u_2.u; non-fatal ones are recorded
                    // through the CrashReporter instance.
                    if (fatal) {
                        androidx.activity.u_2.u(error)
                    } else {
                        crashReporter.recordException(error)
                    }
                    // The task is completed only after logging and recording finish without
                    // throwing.
                    taskCompletionSource.setResult(null)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
        }
    }
}
