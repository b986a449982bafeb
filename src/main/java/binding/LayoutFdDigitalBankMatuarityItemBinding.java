/*
 * Binds one bank row: inflate creates the row layout and bind finds four children by id, then
 * hands the root in twice, as rootView and as container, so both fields point at the same
 * LinearLayout. The field names differ from the ids: radioButton comes from rbBankSelect,
 * titleText from tvBankAccNo and subtitleText from tvBankName.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout layout_fd_digital_bank_matuarity_item: one bank row with its icon, radio
 * button, account number (titleText) and bank name (subtitleText). The root LinearLayout is also
 * the row's container.
 */
public final class LayoutFdDigitalBankMatuarityItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBankIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * container is stored separately from rootView, but bind passes the same view for both, so
     * changing one's padding, clicks or visibility changes the other.
     */
    public LayoutFdDigitalBankMatuarityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankIcon, @NonNull LinearLayout container, @NonNull RadioButton radioButton, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.ivBankIcon = ivBankIcon;
        this.container = container;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFdDigitalBankMatuarityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFdDigitalBankMatuarityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; attaching is a separate addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_fd_digital_bank_matuarity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFdDigitalBankMatuarityItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a thrown message names the first of the four ids
        // missing from the row.
        int id;
        missingId:
        {
            id = R.id.ivBankIcon;
            ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBankIcon == null) {
                break missingId;
            }
            // The field is named radioButton while the id is rbBankSelect; a rename in the layout
            // must change this id, not the field.
            id = R.id.rbBankSelect;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.tvBankAccNo;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tvBankName;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root is cast once and reused for both rootView and container; a root that is not
            // a LinearLayout throws ClassCastException here.
            LinearLayout layout = (LinearLayout) rootView;
            return new LayoutFdDigitalBankMatuarityItemBinding(layout, ivBankIcon, layout, radioButton, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
