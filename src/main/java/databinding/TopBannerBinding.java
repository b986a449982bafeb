/*
 * Binds a view tree with a ConstraintLayout root and fourteen required children. These are a
 * button, two logo images, a CTA title, a divider, four nested containers (main, top half, bottom
 * half and a transactions list), a tag row and four title texts. inflate builds the tree and hands
 * its root to bind, which finds each child by id in a fixed order and stops at the first one that
 * is absent. Only when all fourteen are found does bind build the binding, so every public field
 * of a returned instance refers to a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_valretra_fast_forward (the ValreTra top banner row): the views its callers use, looked up by id. */
public final class TopBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final AppCompatImageView cta1Logo;

    @NonNull
    public final AppCompatImageView cta2Logo;

    @NonNull
    public final AppCompatTextView ctaTitle;

    /**
     * Typed as plain View, so the lookup accepts a view of any class under this id.
     */
    @NonNull
    public final View divider;

    /**
     * Found by id beneath the root, and distinct from rootView, which is the view passed to bind
     * itself.
     */
    @NonNull
    public final ConstraintLayout mainRoot;

    @NonNull
    public final ConstraintLayout rootBottomHalf;

    @NonNull
    public final ConstraintLayout rootTopHalf;

    @NonNull
    public final LinearLayout rootTransactionsList;

    @NonNull
    public final LinearLayout tagRoot;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    /**
     * Takes fifteen parameters in the order bind passes them: the root, then the fourteen
     * children. Several neighbours share a type, such as the two logos or the four titles, so a
     * reordered call would still compile and mix them up.
     */
    public TopBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1, @NonNull AppCompatImageView cta1Logo, @NonNull AppCompatImageView cta2Logo, @NonNull AppCompatTextView ctaTitle, @NonNull View divider, @NonNull ConstraintLayout mainRoot, @NonNull ConstraintLayout rootBottomHalf, @NonNull ConstraintLayout rootTopHalf, @NonNull LinearLayout rootTransactionsList, @NonNull LinearLayout tagRoot, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4) {
        this.rootView = rootView;
        this.button1 = button1;
        this.cta1Logo = cta1Logo;
        this.cta2Logo = cta2Logo;
        this.ctaTitle = ctaTitle;
        this.divider = divider;
        this.mainRoot = mainRoot;
        this.rootBottomHalf = rootBottomHalf;
        this.rootTopHalf = rootTopHalf;
        this.rootTransactionsList = rootTransactionsList;
        this.tagRoot = tagRoot;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the branch below attaches the view, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_valretra_fast_forward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBannerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it holds the id that was not
        // found.
        int id;
        // Every failed lookup breaks out of this block to the error path below, and the return at
        // its end runs only when no break happened.
        missingId:
        {
            // The search order decides which id is reported when several are missing: with both
            // cta2_logo and title4 absent, the search stops at cta2_logo and the later lookups
            // never run.
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.cta1_logo;
            AppCompatImageView cta1Logo = ViewBindings.findChildViewById(rootView, id);
            if (cta1Logo == null) {
                break missingId;
            }
            id = R.id.cta2_logo;
            AppCompatImageView cta2Logo = ViewBindings.findChildViewById(rootView, id);
            if (cta2Logo == null) {
                break missingId;
            }
            id = R.id.cta_title;
            AppCompatTextView ctaTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctaTitle == null) {
                break missingId;
            }
            id = R.id.divider;
            // A null here is treated like any other missing child, even though the field is a
            // plain View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.main_root;
            ConstraintLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
            if (mainRoot == null) {
                break missingId;
            }
            id = R.id.root_bottom_half;
            ConstraintLayout rootBottomHalf = ViewBindings.findChildViewById(rootView, id);
            if (rootBottomHalf == null) {
                break missingId;
            }
            id = R.id.root_top_half;
            ConstraintLayout rootTopHalf = ViewBindings.findChildViewById(rootView, id);
            if (rootTopHalf == null) {
                break missingId;
            }
            id = R.id.root_transactions_list;
            LinearLayout rootTransactionsList = ViewBindings.findChildViewById(rootView, id);
            if (rootTransactionsList == null) {
                break missingId;
            }
            id = R.id.tag_root;
            LinearLayout tagRoot = ViewBindings.findChildViewById(rootView, id);
            if (tagRoot == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.title4;
            AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new TopBannerBinding((ConstraintLayout) rootView, button1, cta1Logo, cta2Logo, ctaTitle, divider, mainRoot, rootBottomHalf, rootTopHalf, rootTransactionsList, tagRoot, title1, title2, title3, title4);
        }
        // Turns the last id searched into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with a NullPointerException instead of returning a binding with
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
