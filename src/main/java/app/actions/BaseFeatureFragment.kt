/*
 * Gives feature screens shared helpers on top of ProgressHelper: optional layout inflation by
 * resource id, lazily created repositories, error dialogs, deeplink navigation, keyboard hiding
 * and checks on the user's profile. Several helpers reach into the host activity and behave
 * differently by its type. The read-only ones fall back to null, empty or false when the host is
 * not a FeatureBaseActivity, updateUserProfileBasicAndAdvanced only logs, and isInvestmentReady
 * and isAOFSignatureSubmitted throw IllegalArgumentException. Helpers built on requireContext or
 * requireActivity must run while the fragment is attached, and the dialog helpers do nothing once
 * context is gone.
 */
package app.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.dialogs.CommonDialogBuilder
import app.navigation.openDeeplink
import app.navigation.openDeeplinkAsRoot
import app.prefs.UserPrefs
import app.resource.CoreActivity
import app.resource.ProgressHelper
import broadcast.LocalBroadcastHelper
import `in`.raltanex.R
import com.raltanex.core.BaseApplication
import okhttp3.HttpUrl

/**
 * Base class for feature app fragments that appear in FeatureBaseActivity
 */
abstract class BaseFeatureFragment : ProgressHelper() {

    /** The name this screen is tracked under; screens set their own. */
    open var screenName: String = javaClass.simpleName

    /** The layout this screen shows; 0 leaves the view to the subclass's own onCreateView. */
    open fun getLayout(): Int = 0

    /**
     * Inflates the resource from getLayout without attaching it to the container, since the
     * fragment manager adds the returned view itself; a 0 result defers to the superclass's
     * onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayout()
        return if (layout != 0) inflater.inflate(layout, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Resolves to the host's preferences only when the host is a CoreActivity; any other or
     * missing host yields null.
     */
    override val appPrefs: UserPrefs?
        get() = (activity as? CoreActivity)?.appPrefs

    /**
     * Created on first access, which calls requireActivity and so throws if the fragment is not
     * attached at that moment; the application must also be a BaseApplication or the cast fails.
     */
    val commonRepository by lazy { CommonRepository.getInstance(requireActivity().application as BaseApplication) }
    val userRepository by lazy { UserRepository.getInstance(requireActivity().application as BaseApplication) }

