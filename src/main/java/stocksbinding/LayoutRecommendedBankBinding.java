package stocksbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout layout_recommended_bank: the views its callers use, looked up by id. */
public final class LayoutRecommendedBankBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat radioSelected;

    @NonNull
    public final AppCompatTextView bankNameTv;

    @NonNull
    public final AppCompatTextView acNumberValue;

    @NonNull
    public final AppCompatTextView transferTimeText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatImageView bankLogoImage;

    @NonNull
    public final MaterialButton addAccountButton;

    @NonNull
    public final MaterialButton continueButton;

    public LayoutRecommendedBankBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat radioSelected, @NonNull AppCompatTextView bankNameTv, @NonNull AppCompatTextView acNumberValue, @NonNull AppCompatTextView transferTimeText, @NonNull AppCompatTextView noteText, @NonNull AppCompatImageView bankLogoImage, @NonNull MaterialButton addAccountButton, @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.radioSelected = radioSelected;
        this.bankNameTv = bankNameTv;
        this.acNumberValue = acNumberValue;
        this.transferTimeText = transferTimeText;
        this.noteText = noteText;
        this.bankLogoImage = bankLogoImage;
        this.addAccountButton = addAccountButton;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecommendedBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecommendedBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_recommended_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecommendedBankBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.radioSelected;
            SwitchCompat radioSelected = c.a_2.i(rootView, id);
            if (radioSelected == null) {
                break missingId;
            }
            id = R.id.bankNameTv;
            AppCompatTextView bankNameTv = c.a_2.i(rootView, id);
            if (bankNameTv == null) {
                break missingId;
            }
            id = R.id.acNumberValue;
            AppCompatTextView acNumberValue = c.a_2.i(rootView, id);
            if (acNumberValue == null) {
                break missingId;
            }
            id = R.id.transferTimeText;
            AppCompatTextView transferTimeText = c.a_2.i(rootView, id);
            if (transferTimeText == null) {
                break missingId;
            }
            id = R.id.noteText;
            AppCompatTextView noteText = c.a_2.i(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.bankLogoImage;
            AppCompatImageView bankLogoImage = c.a_2.i(rootView, id);
            if (bankLogoImage == null) {
                break missingId;
            }
            id = R.id.addAccountButton;
            MaterialButton addAccountButton = c.a_2.i(rootView, id);
            if (addAccountButton == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = c.a_2.i(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            return new LayoutRecommendedBankBinding((LinearLayout) rootView, radioSelected, bankNameTv, acNumberValue, transferTimeText, noteText, bankLogoImage, addAccountButton, continueButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
