/*
 * Binds layout_recommended_bank, a CardView with an add-account button and a bank logo: bind looks
 * both up under the root and fails with a NullPointerException naming the first one it cannot
 * find.
 */
package stocksbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_recommended_bank: the views its callers use, looked up by id. */
public final class LayoutRecommendedBankBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton addAccountButton;

    @NonNull
    public final ImageView bankLogoImage;

    public LayoutRecommendedBankBinding(@NonNull CardView rootView, @NonNull MaterialButton addAccountButton, @NonNull ImageView bankLogoImage) {
        this.rootView = rootView;
        this.addAccountButton = addAccountButton;
        this.bankLogoImage = bankLogoImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecommendedBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecommendedBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; it is added to parent afterwards only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_recommended_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecommendedBankBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it still names the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.addAccountButton;
            MaterialButton addAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (addAccountButton == null) {
                break missingId;
            }
            // The logo is looked up only after the button was found, so with both missing the
            // message names addAccountButton.
            id = R.id.bankLogoImage;
            ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (bankLogoImage == null) {
                break missingId;
            }
            // Both views were found; the root must be a CardView or the cast throws.
            return new LayoutRecommendedBankBinding((CardView) rootView, addAccountButton, bankLogoImage);
        }
        // The id becomes its resource name, of the form package:id/entry, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
