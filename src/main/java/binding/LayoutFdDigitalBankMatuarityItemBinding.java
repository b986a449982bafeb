package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;

/** Binding for the layout layout_fd_digital_bank_matuarity_item: the views its callers use, looked up by id. */
public final class LayoutFdDigitalBankMatuarityItemBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBankIcon;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SwitchCompat radioButton;

    @NonNull
    public final LinearLayout container;

    public LayoutFdDigitalBankMatuarityItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBankIcon, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText, @NonNull SwitchCompat radioButton, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.ivBankIcon = ivBankIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.radioButton = radioButton;
        this.container = container;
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
        View root = inflater.inflate(R.layout.layout_fd_digital_bank_matuarity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFdDigitalBankMatuarityItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivBankIcon;
            AppCompatImageView ivBankIcon = c.a_2.i(rootView, id);
            if (ivBankIcon == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = c.a_2.i(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = c.a_2.i(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.radioButton;
            SwitchCompat radioButton = c.a_2.i(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = c.a_2.i(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new LayoutFdDigitalBankMatuarityItemBinding((LinearLayout) rootView, ivBankIcon, subtitleText, titleText, radioButton, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
