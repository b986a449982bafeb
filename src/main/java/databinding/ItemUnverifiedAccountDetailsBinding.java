/*
 * Holds the root LinearLayout of item_unverified_account_details and its title, subtitle and
 * description text views. Instances come from bind, called either directly on an inflated view or
 * through inflate, which first builds the tree from the layout resource. bind looks the three
 * texts up by id in that order and stops at the first one it cannot find, throwing a
 * NullPointerException with that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_unverified_account_details: the views its callers use, looked up by id. */
public final class ItemUnverifiedAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemUnverifiedAccountDetailsTitle;

    @NonNull
    public final AppCompatTextView tvItemUnverifiedAccountDetailsSubtitle;

    @NonNull
    public final AppCompatTextView tvItemUnverifiedAccountDetailsDescription;

    /**
     * Assignment order does not matter, because all four final fields are set before the
     * constructor returns. No argument is checked here.
     */
    public ItemUnverifiedAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvItemUnverifiedAccountDetailsTitle, @NonNull AppCompatTextView tvItemUnverifiedAccountDetailsSubtitle, @NonNull AppCompatTextView tvItemUnverifiedAccountDetailsDescription) {
        this.tvItemUnverifiedAccountDetailsTitle = tvItemUnverifiedAccountDetailsTitle;
        this.tvItemUnverifiedAccountDetailsSubtitle = tvItemUnverifiedAccountDetailsSubtitle;
        this.tvItemUnverifiedAccountDetailsDescription = tvItemUnverifiedAccountDetailsDescription;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnverifiedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnverifiedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate means root is the layout's own view. Adding it afterwards
        // with attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_unverified_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnverifiedAccountDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing view. If only the
        // subtitle is absent, the title has already been found and the message names the subtitle
        // id.
        missingId:
        {
            id = R.id.tvItemUnverifiedAccountDetailsTitle;
            AppCompatTextView tvItemUnverifiedAccountDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUnverifiedAccountDetailsTitle == null) {
                break missingId;
            }
            id = R.id.tvItemUnverifiedAccountDetailsSubtitle;
            AppCompatTextView tvItemUnverifiedAccountDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUnverifiedAccountDetailsSubtitle == null) {
                break missingId;
            }
            id = R.id.tvItemUnverifiedAccountDetailsDescription;
            AppCompatTextView tvItemUnverifiedAccountDetailsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUnverifiedAccountDetailsDescription == null) {
                break missingId;
            }
            // All three texts were found; the root cast needs a LinearLayout root or throws
            // ClassCastException.
            return new ItemUnverifiedAccountDetailsBinding((LinearLayout) rootView, tvItemUnverifiedAccountDetailsTitle, tvItemUnverifiedAccountDetailsSubtitle, tvItemUnverifiedAccountDetailsDescription);
        }
        // Resolves the id to its resource name so the exception message shows a name rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
