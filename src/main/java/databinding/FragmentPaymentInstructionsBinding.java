/*
 * Turns fragment_payment_instructions into a binding over a NestedScrollView root. inflate builds
 * the tree, and bind verifies nine child ids in order. bind returns a binding with eight of them
 * and the root, or throws a NullPointerException for the first id it cannot find. The kept views
 * are a label, an icon and a name, a list, message and subtitle texts, and two buttons, and the
 * binding holds no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout fragment_payment_instructions: the FD payment instructions with the
 * payee's bank details list and the two CTAs. paymentModeParent is required in the layout but not
 * kept.
 */
public final class FragmentPaymentInstructionsBinding implements ViewBinding {
    /**
     * Private and typed as NestedScrollView, which getRoot also returns, so callers get the scroll
     * container without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialTextView acceptablePaymentModeLabel;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final ImageView fdIcon;

    @NonNull
    public final MaterialTextView fdName;

    @NonNull
    public final RecyclerView paymentElementsRecyclerView;

    @NonNull
    public final MaterialTextView paymentInstructionMessageText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialButton uploadPaymentDetailsCta;

    /**
     * Takes eight views plus the root; four are MaterialTextView and two are MaterialButton. The
     * argument order must match the fields exactly, or texts and buttons get swapped without a
     * compile error.
     */
    public FragmentPaymentInstructionsBinding(@NonNull NestedScrollView rootView, @NonNull MaterialTextView acceptablePaymentModeLabel, @NonNull MaterialButton continueButton, @NonNull ImageView fdIcon, @NonNull MaterialTextView fdName, @NonNull RecyclerView paymentElementsRecyclerView, @NonNull MaterialTextView paymentInstructionMessageText, @NonNull MaterialTextView subtitleText, @NonNull MaterialButton uploadPaymentDetailsCta) {
        this.rootView = rootView;
        this.acceptablePaymentModeLabel = acceptablePaymentModeLabel;
        this.continueButton = continueButton;
        this.fdIcon = fdIcon;
        this.fdName = fdName;
        this.paymentElementsRecyclerView = paymentElementsRecyclerView;
        this.paymentInstructionMessageText = paymentInstructionMessageText;
        this.subtitleText = subtitleText;
        this.uploadPaymentDetailsCta = uploadPaymentDetailsCta;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added below when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_payment_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentInstructionsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id at the missing view. Lookups follow the order
        // below, so a layout lacking both fdIcon and subtitleText reports only R.id.fdIcon.
        missingId:
        {
            id = R.id.acceptablePaymentModeLabel;
            MaterialTextView acceptablePaymentModeLabel = ViewBindings.findChildViewById(rootView, id);
            if (acceptablePaymentModeLabel == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.fdIcon;
            // Fetched as ImageView, so any ImageView subclass works here; another view type throws
            // ClassCastException at this assignment.
            ImageView fdIcon = ViewBindings.findChildViewById(rootView, id);
            if (fdIcon == null) {
                break missingId;
            }
            id = R.id.fdName;
            MaterialTextView fdName = ViewBindings.findChildViewById(rootView, id);
            if (fdName == null) {
                break missingId;
            }
            id = R.id.paymentElementsRecyclerView;
            RecyclerView paymentElementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paymentElementsRecyclerView == null) {
                break missingId;
            }
            id = R.id.paymentInstructionMessageText;
            MaterialTextView paymentInstructionMessageText = ViewBindings.findChildViewById(rootView, id);
            if (paymentInstructionMessageText == null) {
                break missingId;
            }
            id = R.id.paymentModeParent;
            // The local is discarded after this check, so code that needs this view must look it
            // up from getRoot.
            LinearLayout paymentModeParent = ViewBindings.findChildViewById(rootView, id);
            if (paymentModeParent == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.uploadPaymentDetailsCta;
            MaterialButton uploadPaymentDetailsCta = ViewBindings.findChildViewById(rootView, id);
            if (uploadPaymentDetailsCta == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a NestedScrollView.
            return new FragmentPaymentInstructionsBinding((NestedScrollView) rootView, acceptablePaymentModeLabel, continueButton, fdIcon, fdName, paymentElementsRecyclerView, paymentInstructionMessageText, subtitleText, uploadPaymentDetailsCta);
        }
        // Reached only by a break, so id names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
