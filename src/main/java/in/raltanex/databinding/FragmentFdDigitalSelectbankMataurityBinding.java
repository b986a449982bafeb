/*
 * Gives callers typed references to the views of fragment_fd_digital_selectbank_mataurity: a
 * LinearLayout root with a RecyclerView, a MaterialButton and a TextView. Inflation funnels into
 * bind, which looks up the three ids in field order. bind returns a binding only when all three
 * are present, otherwise throwing with the first missing resource name.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout fragment_fd_digital_selectbank_mataurity: the maturity bank list of the
 * digital FD flow, its continue button and the add-bank link.
 */
public final class FragmentFdDigitalSelectbankMataurityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSelectBank;

    @NonNull
    public final MaterialButton continueButton;

    /**
     * btnAddBank is a TextView despite its name, so it is handled as text rather than as a Button.
     */
    @NonNull
    public final TextView btnAddBank;

    public FragmentFdDigitalSelectbankMataurityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSelectBank, @NonNull MaterialButton continueButton, @NonNull TextView btnAddBank) {
        this.rootView = rootView;
        this.rvSelectBank = rvSelectBank;
        this.continueButton = continueButton;
        this.btnAddBank = btnAddBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdDigitalSelectbankMataurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdDigitalSelectbankMataurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; with attachToParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_fd_digital_selectbank_mataurity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFdDigitalSelectbankMataurityBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id on that view; if rvSelectBank is found but
        // continueButton is not, the error names continueButton and btnAddBank is skipped.
        missingId:
        {
            id = R.id.rvSelectBank;
            RecyclerView rvSelectBank = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectBank == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.btnAddBank;
            TextView btnAddBank = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBank == null) {
                break missingId;
            }
            // Reached only with all three views found; the root must be a LinearLayout for this
            // cast.
            return new FragmentFdDigitalSelectbankMataurityBinding((LinearLayout) rootView, rvSelectBank, continueButton, btnAddBank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
