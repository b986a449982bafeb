/*
 * Defers one of fifteen unrelated small tasks, picked by the integer type, until the Runnable is
 * run. Each branch casts target and argument to the types that branch expects. A caller must
 * therefore pair each type code with matching objects, or run() throws ClassCastException. Any
 * code outside 0 to 14 falls to the last branch, which schedules the home-tab scroll animation.
 * The three fields are set once in the constructor, and each run() reads only them.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.webkit.WebView
import androidx.profileinstaller.ProfileInstallerInitializer
import co.hyperverge.hypersnapsdk.activities.HVDocReviewActivity
import com.raltanex.common.kyc.FederalVkycWebActivity
import com.raltanex.common.model.home.TabAnimationConfig
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import home.fallback.HomeTabsFragment
import home.fallback.ScrollRunnable
import java.util.Objects
import java.util.Random
import org.json.JSONException
import org.json.JSONObject
import co.hyperverge.hypersnapsdk.objects.HVError
import appcheck.AppCheckToken
import androidx.camera.core.impl.ImageReaderProxy

/**
 * Type selects the branch. Target and argument are untyped, and only that branch knows what they
 * hold.
 */
class CallbackRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (type) {
            // Releases the Surface first, then the SurfaceTexture that was passed with it.
            0 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }
            1 -> {
                val b1 = target as r.f_2.c_2
                val i = argument as CameraCaptureSession
                // Hands the session to the onConfigureFailed callback reached through the target's
                // a field.
                b1.a.onConfigureFailed(i)
            }
            2 -> {
                val b1 = target as w.b_2
                val i = argument as ImageReaderProxy.a_2
                // The argument is called with the target itself.
                i.a(b1)
            }
            3 -> {
                val b1 = target as androidx.camera.core.n_2
                val i = argument as androidx.camera.core.n_2?
                b1.a()
                if (i != null) {
                    i.a()
                }
            }
            4 -> {
                val b1 = target as androidx.camera.core.m_2.b
                val i = argument as ImageReaderProxy.a_2
                // Passes the target's outer instance, not the target, to the argument.
                i.a(b1.`this$0`)
            }
            5 -> {
                val callbacks = target as x.i_2
                // Exactly one of b() and c() may be non-null. When only b() is set, it is only
                // null-checked. When only c() is set, it is invoked. When both or neither are set,
                // IllegalStateException is thrown.
                val hasFirst = callbacks.b() != null
                val hasSecond = callbacks.c() != null
                if (hasFirst && !hasSecond) {
                    Objects.requireNonNull(callbacks.b())
                } else {
                    if (!hasSecond || hasFirst) {
                        throw IllegalStateException("One and only one callback is allowed.")
                    }
                    val callback = callbacks.c()
                    Objects.requireNonNull(callback)
                    callback.a()
                }
            }

            6 -> {
                androidx.activity.i_2.m(target)
                // The captured receiver of this task is always null.
                throw NullPointerException()
            }
            7 -> {
                val b1 = target as b1.f_2.e_2
                val i = argument as Typeface
                b1.d(i)
            }
            8 -> {
                val b  = target as androidx.fragment.app.s0_2
                val i = argument as androidx.fragment.app.s0_2.a_2
                // Removes the same entry from both collections on the target, so neither keeps it.
                b.b.remove(i)
                b.c_4.remove(i)
            }
            9 -> {
                val i = argument as Context
                // On API 28 and above the main-thread handler comes from the
                // ProfileInstallerInitializer helper; below that it is a plain main-looper
                // Handler.
                val main = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) gives 0 to 999, so the task posted below runs between 5000 and
                // 5999 ms later.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                main.postDelayed(w.g0_2(i, 2), (nextInt + 5000).toLong())
            }
            10->{
                val b1 = target as HVDocReviewActivity
                val i = argument as Bitmap?

                b1.G0(false)

                // A non-null bitmap is shown in the target's image view. A null bitmap ends the
                // activity with result code 8 and an HVError of code 2 under the "hvError" extra.
                if (i != null) {
                    b1.j.setImageBitmap(i)
                } else {
                    val hypersnapError =
                        HVError(2, "Error while processing the document")
                    Intent().also { it.putExtra("hvError", hypersnapError) }.also {
                        b1.setResult(
                            8,
                            it
                        )
                    }
                    b1.finish()
                }
            }

            11 ->{
                val b1 = target as com.google.android.exoplayer2.source.m_2
                val i = argument as a8.u_2

                // C takes the argument only while t is null. Otherwise it takes a new a8.u_2.b_2
                // built from the constant.
                b1.C = if (b1.t == null) i else a8.u_2.b_2(-9223372036854775807L)
                b1.E = i.j()
                // F is true only when O is -1 and j() returns that same constant. G then follows
                // F: 7 when true, 1 when false.
                b1.F = b1.O == -1L && i.j() == -9223372036854775807L
                b1.G = if (b1.F) 7 else 1
                (b1.g as com.google.android.exoplayer2.source.n_2).u(b1.E, i.g(), b1.F)

                // x() is called only while z is false.
                if (!b1.z) {
                    b1.x()
                }
            }

            12 -> {

                val b1 = target as od.e_2
                val i = argument as nd.a_2
                val storage = b1.d
                val z = i is AppCheckToken
                val preferences = storage.a
                // An AppCheckToken is stored as a JSON object with its token, receivedAt and
                // expiresIn values, tagged DEFAULT_APP_CHECK_TOKEN. Any other token stores the
                // string from b(), tagged UNKNOWN_APP_CHECK_TOKEN. Both paths write asynchronously
                // through apply().
                if (z) {
                    val edit = preferences.get().edit()
                    val token = i as AppCheckToken
                    var json: String? =null
                    try {
                        val `object`= JSONObject().apply {
                            put("token", token.a)
                            put("receivedAt", token.b)
                            put("expiresIn", token.c)
                        }

                        json = JSONObjectInstrumentation.toString(`object`)
                    } catch (e: JSONException) {
                        // On a serialisation error, json stays null and the edit below still runs.
                        Log.e("od.b", "Could not serialize token: " + e.message)
                    }
                    edit
                        .putString(
                            "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                            json
                        )
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            od.i_2.b_2.DEFAULT_APP_CHECK_TOKEN.name
                        )
                        .apply()
                } else {
                    preferences.get().edit()
                        .putString(
                            "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                            i.b()
                        )
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                           od.i_2.b_2.UNKNOWN_APP_CHECK_TOKEN.name
                        )
                        .apply()
                }
            }
            13 -> {
                val b1 = target as lf.e_2
                val i = argument as Runnable
                // The finally block calls release() on the target's a field even when the
                // argument's run() throws.
                try {
                    i.run()
                } finally {
                    b1.a.release()
                }
            }

            14 -> {
                val b1 = target as WebView
                val i = argument as FederalVkycWebActivity
                val userInfo = i.viewModel.userInfo

                // The payload is interpolated unquoted. When userInfo is null, the script becomes
                // userInfoCallback(null).
                b1.evaluateJavascript("userInfoCallback(${userInfo?.payload()})", null)
            }
            else -> {
              val config = target as TabAnimationConfig?
              val fragment = argument as HomeTabsFragment

              // Animation is scheduled only when a config exists, animateTabs is true and the
              // scroll view has a non-zero width. A width of 0 means it has not been laid out, and
              // nothing is posted.
              if (config != null && config.animateTabs) {
                  val width = fragment.binding!!.tabsScrollView.width

                  if (width != 0) {
                      // The starting scroll offset is captured before any animation moves it, so
                      // the reset can return to it.
                      val scrollX = fragment.binding!!.tabsScrollView.scrollX

                      fragment.binding!!.tabsScrollView.postDelayed(
                          b1.g_2(fragment, width, 2),
                          config.initialDelayInAnim ?: 900L
                      )

                      if (config.reset == true) {
                          // Both delays count from the same moment. With the defaults of 900 and
                          // 1200 ms, the reset fires 300 ms after the animation starts.
                          fragment.binding!!.tabsScrollView.postDelayed(
                              ScrollRunnable(fragment, scrollX),
                              config.resetDuration ?: 1200L
                          )
                      }
                  }
              }
          }
        }
    }
}
