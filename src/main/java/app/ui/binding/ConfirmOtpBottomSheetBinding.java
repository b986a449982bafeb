/*
 * Holds the views of a bottom sheet for confirming a one-time code. inflate creates the layout
 * without attaching it. It then looks up twelve ids in a fixed order and builds the binding only
 * if all of them resolve; the first missing id is reported by name in a NullPointerException. Two
 * fields, description and title, are filled with the same objects as confirmOtpDescTv and
 * confirmOtpTitleTv, so text set through either name shows on the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;

public final class ConfirmOtpBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView confirmOtpDescTv;

    @NonNull
    public final MaterialTextView confirmOtpTitleTv;

    @NonNull
    public final MaterialButton confirmRemittanceCta;

    /**
     * PinView comes from the com.chaos.view library and receives the code entry.
     */
    @NonNull
    public final PinView loginOtpField;

    @NonNull
    public final MaterialTextView needMoreHelpCta;

    @NonNull
    public final ProgressBar otpLoader;

    @NonNull
    public final MaterialTextView otpNotMatchTv;

    @NonNull
    public final MaterialTextView resendOtpTv;

    /**
     * inflate fills this with the very view stored in confirmOtpDescTv; this type-checks because
     * MaterialTextView extends AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView description;

    /**
     * inflate fills this with the very view stored in confirmOtpTitleTv, so both names refer to
     * one view.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Stores the eleven arguments as given, with no check. The two trailing AppCompatTextView
     * parameters can receive views that are also passed earlier.
     */
    public ConfirmOtpBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView confirmOtpDescTv, @NonNull MaterialTextView confirmOtpTitleTv,
            @NonNull MaterialButton confirmRemittanceCta, @NonNull PinView loginOtpField,
            @NonNull MaterialTextView needMoreHelpCta, @NonNull ProgressBar otpLoader,
            @NonNull MaterialTextView otpNotMatchTv, @NonNull MaterialTextView resendOtpTv, @NonNull AppCompatTextView description, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.confirmOtpDescTv = confirmOtpDescTv;
        this.confirmOtpTitleTv = confirmOtpTitleTv;
        this.confirmRemittanceCta = confirmRemittanceCta;
        this.loginOtpField = loginOtpField;
        this.needMoreHelpCta = needMoreHelpCta;
        this.otpLoader = otpLoader;
        this.otpNotMatchTv = otpNotMatchTv;
        this.resendOtpTv = resendOtpTv;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent may be null; it is only used to build layout parameters for the new root.
     */
    @NonNull
    public static ConfirmOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // false means the sheet is not attached to parent; the caller places getRoot() wherever it
        // is shown.
        View rootView = inflater.inflate(R.layout.bottomsheet_confirm_otp, parent, false);
        // Declared outside the labeled block so that it still names the failing id after a break.
        int id;
        missingId: {
            id = R.id.confirmOtpDescTv;
            MaterialTextView confirmOtpDescTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmOtpDescTv == null) {
                break missingId;
            }

            id = R.id.confirmOtpTitleTv;
            MaterialTextView confirmOtpTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmOtpTitleTv == null) {
                break missingId;
            }

            id = R.id.confirmRemittanceCta;
            MaterialButton confirmRemittanceCta = ViewBindings.findChildViewById(rootView, id);
            if (confirmRemittanceCta == null) {
                break missingId;
            }

            // Each lookup here is required: a null result for any of the twelve ids breaks out,
            // even for views that no field keeps.
            id = R.id.didntReceiveOtpTv;
            MaterialTextView didntReceiveOtpTv = ViewBindings.findChildViewById(rootView, id);
            if (didntReceiveOtpTv == null) {
                break missingId;
            }

            // errorGroup is a ConstraintLayout Group; it is looked up only so that inflate fails
            // if it is absent.
            id = R.id.errorGroup;
            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            id = R.id.loginOtpField;
            PinView loginOtpField = ViewBindings.findChildViewById(rootView, id);
            if (loginOtpField == null) {
                break missingId;
            }

            id = R.id.needMoreHelpCta;
            MaterialTextView needMoreHelpCta = ViewBindings.findChildViewById(rootView, id);
            if (needMoreHelpCta == null) {
                break missingId;
            }

            id = R.id.notMatchIconIv;
            AppCompatImageView notMatchIconIv = ViewBindings.findChildViewById(rootView, id);
            if (notMatchIconIv == null) {
                break missingId;
            }

            id = R.id.otpLoader;
            ProgressBar otpLoader = ViewBindings.findChildViewById(rootView, id);
            if (otpLoader == null) {
                break missingId;
            }

            id = R.id.otpNotMatchTv;
            MaterialTextView otpNotMatchTv = ViewBindings.findChildViewById(rootView, id);
            if (otpNotMatchTv == null) {
                break missingId;
            }

            id = R.id.otpParent;
            FrameLayout otpParent = ViewBindings.findChildViewById(rootView, id);
            if (otpParent == null) {
                break missingId;
            }

            id = R.id.resendOtpTv;
            MaterialTextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
            if (resendOtpTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The
            // last two arguments reuse the description and title views already passed in second
            // and third place.
            return new ConfirmOtpBottomSheetBinding((ConstraintLayout) rootView, confirmOtpDescTv,
                    confirmOtpTitleTv, confirmRemittanceCta, loginOtpField, needMoreHelpCta,
                    otpLoader, otpNotMatchTv, resendOtpTv, confirmOtpDescTv, confirmOtpTitleTv);
        }
        // If, say, notMatchIconIv is missing, the seven lookups before it succeed, id holds
        // R.id.notMatchIconIv, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