    /**
     * Forwards func to the host's updateUserProfile. Any exception is caught and only printed,
     * including the one raised here for a host that is not a FeatureBaseActivity and
     * requireActivity's failure when detached, so in those cases func is never handed on.
     */
    fun updateUserProfileBasicAndAdvanced(func: (() -> Unit)? = null) {
        try {
            if (requireActivity() is FeatureBaseActivity) {
                (requireActivity() as FeatureBaseActivity).updateUserProfile(func)
            } else {
                throw IllegalArgumentException("Not Base Activity")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True once the fragment is no longer added to a live host (detached, or its activity is gone or
     * finishing), so late callbacks can skip touching it.
     */
    @JvmName("isDeadNow") // the JVM name of ProgressHelper's isDead property is taken
    fun isDead(): Boolean {
        val host = activity
        return !isAdded || host == null || host.isFinishing
    }

    /**
     * Shows a one-button dialog; nothing is shown when the fragment has no context, and the caller
     * gets no signal of that.
     */
    open fun showError(errorMsg: String, errorTitle: String = "Error") {
        val context = context
        if (context != null) {
            CommonDialogBuilder(context) {
                title = errorTitle
                content = errorMsg
                setPositiveButton(text = "Ok")
            }.create().show()
        }
    }

    /**
     * Retry appears only when retry is given, while Go back is always added, so with the default
     * non-cancelable setting and no retry the user can only leave through Go back.
     */
    open fun showErrorWithRetry(errorMsg: String, isCancelable: Boolean = false, errorTitle: String = "Error", retry: (() -> Unit)? = null) {
        val context = context
        if (context != null) {
            CommonDialogBuilder(context) {
                title = errorTitle
                content = errorMsg
                cancelable = isCancelable
                if (retry != null) {
                    setPositiveButton(text = "Retry", action = { retry() })
                }
                setNegativeButton(text = "Go back", action = BackPressAction(fragment = this@BaseFeatureFragment))
            }.create().show()
        }
    }

    /**
     * Returns the host's own map when available; otherwise a fresh empty map is built on every
     * read, so entries put into it are not kept.
     */
    val deepLinkQueryParams: HashMap<String, String>
        get() = (activity as? FeatureBaseActivity)?.deeplinkParams ?: hashMapOf()

    /**
     * Asks the host to reparse with a null intent; does nothing for other hosts.
     */
    fun extractQueryParamsFromDeepLink() {
        (activity as? FeatureBaseActivity)?.handleDeepLinkIntent(null)
    }

    fun openDeeplink(url: String, allowAllDeeplinks: Boolean = false, finishCurrentActivity: Boolean = false) {
        requireContext().openDeeplink(url, allowAllDeeplinks, finishCurrentActivity)
    }

    fun openDeeplinkAsRoot(url: String, allowAllDeeplinks: Boolean, finishCurrentActivity: Boolean = false) {
        requireContext().openDeeplinkAsRoot(url, allowAllDeeplinks, finishCurrentActivity)
    }

    /**
     * First targets packageName with a flag extra; if launching throws ActivityNotFoundException,
     * it relaunches a plain VIEW intent for the same url without the package or the extra.
     */
    fun openDeeplinkForResult(url: String, launcher: ActivityResultLauncher<Intent>, packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                `package` = packageName
                putExtra("INTENT_REGISTER_FOR_ACTIVITY_RESULT", true)
            }
            launcher.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    open fun hideKeyboard() {
        // Runs only while the view is attached to a window, since the window token is null
        // otherwise.
        view?.windowToken?.let { windowToken ->
            val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun clearStackAndOpenDashboard(deepLink: String = "dashboard") {
        val deeplinkUrl = HttpUrl.Builder()
            .scheme("https")
            .host(getString(R.string.deeplink_host))
            .addPathSegment(deepLink)
            .build()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl.toString()))
        // Restricting the intent to this app's package keeps the VIEW action inside the app;
        // CLEAR_TOP removes activities above the target if it is already in the task, and the
        // current activity is finished after starting it.
        intent.setPackage(requireContext().packageName)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Returns true only when the advanced profile's boVerified equals 1. Otherwise it returns
     * false after showing a dialog (direct-offer flow) or opening the KYC flow deeplink; a dead
     * fragment returns false with no side effects, and a host other than FeatureBaseActivity
     * throws.
     */
    fun isInvestmentReady(isDirectOfferFlow: Boolean = true): Boolean {
        if (isDead) return false

        val activity = activity
        if (activity is FeatureBaseActivity) {
            if (activity.sessionHelper?.advancedProfile?.boVerified == 1) {
                androidx.activity.result.c_2.g("INTENT_BROADCAST_REFRESH_REWARDS_SUMMARY", LocalBroadcastHelper.getInstance(activity))
                return true
            } else {
                if (isDirectOfferFlow) {
                    CommonDialogBuilder(activity, DialogConfigLambda(activity)).create().show()
                } else {
                    activity.openDeeplink("https://${activity.getString(R.string.deeplink_host)}/kyc/KYCFLOW", false)
                }
            }
        } else throw IllegalArgumentException("Not Base Activity")
        return false
    }

    /**
     * False when the fragment is dead or the session or advanced profile is missing; throws for a
     * host that is not a FeatureBaseActivity.
     */
    fun isAOFSignatureSubmitted(): Boolean {
        if (isDead) return false

        val activity = activity
        if (activity is FeatureBaseActivity) {
           return activity.sessionHelper?.advancedProfile?.isAOFSignatureSubmitted() ?: false
        } else throw IllegalArgumentException("Not Base Activity")
    }
}
