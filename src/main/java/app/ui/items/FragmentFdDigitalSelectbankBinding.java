/*
 * Holds four views of a NestedScrollView-rooted layout: two buttons, a RecyclerView and a
 * subtitle. bind finds the four by id below the root in a fixed order and throws a
 * NullPointerException naming the first one absent; the inflate methods build the tree and pass it
 * to bind.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_fd_digital_selectbank: the views its callers use, looked up by id. */
public final class FragmentFdDigitalSelectbankBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton addAnotherBankCta;

    @NonNull
    public final MaterialButton generateInstantFdButton;

    /**
     * bind sets no adapter on it; that is left to whoever holds the binding.
     */
    @NonNull
    public final RecyclerView selectBankRecyclerView;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Public; bind calls it only after all four lookups return non-null, while a direct caller's
     * arguments are stored unchecked.
     */
    public FragmentFdDigitalSelectbankBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton addAnotherBankCta, @NonNull MaterialButton generateInstantFdButton, @NonNull RecyclerView selectBankRecyclerView, @NonNull MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.addAnotherBankCta = addAnotherBankCta;
        this.generateInstantFdButton = generateInstantFdButton;
        this.selectBankRecyclerView = selectBankRecyclerView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdDigitalSelectbankBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdDigitalSelectbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout's root, not parent; when
        // attachToParent is true, the next step adds it and needs a non-null parent.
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
            // id is set before each lookup so that a break carries it to the throw; e.g. if
            // generateInstantFdButton and subtitleText are both absent, generateInstantFdButton is
            // named.
            id = R.id.addAnotherBankCta;
            MaterialButton addAnotherBankCta = ViewBindings.findChildViewById(rootView, id);
            if (addAnotherBankCta == null) {
                break missingId;
            }
            id = R.id.generateInstantFdButton;
            MaterialButton generateInstantFdButton = ViewBindings.findChildViewById(rootView, id);
            if (generateInstantFdButton == null) {
                break missingId;
            }
            id = R.id.selectBankRecyclerView;
            // The generic findChildViewById casts to RecyclerView on assignment, so a view of
            // another class here throws ClassCastException, not the missing-view error.
            RecyclerView selectBankRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectBankRecyclerView == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root is cast to NestedScrollView only after all lookups, so a root of another
            // class fails here.
            return new FragmentFdDigitalSelectbankBinding((NestedScrollView) rootView, addAnotherBankCta, generateInstantFdButton, selectBankRecyclerView, subtitleText);
        }
        // Runs only when a lookup failed; getResourceName yields the package:type/name form of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
