/*
 * Shows a bottom sheet asking the user to turn on notifications. onCreateView inflates the layout,
 * finds each required child view and wraps them in a binding. onViewCreated fills the icon, texts
 * and two CTA buttons from a config that must be set beforehand. onDismiss logs which choice was
 * made and runs the dismissal callback. The agreed flag is reset each time the view is created and
 * set only by the right CTA. Because of that, the dismissal event records agreement only when that
 * button closed the sheet.
 */
package app.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsHelper
import app.actions.BaseBottomSheetFragment
import app.common.view.DebouncedClickListener
import app.ui.bindCtaView
import app.ui.bindImageUrl
import `in`.raltanex.R
import com.raltanex.common.model.NotificationPermissionReminderConfig
import com.raltanex.common.model.applyToTextView
import databinding.NotificationPermissionReminderBinding

class NotificationPermissionReminderSheet: BaseBottomSheetFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!
     * and relies on that order.
     */
    var binding: NotificationPermissionReminderBinding? = null
    /**
     * Read only in onViewCreated; when null, every text, icon URL and CTA step below is skipped or
     * given null.
     */
    var config: NotificationPermissionReminderConfig? = null
    /**
     * Decides which analytics event onDismiss sends.
     */
    var agreed: Boolean = false
    /**
     * Runs at most once for each time it is set, because onDismiss clears it after invoking.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.bottom_sheet_notification_permission_reminder, container, false)
        // Each lookup fails right away with a NullPointerException that names the missing
        // resource, rather than failing later on first use.
        val closeButton = view.findViewById<AppCompatImageView>(R.id.close_button)
            ?: throw missingView(view, R.id.close_button)
        val notNowButton = view.findViewById<Button>(R.id.not_now_button)
            ?: throw missingView(view, R.id.not_now_button)
        val notificationDescription = view.findViewById<AppCompatTextView>(R.id.notification_description)
            ?: throw missingView(view, R.id.notification_description)
        val notificationIcon = view.findViewById<AppCompatImageView>(R.id.notification_icon)
            ?: throw missingView(view, R.id.notification_icon)
        val notificationSubtitle = view.findViewById<AppCompatTextView>(R.id.notification_subtitle)
            ?: throw missingView(view, R.id.notification_subtitle)
        val notificationTitle = view.findViewById<AppCompatTextView>(R.id.notification_title)
            ?: throw missingView(view, R.id.notification_title)
        val okButton = view.findViewById<Button>(R.id.ok_button)
            ?: throw missingView(view, R.id.ok_button)
        val turnOnNotificationTitle = view.findViewById<AppCompatTextView>(R.id.turn_on_notification_title)
            ?: throw missingView(view, R.id.turn_on_notification_title)
        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException here.
        binding = NotificationPermissionReminderBinding(
            view as ConstraintLayout,
            closeButton,
            notNowButton,
            notificationDescription,
            notificationIcon,
            notificationSubtitle,
            notificationTitle,
            okButton,
            turnOnNotificationTitle,
            )
        return view
    }

    /**
     * getResourceName gives the full resource name, so the message shows which id is absent from
     * the layout.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed,
        // while the fragment instance may live on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal other than through the right CTA, including the close button, is logged as
        // "remind me later".
        if(agreed)
            AnalyticsHelper.trackFragmentPairs(this, "I agree clicked Notification", emptyArray(), false)
        else
            AnalyticsHelper.trackFragmentPairs(this, "Remind me later clicked Notification", emptyArray(), false)
        onDismissCallback?.invoke()
        // Cleared so a later dismiss does not run the same callback again unless it is set anew.
        onDismissCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so a sheet whose view is created again does not carry over an earlier agreement.
        agreed = false
        binding!!.apply {
            val uri = config?.logo
            notificationIcon.bindImageUrl(uri, requireContext())
            // Each text is applied only when that part of the config is present; otherwise the
            // layout's own text stays.
            config?.title1?.applyToTextView(turnOnNotificationTitle)
            config?.title2?.applyToTextView(notificationTitle)
            config?.subtitle1?.applyToTextView(notificationSubtitle)
            config?.subtitle2?.applyToTextView(notificationDescription)

            config?.leftCta?.let {
                // The left CTA only closes the sheet, so agreed stays false and onDismiss logs
                // "remind me later".
                notNowButton.bindCtaView(it.primary, onClick = {
                    dismiss()
                })
            }
            config?.rightCta?.let {
                // agreed must be set before dismiss(), since dismiss leads to onDismiss, which
                // reads it to pick the event.
                okButton.bindCtaView(it.primary, onClick = {
                    agreed = true
                    // Opens this app's system settings page
                    val context = requireContext()
                    val intent = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.packageName)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    dismiss()
                })
            }
            // Taps within 500 ms of a handled tap are ignored, so repeated taps do not call
            // dismiss several times.
            closeButton.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })
        }
    }

}
