/*
 * Runs one of several unrelated locale, toolbar, camera, popup, stream and persistence actions on
 * a single target chosen by an integer kind, so one Runnable type can be posted for all of them.
 * Each branch casts the target to the type it expects and acts on it once. There is no argument,
 * and instances share no state.
 */
package app.tasks

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.DeferrableSurface
import app.bundle.extensions.LocaleInfo
import app.bundle.extensions.LocaleListWrapper
import app.bundle.extensions.LocaleSupport
import app.callbacks.CameraSurfaceTracker
import app.callbacks.CaptureController
import app.fdadd.AddFixedDepositStepOneFragment
import app.gms.tasks.StreamSession
import app.gms.tasks.StreamState
import app.listeners.PopupVisibilityListener
import app.logging.Logger
import app.views.ViewUpdater
import com.google.firebase.messaging.z_2

class DispatchTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // On API 33 and later, stored app locales are handed to the platform only while the
            // holder service component is not enabled (state 1 is
            // COMPONENT_ENABLED_STATE_ENABLED). Enabling it afterwards makes this a one-time step.
            0 -> {
                val context = target as Context
                if (Build.VERSION.SDK_INT >= 33) {
                    val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The service stays disabled until the stored locales have been handed to the platform once
                    if (context.packageManager.getComponentEnabledSetting(name) != 1) {
                        val locales: LocaleListWrapper
                        if (LocaleSupport.supportsLocaleManager()) {
                            // Only the first delegate that still has a context is asked for the locale service
                            var localeService: Any? = null
                            for (ref in ActivityDelegate.activeDelegates) {
                                val delegate = ref.get() ?: continue
                                val delegateContext = delegate.getContextForDelegate() ?: continue
                                localeService = delegateContext.getSystemService("locale")
                                break
                            }
                            locales = if (localeService != null) {
                                val list: LocaleList = ActivityDelegate.LocaleManagerApi.getApplicationLocales(localeService)
                                LocaleListWrapper(LocaleInfo(list))
                            } else {
                                LocaleListWrapper.EMPTY
                            }
                        } else {
                            locales = ActivityDelegate.requestedLocales ?: LocaleListWrapper.EMPTY
                        }
                        // Stored tags are applied only when no app locales are currently reported,
                        // so a choice already present is not overwritten.
                        if (locales.impl.isEmpty()) {
                            val storedTags = LocaleStorage.readStoredLocales(context)
                            val localeService = context.getSystemService("locale")
                            if (localeService != null) {
                                ActivityDelegate.LocaleManagerApi.setApplicationLocales(
                                    localeService,
                                    ActivityDelegate.LocaleListApi.forLanguageTags(storedTags)
                                )
                            }
                        }
                        // The component is enabled with DONT_KILL_APP (flag 1) even when nothing
                        // was applied, so the check above skips this work on later runs.
                        context.packageManager.setComponentEnabledSetting(name, 1, 1)
                    }
                }
                // This is set on every path, including devices below API 33 where nothing else
                // happens.
                ActivityDelegate.localesSynced = true
            }
            1 -> (target as Toolbar).l()
            2 -> (target as CaptureController).let { h -> h.dispatch(h.currentConfig.mode) }
            3 -> (target as DeferrableSurface).let {
                CameraSurfaceTracker.surfaces.remove(it)
                Unit
            }
            4 -> (target as androidx.camera.core.s_2).B()
            5 -> androidx.work.impl.background.systemalarm.c_2.c(
                target as androidx.work.impl.background.systemalarm.c_2
            )
            6 -> (target as co.hyperverge.hypersnapsdk.activities.c_2).z0()
            7 -> (target as PopupVisibilityListener).let {
                // The listener gets the new value before the field is updated, so inside the
                // callback popupShowing still holds the previous state.
                val popupShowing = it.dropdownView.isPopupShowing
                it.onPopupShowingChanged(popupShowing)
                it.popupShowing = popupShowing
            }
            8 -> (target as StreamSession.Opener).owner.let { session ->
                Logger.debug(session.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(session))

                // Opening resets the limiter. The idle timer is scheduled only when no retry
                // handle exists yet, so repeated open callbacks do not stack timers.
                session.state = StreamState.Open

                session.limiter.reset()
                if (session.retryHandle != null) {
                    return@let
                }


                val callback = androidx.activity.l_2(session, 12)
                session.retryHandle = session.queue.schedule(session.idleTimer, StreamSession.IDLE_TIMEOUT, callback)
            }
            9 -> (target as z_2).let { queue ->
                synchronized(queue.d) {
                    // the queue is read under its own lock so the saved copy is consistent
                    queue.a.edit().putString(
                        queue.b, buildString {
                            // Every item is followed by queue.c, so the stored string ends with
                            // it, and an empty queue stores an empty string.
                            for (item in queue.d) {
                                append(item).append(queue.c)
                            }
                        }
                    ).commit()
                }
            }
            10 -> (target as ViewUpdater).updateProgress()
            else -> (target as AddFixedDepositStepOneFragment).let {
                // The popup is shown only when the fragment returns one; a null popup is ignored.
                val popup: ListPopupWindow? = it.getOrganizationTypePopup()
                popup?.show()
            }
        }
    }
}
