/*
 * Wraps the item_profile_card tree: a ConstraintLayout root holding a card, a RecyclerView, two
 * section-title text views and an indicator view. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent, and passes it to bind, which resolves five
 * ids in a fixed order. Field names are camel-case forms of snake-case ids, except recyclerView,
 * which is read from rv_profile_options. The first missing id produces a NullPointerException
 * naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_profile_card (the profile options card): the views its callers use, looked up by id. */
public final class ProfileWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView layoutProfileOptions;

    /**
     * Filled from R.id.rv_profile_options; no id called recyclerView is involved.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvCardSectionTitle;

    /**
     * A plain TextView, separate from the AppCompatTextView tvCardSectionTitle and read from a
     * different id.
     */
    @NonNull
    public final TextView tvSectionTitle;

    @NonNull
    public final View viewIndicator;

    public ProfileWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView layoutProfileOptions, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvCardSectionTitle, @NonNull TextView tvSectionTitle, @NonNull View viewIndicator) {
        this.rootView = rootView;
        this.layoutProfileOptions = layoutProfileOptions;
        this.recyclerView = recyclerView;
        this.tvCardSectionTitle = tvCardSectionTitle;
        this.tvSectionTitle = tvSectionTitle;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the card layout's root, not the parent;
        // the parent only lends layout params.
        View root = inflater.inflate(R.layout.item_profile_card, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileWidgetBinding bind(@NonNull View rootView) {
        // Set ahead of every lookup; after a break it is the id whose view was absent.
        int id;
        missingId:
        {
            id = R.id.layout_profile_options;
            // Returns null if no descendant of the root carries this id, which sends control to
            // the throw.
            MaterialCardView layoutProfileOptions = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileOptions == null) {
                break missingId;
            }
            id = R.id.rv_profile_options;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_card_section_title;
            AppCompatTextView tvCardSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSectionTitle == null) {
                break missingId;
            }
            id = R.id.tv_section_title;
            TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }
            id = R.id.viewIndicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }
            // Succeeds only when the root is a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ProfileWidgetBinding((ConstraintLayout) rootView, layoutProfileOptions, recyclerView, tvCardSectionTitle, tvSectionTitle, viewIndicator);
        }
        // Example: if tv_section_title is missing, id is R.id.tv_section_title, viewIndicator is
        // never searched, and the message ends in ":id/tv_section_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
