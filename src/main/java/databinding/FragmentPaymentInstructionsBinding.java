package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout fragment_payment_instructions: the views its callers use, looked up by id. */
public final class FragmentPaymentInstructionsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView paymentElementsRecyclerView;

    @NonNull
    public final LinearLayout layoutManager;

    @NonNull
    public final View itemAnimator;

    @NonNull
    public final AppCompatTextView acceptablePaymentModeLabel;

    @NonNull
    public final AppCompatTextView continueButton;

    @NonNull
    public final AppCompatTextView uploadPaymentDetailsCta;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView paymentInstructionMessageText;

    @NonNull
    public final AppCompatTextView fdName;

    @NonNull
    public final AppCompatImageView fdIcon;

    @NonNull
    public final View uiStateLiveData;

    @NonNull
    public final MaterialButton primaryCta;

    @NonNull
    public final MaterialButton secondaryCta;

    @NonNull
    public final AppCompatImageView icon;

    public FragmentPaymentInstructionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView paymentElementsRecyclerView, @NonNull LinearLayout layoutManager, @NonNull View itemAnimator, @NonNull AppCompatTextView acceptablePaymentModeLabel, @NonNull AppCompatTextView continueButton, @NonNull AppCompatTextView uploadPaymentDetailsCta, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView paymentInstructionMessageText, @NonNull AppCompatTextView fdName, @NonNull AppCompatImageView fdIcon, @NonNull View uiStateLiveData, @NonNull MaterialButton primaryCta, @NonNull MaterialButton secondaryCta, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.paymentElementsRecyclerView = paymentElementsRecyclerView;
        this.layoutManager = layoutManager;
        this.itemAnimator = itemAnimator;
        this.acceptablePaymentModeLabel = acceptablePaymentModeLabel;
        this.continueButton = continueButton;
        this.uploadPaymentDetailsCta = uploadPaymentDetailsCta;
        this.subtitleText = subtitleText;
        this.paymentInstructionMessageText = paymentInstructionMessageText;
        this.fdName = fdName;
        this.fdIcon = fdIcon;
        this.uiStateLiveData = uiStateLiveData;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentInstructionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.paymentElementsRecyclerView;
            RecyclerView paymentElementsRecyclerView = c.a_2.i(rootView, id);
            if (paymentElementsRecyclerView == null) {
                break missingId;
            }
            id = R.id.layoutManager;
            LinearLayout layoutManager = c.a_2.i(rootView, id);
            if (layoutManager == null) {
                break missingId;
            }
            id = R.id.itemAnimator;
            View itemAnimator = c.a_2.i(rootView, id);
            if (itemAnimator == null) {
                break missingId;
            }
            id = R.id.acceptablePaymentModeLabel;
            AppCompatTextView acceptablePaymentModeLabel = c.a_2.i(rootView, id);
            if (acceptablePaymentModeLabel == null) {
                break missingId;
            }
            id = R.id.continueButton;
            AppCompatTextView continueButton = c.a_2.i(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.uploadPaymentDetailsCta;
            AppCompatTextView uploadPaymentDetailsCta = c.a_2.i(rootView, id);
            if (uploadPaymentDetailsCta == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = c.a_2.i(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.paymentInstructionMessageText;
            AppCompatTextView paymentInstructionMessageText = c.a_2.i(rootView, id);
            if (paymentInstructionMessageText == null) {
                break missingId;
            }
            id = R.id.fdName;
            AppCompatTextView fdName = c.a_2.i(rootView, id);
            if (fdName == null) {
                break missingId;
            }
            id = R.id.fdIcon;
            AppCompatImageView fdIcon = c.a_2.i(rootView, id);
            if (fdIcon == null) {
                break missingId;
            }
            id = R.id.uiStateLiveData;
            View uiStateLiveData = c.a_2.i(rootView, id);
            if (uiStateLiveData == null) {
                break missingId;
            }
            id = R.id.primaryCta;
            MaterialButton primaryCta = c.a_2.i(rootView, id);
            if (primaryCta == null) {
                break missingId;
            }
            id = R.id.secondaryCta;
            MaterialButton secondaryCta = c.a_2.i(rootView, id);
            if (secondaryCta == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = c.a_2.i(rootView, id);
            if (icon == null) {
                break missingId;
            }
            return new FragmentPaymentInstructionsBinding((LinearLayout) rootView, paymentElementsRecyclerView, layoutManager, itemAnimator, acceptablePaymentModeLabel, continueButton, uploadPaymentDetailsCta, subtitleText, paymentInstructionMessageText, fdName, fdIcon, uiStateLiveData, primaryCta, secondaryCta, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
