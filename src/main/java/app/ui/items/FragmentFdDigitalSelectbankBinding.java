package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout fragment_fd_digital_selectbank: the views its callers use, looked up by id. */
public final class FragmentFdDigitalSelectbankBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MaterialButton addAnotherBankCta;

    public FragmentFdDigitalSelectbankBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subtitleText, @NonNull MaterialButton addAnotherBankCta) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.addAnotherBankCta = addAnotherBankCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdDigitalSelectbankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdDigitalSelectbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fd_digital_selectbank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFdDigitalSelectbankBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = c.a_2.i(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.addAnotherBankCta;
            MaterialButton addAnotherBankCta = c.a_2.i(rootView, id);
            if (addAnotherBankCta == null) {
                break missingId;
            }
            return new FragmentFdDigitalSelectbankBinding((LinearLayout) rootView, subtitleText, addAnotherBankCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
