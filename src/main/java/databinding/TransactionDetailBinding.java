/*
 * Binds a transaction_detail view tree: a LinearLayout root with a selected-year text, collapsed
 * and expanded header views and an AppBarLayout. inflate builds the tree and passes its root to
 * bind. bind looks up the four children by id in that order and throws if one is absent, naming
 * the first missing one, so a returned binding always holds all four.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.appbar.AppBarLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout transaction_detail: the views its callers use, looked up by id. */
public final class TransactionDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView selectedYearText;

    /**
     * Both header fields are typed as plain View, so any view class under their ids is accepted.
     */
    @NonNull
    public final View collapsedHeader;

    @NonNull
    public final View expandedHeader;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The argument order matches the call in bind, and the two headers share a type, so swapping
     * them would compile without complaint.
     */
    public TransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView selectedYearText, @NonNull View collapsedHeader, @NonNull View expandedHeader, @NonNull AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.selectedYearText = selectedYearText;
        this.collapsedHeader = collapsedHeader;
        this.expandedHeader = expandedHeader;
        this.appBarLayout = appBarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the view that was
        // not found.
        int id;
        // A break from any lookup skips the return at the end of this block and runs the throw
        // after it.
        missingId:
        {
            // If only appBarLayout is missing, the first three lookups succeed and id is
            // R.id.appBarLayout when the block is left.
            id = R.id.selectedYearText;
            AppCompatTextView selectedYearText = ViewBindings.findChildViewById(rootView, id);
            if (selectedYearText == null) {
                break missingId;
            }
            id = R.id.collapsedHeader;
            View collapsedHeader = ViewBindings.findChildViewById(rootView, id);
            if (collapsedHeader == null) {
                break missingId;
            }
            id = R.id.expandedHeader;
            View expandedHeader = ViewBindings.findChildViewById(rootView, id);
            if (expandedHeader == null) {
                break missingId;
            }
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            // Reached only after all four lookups return views; the root must be a LinearLayout or
            // the cast throws.
            return new TransactionDetailBinding((LinearLayout) rootView, selectedYearText, collapsedHeader, expandedHeader, appBarLayout);
        }
        // getResourceName gives the package:type/entry name of the missing id, which then goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
