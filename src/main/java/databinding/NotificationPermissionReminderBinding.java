package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout notification_permission_reminder: the views its callers use, looked up by id. */
public final class NotificationPermissionReminderBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView notificationIcon;

    @NonNull
    public final AppCompatTextView turnOnNotificationTitle;

    @NonNull
    public final AppCompatTextView notificationTitle;

    @NonNull
    public final AppCompatTextView notificationSubtitle;

    @NonNull
    public final AppCompatTextView notificationDescription;

    @NonNull
    public final MaterialButton notNowButton;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final MaterialButton closeButton;

    public NotificationPermissionReminderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView notificationIcon, @NonNull AppCompatTextView turnOnNotificationTitle, @NonNull AppCompatTextView notificationTitle, @NonNull AppCompatTextView notificationSubtitle, @NonNull AppCompatTextView notificationDescription, @NonNull MaterialButton notNowButton, @NonNull MaterialButton okButton, @NonNull MaterialButton closeButton) {
        this.rootView = rootView;
        this.notificationIcon = notificationIcon;
        this.turnOnNotificationTitle = turnOnNotificationTitle;
        this.notificationTitle = notificationTitle;
        this.notificationSubtitle = notificationSubtitle;
        this.notificationDescription = notificationDescription;
        this.notNowButton = notNowButton;
        this.okButton = okButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPermissionReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPermissionReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_permission_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPermissionReminderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.notificationIcon;
            AppCompatImageView notificationIcon = c.a_2.i(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }
            id = R.id.turnOnNotificationTitle;
            AppCompatTextView turnOnNotificationTitle = c.a_2.i(rootView, id);
            if (turnOnNotificationTitle == null) {
                break missingId;
            }
            id = R.id.notificationTitle;
            AppCompatTextView notificationTitle = c.a_2.i(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }
            id = R.id.notificationSubtitle;
            AppCompatTextView notificationSubtitle = c.a_2.i(rootView, id);
            if (notificationSubtitle == null) {
                break missingId;
            }
            id = R.id.notificationDescription;
            AppCompatTextView notificationDescription = c.a_2.i(rootView, id);
            if (notificationDescription == null) {
                break missingId;
            }
            id = R.id.notNowButton;
            MaterialButton notNowButton = c.a_2.i(rootView, id);
            if (notNowButton == null) {
                break missingId;
            }
            id = R.id.okButton;
            MaterialButton okButton = c.a_2.i(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            MaterialButton closeButton = c.a_2.i(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            return new NotificationPermissionReminderBinding((LinearLayout) rootView, notificationIcon, turnOnNotificationTitle, notificationTitle, notificationSubtitle, notificationDescription, notNowButton, okButton, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
