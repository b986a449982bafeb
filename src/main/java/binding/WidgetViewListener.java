/*
 * Wraps the views of the item_join_account layout: a ConstraintLayout holding three
 * avatar/name/type sets, an options image, a button and two Groups. inflate builds the tree and
 * passes it to bind, which finds all thirteen child views by id in a fixed order and builds the
 * instance only once every one is found. Otherwise it throws a NullPointerException that names the
 * first id it missed. Callers therefore receive either a binding with every field set or an
 * exception, never a partial binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.AvatarView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_join_account (a joint account row; the app names it WidgetViewListener): the views its callers use, looked up by id. */
public final class WidgetViewListener implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatarPrimary;

    @NonNull
    public final AvatarView avatarSecondary;

    @NonNull
    public final AvatarView avatarThird;

    @NonNull
    public final TextView holderNamePrimary;

    @NonNull
    public final TextView holderTypePrimary;

    @NonNull
    public final TextView holderNameSecondary;

    @NonNull
    public final TextView holderTypeSecondary;

    @NonNull
    public final TextView holderNameThird;

    @NonNull
    public final TextView holderTypeThird;

    @NonNull
    public final ImageView ivOptions;

    @NonNull
    public final MaterialButton btCta;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides that set together.
     */
    @NonNull
    public final Group groupThird;

    /**
     * A second Group, with its own set of referenced views, toggled independently of groupThird.
     */
    @NonNull
    public final Group groupInvestmentReady;

    /**
     * Parameters are positional, and six TextViews come in a row. Swapping two of them, say
     * holderNamePrimary and holderTypePrimary, still compiles but stores each view in the other's
     * field; bind passes them in declaration order.
     */
    public WidgetViewListener(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarPrimary, @NonNull AvatarView avatarSecondary, @NonNull AvatarView avatarThird, @NonNull TextView holderNamePrimary, @NonNull TextView holderTypePrimary, @NonNull TextView holderNameSecondary, @NonNull TextView holderTypeSecondary, @NonNull TextView holderNameThird, @NonNull TextView holderTypeThird, @NonNull ImageView ivOptions, @NonNull MaterialButton btCta, @NonNull Group groupThird, @NonNull Group groupInvestmentReady) {
        this.rootView = rootView;
        this.avatarPrimary = avatarPrimary;
        this.avatarSecondary = avatarSecondary;
        this.avatarThird = avatarThird;
        this.holderNamePrimary = holderNamePrimary;
        this.holderTypePrimary = holderTypePrimary;
        this.holderNameSecondary = holderNameSecondary;
        this.holderTypeSecondary = holderTypeSecondary;
        this.holderNameThird = holderNameThird;
        this.holderTypeThird = holderTypeThird;
        this.ivOptions = ivOptions;
        this.btCta = btCta;
        this.groupThird = groupThird;
        this.groupInvestmentReady = groupInvestmentReady;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetViewListener inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetViewListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to generate the root's layout params; attachToRoot stays false so
        // the inflated root itself is returned. If attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.item_join_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetViewListener bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so when a break leaves the block it holds the
            // id that was not found. If avatarPrimary and avatarSecondary are found but
            // avatarThird is not, the message names avatarThird's resource, and the ten later ids
            // are never looked up.
            id = R.id.avatarPrimary;
            AvatarView avatarPrimary = ViewBindings.findChildViewById(rootView, id);
            if (avatarPrimary == null) {
                break missingId;
            }
            id = R.id.avatarSecondary;
            AvatarView avatarSecondary = ViewBindings.findChildViewById(rootView, id);
            if (avatarSecondary == null) {
                break missingId;
            }
            id = R.id.avatarThird;
            AvatarView avatarThird = ViewBindings.findChildViewById(rootView, id);
            if (avatarThird == null) {
                break missingId;
            }
            id = R.id.holderNamePrimary;
            TextView holderNamePrimary = ViewBindings.findChildViewById(rootView, id);
            if (holderNamePrimary == null) {
                break missingId;
            }
            id = R.id.holderTypePrimary;
            TextView holderTypePrimary = ViewBindings.findChildViewById(rootView, id);
            if (holderTypePrimary == null) {
                break missingId;
            }
            id = R.id.holderNameSecondary;
            TextView holderNameSecondary = ViewBindings.findChildViewById(rootView, id);
            if (holderNameSecondary == null) {
                break missingId;
            }
            id = R.id.holderTypeSecondary;
            TextView holderTypeSecondary = ViewBindings.findChildViewById(rootView, id);
            if (holderTypeSecondary == null) {
                break missingId;
            }
            id = R.id.holderNameThird;
            TextView holderNameThird = ViewBindings.findChildViewById(rootView, id);
            if (holderNameThird == null) {
                break missingId;
            }
            id = R.id.holderTypeThird;
            TextView holderTypeThird = ViewBindings.findChildViewById(rootView, id);
            if (holderTypeThird == null) {
                break missingId;
            }
            id = R.id.ivOptions;
            ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
            if (ivOptions == null) {
                break missingId;
            }
            id = R.id.btCta;
            MaterialButton btCta = ViewBindings.findChildViewById(rootView, id);
            if (btCta == null) {
                break missingId;
            }
            id = R.id.groupThird;
            Group groupThird = ViewBindings.findChildViewById(rootView, id);
            if (groupThird == null) {
                break missingId;
            }
            id = R.id.groupInvestmentReady;
            Group groupInvestmentReady = ViewBindings.findChildViewById(rootView, id);
            if (groupInvestmentReady == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new WidgetViewListener((ConstraintLayout) rootView, avatarPrimary, avatarSecondary, avatarThird, holderNamePrimary, holderTypePrimary, holderNameSecondary, holderTypeSecondary, holderNameThird, holderTypeThird, ivOptions, btCta, groupThird, groupInvestmentReady);
        }
        // getResourceName turns the failing int id into a readable name of the form
        // package:id/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
