/*
 * Wraps one inflated item layout so callers reach its thirteen child views through typed final
 * fields instead of repeated id lookups. Callers either call an inflate overload, which inflates
 * the layout and hands the resulting tree to bind, or call bind directly on a tree they already
 * hold. bind resolves every id and fails fast with a NullPointerException naming the first id not
 * found. Only when all ids resolve does it run the constructor, so an instance built by bind has
 * all fields set from one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_nomination_item_widget: the views its callers use, looked up by id. */
public final class NominationItemWidgetBinding implements ViewBinding {
    /**
     * Outermost view of the inflated tree. getRoot returns this same object, and bind obtains it
     * by casting the view it was given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final AppCompatImageView ivRightIcon;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final ImageView nameImage;

    @NonNull
    public final AppCompatTextView nameInitials;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvSubtitle2;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatTextView tvTitle4;

    @NonNull
    public final LottieAnimationView verificationImage;

    /**
     * Stores the given views as they are, with no lookup or check of its own; bind is the path
     * that makes sure they come from one tree and are non-null.
     */
    public NominationItemWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull ConstraintLayout cl, @NonNull AppCompatImageView ivRightIcon, @NonNull AppCompatImageView logo1, @NonNull ImageView nameImage, @NonNull AppCompatTextView nameInitials, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvSubtitle2, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle4, @NonNull LottieAnimationView verificationImage) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.cl = cl;
        this.ivRightIcon = ivRightIcon;
        this.logo1 = logo1;
        this.nameImage = nameImage;
        this.nameInitials = nameInitials;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.verificationImage = verificationImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's own layout_ attributes get no container to apply to
     * and the view is left detached until the caller attaches it.
     */
    @NonNull
    public static NominationItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root's layout params are built for that container,
     * and always with attach false. Attaching is done here by addView when attachToParent is true,
     * so parent must be non-null in that case. The inflated root, not the parent, is then bound.
     */
    @NonNull
    public static NominationItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_nomination_item_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NominationItemWidgetBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a lookup fails and the block is left, it still
        // holds the id that was not found, which the error message below reports.
        int id;
        // Leaving this labeled block with break skips the constructor and falls through to the
        // throw. Lookups run in a fixed order, so only the first missing id is ever named: with
        // checkbox present and cl absent, the message names cl.
        missingId:
        {
            id = R.id.checkbox;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.ivRightIcon;
            AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.nameImage;
            ImageView nameImage = ViewBindings.findChildViewById(rootView, id);
            if (nameImage == null) {
                break missingId;
            }
            id = R.id.nameInitials;
            AppCompatTextView nameInitials = ViewBindings.findChildViewById(rootView, id);
            if (nameInitials == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle2;
            AppCompatTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle3;
            AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }
            id = R.id.tvTitle4;
            AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }
            id = R.id.verificationImage;
            LottieAnimationView verificationImage = ViewBindings.findChildViewById(rootView, id);
            if (verificationImage == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded. The cast needs the given root to
            // be a ConstraintLayout; otherwise it throws ClassCastException.
            return new NominationItemWidgetBinding((ConstraintLayout) rootView, checkbox, cl, ivRightIcon, logo1, nameImage, nameInitials, tvSubtitle, tvSubtitle2, tvTitle, tvTitle2, tvTitle3, tvTitle4, verificationImage);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
