/*
 * Builds a list-item binding whose root is a MaterialCardView holding a text label, a change icon,
 * two linear layouts, six logo images and seven title texts. inflate creates the layout with no
 * parent, then checks each required child in a fixed order, updating viewId before every lookup.
 * The first missing view sends control out of the nested ifs to a NullPointerException naming that
 * id. When every check passes, inflate calls the constructor, which only stores references. Three
 * getters return stored views under names matching their layout ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class GlobalGarroVelListItemBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    /**
     * inflate fills this with the root card itself, so innerCard and root point to one object and
     * styling either changes the same view.
     */
    @NonNull
    public final MaterialCardView innerCard;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final ImageView changeIcon;

    @NonNull
    public final LinearLayout divider;

    @NonNull
    public final LinearLayout endLayout;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatImageView logo3;

    @NonNull
    public final AppCompatImageView logo4;

    @NonNull
    public final AppCompatImageView logo5;

    @NonNull
    public final AppCompatImageView logo6;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    @NonNull
    public final AppCompatTextView title7;

    /**
     * Stores each argument in the field of the same name. innerCard comes after logo6, unlike in
     * the field order, and the six logos and six titles each run in same-typed sequences, so a
     * positional slip among them still compiles.
     */
    public GlobalGarroVelListItemBinding(@NonNull MaterialCardView root,
                                           @NonNull MaterialTextView label,
                                           @NonNull ImageView changeIcon,
                                           @NonNull LinearLayout divider,
                                           @NonNull LinearLayout endLayout,
                                           @NonNull AppCompatImageView logo1,
                                           @NonNull AppCompatImageView logo2,
                                           @NonNull AppCompatImageView logo3,
                                           @NonNull AppCompatImageView logo4,
                                           @NonNull AppCompatImageView logo5,
                                           @NonNull AppCompatImageView logo6,
                                           @NonNull MaterialCardView innerCard,
                                           @NonNull TextView title1,
                                           @NonNull TextView title2,
                                           @NonNull TextView title3,
                                           @NonNull TextView title4,
                                           @NonNull TextView title5,
                                           @NonNull TextView title6,
                                           @NonNull AppCompatTextView title7) {
        this.root = root;
        this.label = label;
        this.changeIcon = changeIcon;
        this.divider = divider;
        this.endLayout = endLayout;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logo3 = logo3;
        this.logo4 = logo4;
        this.logo5 = logo5;
        this.logo6 = logo6;
        this.innerCard = innerCard;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the card that callers attach. Every other field is a descendant of it or, for
        // innerCard, the card itself.
        return root;
    }

    /** The end CTA text (id btEndCta2), under the name the search adapter uses. */
    @NonNull
    public MaterialTextView getBtEndCta2() {
        // Returns the label field itself, so changes made through either name land on one view.
        return label;
    }

    /** The change trend icon (id changeIc), under the name the live tick update uses. */
    @NonNull
    public ImageView getChangeIc() {
        // Returns the changeIcon field itself; no second view exists behind this name.
        return changeIcon;
    }

    /** The end layout (id llEndLayout), under the name the search adapter uses. */
    @NonNull
    public LinearLayout getLlEndLayout() {
        // Returns the endLayout field itself rather than a separate view.
        return endLayout;
    }

    /**
     * Takes only an inflater, so this method never attaches the item; the caller must add getRoot
     * to a parent.
     */
    @NonNull
    public static GlobalGarroVelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater cannot resolve layout_* attributes on the card's root
        // element. When the view is added later, the parent uses its default layout params unless
        // the caller supplies some.
        View root = inflater.inflate(R.layout.layout_global_search_fund_list_item, null, false);
        // viewId holds the id being looked up so a missing view can be named in the error
        int viewId = R.id.barrier;
        // The barrier is checked for presence only and is not kept. A layout without it still ends
        // in the error even though no field refers to it.
        Barrier barrier = ViewBindings.findChildViewById(root, viewId);
        if (barrier != null) {
            viewId = R.id.btEndCta2;
            // The lookup's result is cast to MaterialTextView on assignment. A plain TextView at
            // this id throws ClassCastException here instead of reaching the missing-view error,
            // and the same holds for every typed lookup below.
            MaterialTextView label = ViewBindings.findChildViewById(root, viewId);
            if (label != null) {
                viewId = R.id.changeIc;
                ImageView changeIcon = ViewBindings.findChildViewById(root, viewId);
                if (changeIcon != null) {
                    viewId = R.id.cl_logo_title_row;
                    // Like the barrier, the title-row layout must exist for inflate to succeed but
                    // is discarded after the check.
                    ConstraintLayout layoutTitleRow = ViewBindings.findChildViewById(root, viewId);
                    if (layoutTitleRow != null) {
                        viewId = R.id.llDivider;
                        // The view with id llDivider is what becomes the divider field.
                        LinearLayout divider = ViewBindings.findChildViewById(root, viewId);
                        if (divider != null) {
                            viewId = R.id.llEndLayout;
                            LinearLayout endLayout = ViewBindings.findChildViewById(root, viewId);
                            if (endLayout != null) {
                                viewId = R.id.logo1;
                                // The six logo lookups run in numeric order. If logo3 and logo5
                                // are both absent, viewId still equals R.id.logo3 when control
                                // leaves, so only logo3 is named in the error.
                                AppCompatImageView logo1 = ViewBindings.findChildViewById(root, viewId);
                                if (logo1 != null) {
                                    viewId = R.id.logo2;
                                    AppCompatImageView logo2 = ViewBindings.findChildViewById(root, viewId);
                                    if (logo2 != null) {
                                        viewId = R.id.logo3;
                                        AppCompatImageView logo3 = ViewBindings.findChildViewById(root, viewId);
                                        if (logo3 != null) {
                                            viewId = R.id.logo4;
                                            AppCompatImageView logo4 = ViewBindings.findChildViewById(root, viewId);
                                            if (logo4 != null) {
                                                viewId = R.id.logo5;
                                                AppCompatImageView logo5 = ViewBindings.findChildViewById(root, viewId);
                                                if (logo5 != null) {
                                                    viewId = R.id.logo6;
                                                    AppCompatImageView logo6 = ViewBindings.findChildViewById(root, viewId);
                                                    if (logo6 != null) {
                                                        // No lookup backs innerCard; the root is cast
                                                        // instead. This throws ClassCastException for a root
                                                        // that is not a card, and viewId is left unchanged.
                                                        MaterialCardView innerCard = (MaterialCardView) root;
                                                        viewId = R.id.title1;
                                                        // title1 to title6 are plain TextView lookups, while
                                                        // title7 below must be an AppCompatTextView.
                                                        TextView title1 = ViewBindings.findChildViewById(root, viewId);
                                                        if (title1 != null) {
                                                            viewId = R.id.title2;
                                                            TextView title2 = ViewBindings.findChildViewById(root, viewId);
                                                            if (title2 != null) {
                                                                viewId = R.id.title3;
                                                                TextView title3 = ViewBindings.findChildViewById(root, viewId);
                                                                if (title3 != null) {
                                                                    viewId = R.id.title4;
                                                                    TextView title4 = ViewBindings.findChildViewById(root, viewId);
                                                                    if (title4 != null) {
                                                                        viewId = R.id.title5;
                                                                        TextView title5 = ViewBindings.findChildViewById(root, viewId);
                                                                        if (title5 != null) {
                                                                            viewId = R.id.title6;
                                                                            TextView title6 = ViewBindings.findChildViewById(root, viewId);
                                                                            if (title6 != null) {
                                                                                viewId = R.id.title7;
                                                                                // This is the last check. The binding is created
                                                                                // only after it succeeds, so a failure anywhere
                                                                                // leaves no partial object behind.
                                                                                AppCompatTextView title7 = ViewBindings.findChildViewById(root, viewId);
                                                                                if (title7 != null) {
                                                                                    // The same root object is passed here as root and
                                                                                    // again through innerCard.
                                                                                    return new GlobalGarroVelListItemBinding(
                                                                                            (MaterialCardView) root,
                                                                                            label,
                                                                                            changeIcon,
                                                                                            divider,
                                                                                            endLayout,
                                                                                            logo1,
                                                                                            logo2,
                                                                                            logo3,
                                                                                            logo4,
                                                                                            logo5,
                                                                                            logo6,
                                                                                            innerCard,
                                                                                            title1,
                                                                                            title2,
                                                                                            title3,
                                                                                            title4,
                                                                                            title5,
                                                                                            title6,
                                                                                            title7
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because every success path returns at the
        // innermost level. getResourceName turns the stored viewId into its full resource name, so
        // a missing logo2 gives a message ending in the name of R.id.logo2.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
