/*
 * Inflates or adopts the profile_header tree and exposes its membership row, avatar, two text
 * views and two image views next to the root. Inflation never attaches through the inflater; an
 * optional addView follows, and then bind resolves six ids in order. The first id that is absent
 * ends the lookup, and its resource name goes into the exception, so a layout that lacks one view
 * names that exact view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.raltanex.common.customview.indAvatarView.IndProfileAvatarView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout profile_header: the views its callers use, looked up by id. */
public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout membershipParent;

    @NonNull
    public final IndProfileAvatarView accProfileAvatar;

    @NonNull
    public final AppCompatTextView tvMembership;

    @NonNull
    public final AppCompatTextView tvUsername;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo2;

    public ProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout membershipParent, @NonNull IndProfileAvatarView accProfileAvatar, @NonNull AppCompatTextView tvMembership, @NonNull AppCompatTextView tvUsername, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo2) {
        this.rootView = rootView;
        this.membershipParent = membershipParent;
        this.accProfileAvatar = accProfileAvatar;
        this.tvMembership = tvMembership;
        this.tvUsername = tvUsername;
        this.logo1 = logo1;
        this.logo2 = logo2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching is done in the next step, so the view
        // handed to bind is the header root itself.
        View root = inflater.inflate(R.layout.profile_header, parent, false);
        // Calling with attachToParent true and a null parent throws NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved. After a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.membershipParent;
            // The search covers descendants only, so an id placed on the root LinearLayout itself
            // would count as missing.
            LinearLayout membershipParent = ViewBindings.findChildViewById(rootView, id);
            if (membershipParent == null) {
                break missingId;
            }
            id = R.id.accProfileAvatar;
            IndProfileAvatarView accProfileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (accProfileAvatar == null) {
                break missingId;
            }
            id = R.id.tvMembership;
            AppCompatTextView tvMembership = ViewBindings.findChildViewById(rootView, id);
            if (tvMembership == null) {
                break missingId;
            }
            id = R.id.tvUsername;
            AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.logo2;
            AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ProfileHeaderBinding((LinearLayout) rootView, membershipParent, accProfileAvatar, tvMembership, tvUsername, logo1, logo2);
        }
        // Example: membershipParent, accProfileAvatar and tvMembership are present but tvUsername
        // is absent. Then id is R.id.tvUsername, logo1 and logo2 are never looked up, and the
        // message ends in ":id/tvUsername".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
