/*
 * Holds the bottom_sheet_verify_otp views: a close icon, resend and sent-notice texts, the pin
 * entry field, an error text, a CTA button and a progress bar under a LinearLayout root. inflate
 * builds the tree and bind checks seven ids one after another. The first id that finds nothing
 * stops the lookups and is named in the thrown exception; when all seven are found, the
 * constructor receives them in a different order than they were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottom_sheet_verify_otp: the views its callers use, looked up by id. */
public final class BottomSheetVerifyOtpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvResend;

    @NonNull
    public final TextView tvOtpSent;

    @NonNull
    public final AppCompatEditText pinView;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final MaterialButton btCta;

    @NonNull
    public final ProgressBar progress;

    /**
     * The parameters follow the alphabetical order of the names, not field order or lookup order.
     * Positional callers must keep this order, since three parameters share the type TextView and
     * a swap would still compile.
     */
    public BottomSheetVerifyOtpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btCta, @NonNull ImageView ivClose, @NonNull AppCompatEditText pinView, @NonNull ProgressBar progress, @NonNull TextView tvError, @NonNull TextView tvOtpSent, @NonNull TextView tvResend) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvResend = tvResend;
        this.tvOtpSent = tvOtpSent;
        this.pinView = pinView;
        this.tvError = tvError;
        this.btCta = btCta;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. The view is added to it afterwards only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_verify_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetVerifyOtpBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ivClose, tvResend, tvOtpSent, pinView, tvError, btCta, progress. Example: if
        // ivClose is found but tvResend is absent, id is left at tvResend, the later five are
        // never searched, and the message ends with package:id/tvResend.
        missingId:
        {
            id = R.id.ivClose;
            // The view under each id must be an instance of the local variable's type, here an
            // AppCompat subtype, or the assignment throws ClassCastException. The constructor then
            // stores it in the wider ImageView or TextView field.
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tvResend;
            AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
            if (tvResend == null) {
                break missingId;
            }
            id = R.id.tvOtpSent;
            AppCompatTextView tvOtpSent = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpSent == null) {
                break missingId;
            }
            id = R.id.pinView;
            AppCompatEditText pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }
            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.btCta;
            MaterialButton btCta = ViewBindings.findChildViewById(rootView, id);
            if (btCta == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // The arguments are reordered from lookup order into the constructor's alphabetical
            // order.
            return new BottomSheetVerifyOtpBinding((LinearLayout) rootView, btCta, ivClose, pinView, progress, tvError, tvOtpSent, tvResend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
