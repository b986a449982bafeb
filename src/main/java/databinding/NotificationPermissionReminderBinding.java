/*
 * Binds a ConstraintLayout with a close icon, a notification icon, four text views and two
 * buttons, giving callers typed references to all eight. Inflating creates the tree and hands it
 * to bind. bind fetches the eight children by id in alphabetical id order and, only if every one
 * is found, casts the root and calls the constructor. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id that was not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottom_sheet_notification_permission_reminder: the views its callers use, looked up by id. */
public final class NotificationPermissionReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * Typed as Button, so bind's assignment throws ClassCastException if this id names a view that
     * is not a Button.
     */
    @NonNull
    public final Button notNowButton;

    @NonNull
    public final AppCompatTextView notificationDescription;

    @NonNull
    public final AppCompatImageView notificationIcon;

    @NonNull
    public final AppCompatTextView notificationSubtitle;

    @NonNull
    public final AppCompatTextView notificationTitle;

    @NonNull
    public final Button okButton;

    @NonNull
    public final AppCompatTextView turnOnNotificationTitle;

    /**
     * Parameters come in the same order as bind's lookups; a positional swap among the three
     * AppCompatTextView or the two Button slots compiles and silently binds the wrong view.
     */
    public NotificationPermissionReminderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull Button notNowButton, @NonNull AppCompatTextView notificationDescription, @NonNull AppCompatImageView notificationIcon, @NonNull AppCompatTextView notificationSubtitle, @NonNull AppCompatTextView notificationTitle, @NonNull Button okButton, @NonNull AppCompatTextView turnOnNotificationTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.notNowButton = notNowButton;
        this.notificationDescription = notificationDescription;
        this.notificationIcon = notificationIcon;
        this.notificationSubtitle = notificationSubtitle;
        this.notificationTitle = notificationTitle;
        this.okButton = okButton;
        this.turnOnNotificationTitle = turnOnNotificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPermissionReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is built without container layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPermissionReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is asked not to attach, so it returns the layout's own root, which bind must
        // cast to ConstraintLayout; attaching is left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_notification_permission_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPermissionReminderBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check lands after this block with id naming the failed lookup. For
        // example, if close_button and ok_button were both absent, the first check breaks at once
        // and only close_button appears in the message.
        missingId:
        {
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.not_now_button;
            Button notNowButton = ViewBindings.findChildViewById(rootView, id);
            if (notNowButton == null) {
                break missingId;
            }
            id = R.id.notification_description;
            AppCompatTextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (notificationDescription == null) {
                break missingId;
            }
            id = R.id.notification_icon;
            AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }
            id = R.id.notification_subtitle;
            AppCompatTextView notificationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationSubtitle == null) {
                break missingId;
            }
            id = R.id.notification_title;
            AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }
            id = R.id.ok_button;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.turn_on_notification_title;
            AppCompatTextView turnOnNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (turnOnNotificationTitle == null) {
                break missingId;
            }
            // All eight lookups succeeded; the cast fails with ClassCastException if the root is
            // not a ConstraintLayout.
            return new NotificationPermissionReminderBinding((ConstraintLayout) rootView, closeButton, notNowButton, notificationDescription, notificationIcon, notificationSubtitle, notificationTitle, okButton, turnOnNotificationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
