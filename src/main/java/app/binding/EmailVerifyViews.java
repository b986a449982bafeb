/*
 * Holds the activity_email_verification view tree: the back image, the resend button and the
 * message text under a LinearLayout root. inflate parses the layout and passes the root to bind.
 * bind looks the three children up in order, then builds the binding or throws an exception naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_email_verification: the views its callers use, looked up by id. */
public final class EmailVerifyViews implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Button btResend;

    @NonNull
    public final TextView tvMessage;

    public EmailVerifyViews(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull Button btResend, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btResend = btResend;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailVerifyViews inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmailVerifyViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. It is added to the parent
        // next, only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailVerifyViews bind(@NonNull View rootView) {
        int id;
        // Order is ivBack, btResend, tvMessage. Example: if btResend is missing, id holds btResend
        // at the break, tvMessage is never searched, and the message ends with
        // package:id/btResend.
        missingId:
        {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.btResend;
            Button btResend = ViewBindings.findChildViewById(rootView, id);
            if (btResend == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new EmailVerifyViews((LinearLayout) rootView, ivBack, btResend, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
