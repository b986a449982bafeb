/*
 * Maps the activity_invitation_account_details layout to typed views: inflate builds the tree and
 * passes it to bind, which fetches twelve children by id in a fixed order, from the back control
 * and header texts down to the from and to avatars and the two buttons. Any id with no view ends
 * the search and is reported by name in a NullPointerException. The public constructor accepts
 * views found elsewhere and skips these checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.raltanex.common.customview.indAvatarView.IndProfileAvatarView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_invitation_account_details: the views its callers use, looked up by id. */
public final class ActivityInvitationAccountDetailsBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers may read the root directly.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView layoutInvitationAccountDetailsBack;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView ivInvitationAccountDetailsBanner;

    @NonNull
    public final LinearLayout layoutInvitationAccountDetailsInvitation;

    @NonNull
    public final IndProfileAvatarView fromAvatar;

    @NonNull
    public final AppCompatTextView fromTitle;

    @NonNull
    public final AppCompatImageView ivInvitationAccountDetailsMiddle;

    @NonNull
    public final IndProfileAvatarView toAvatar;

    @NonNull
    public final AppCompatTextView toTitle;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Takes its thirteen views by position only; several share a type (five AppCompatTextViews,
     * two IndProfileAvatarViews, two MaterialButtons), so a swapped argument compiles but wires a
     * field to the wrong view.
     */
    public ActivityInvitationAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView layoutInvitationAccountDetailsBack, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView ivInvitationAccountDetailsBanner, @NonNull LinearLayout layoutInvitationAccountDetailsInvitation, @NonNull IndProfileAvatarView fromAvatar, @NonNull AppCompatTextView fromTitle, @NonNull AppCompatImageView ivInvitationAccountDetailsMiddle, @NonNull IndProfileAvatarView toAvatar, @NonNull AppCompatTextView toTitle, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.layoutInvitationAccountDetailsBack = layoutInvitationAccountDetailsBack;
        this.title = title;
        this.subtitle = subtitle;
        this.ivInvitationAccountDetailsBanner = ivInvitationAccountDetailsBanner;
        this.layoutInvitationAccountDetailsInvitation = layoutInvitationAccountDetailsInvitation;
        this.fromAvatar = fromAvatar;
        this.fromTitle = fromTitle;
        this.ivInvitationAccountDetailsMiddle = ivInvitationAccountDetailsMiddle;
        this.toAvatar = toAvatar;
        this.toTitle = toTitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitationAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent afterwards when requested, so bind always sees
        // the layout's own LinearLayout root; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_invitation_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationAccountDetailsBinding bind(@NonNull View rootView) {
        // The id in use is stored before each lookup so the failure path after the labeled block
        // knows which view was missing; the first gap wins, so if fromAvatar and toTitle were both
        // absent the message names only fromAvatar.
        int id;
        missingId:
        {
            // Typed as a text view although its name reads like a layout; findChildViewById casts
            // to whatever type is assigned, so a view of another class under this id fails with
            // ClassCastException here rather than coming back null.
            id = R.id.layoutInvitationAccountDetailsBack;
            AppCompatTextView layoutInvitationAccountDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutInvitationAccountDetailsBack == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.ivInvitationAccountDetailsBanner;
            AppCompatImageView ivInvitationAccountDetailsBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivInvitationAccountDetailsBanner == null) {
                break missingId;
            }
            id = R.id.layoutInvitationAccountDetailsInvitation;
            LinearLayout layoutInvitationAccountDetailsInvitation = ViewBindings.findChildViewById(rootView, id);
            if (layoutInvitationAccountDetailsInvitation == null) {
                break missingId;
            }
            // fromAvatar and fromTitle are checked before the middle image and the to pair,
            // matching the order of the constructor arguments.
            id = R.id.fromAvatar;
            IndProfileAvatarView fromAvatar = ViewBindings.findChildViewById(rootView, id);
            if (fromAvatar == null) {
                break missingId;
            }
            id = R.id.fromTitle;
            AppCompatTextView fromTitle = ViewBindings.findChildViewById(rootView, id);
            if (fromTitle == null) {
                break missingId;
            }
            id = R.id.ivInvitationAccountDetailsMiddle;
            AppCompatImageView ivInvitationAccountDetailsMiddle = ViewBindings.findChildViewById(rootView, id);
            if (ivInvitationAccountDetailsMiddle == null) {
                break missingId;
            }
            id = R.id.toAvatar;
            IndProfileAvatarView toAvatar = ViewBindings.findChildViewById(rootView, id);
            if (toAvatar == null) {
                break missingId;
            }
            id = R.id.toTitle;
            AppCompatTextView toTitle = ViewBindings.findChildViewById(rootView, id);
            if (toTitle == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout without a check; a root of any other type fails
            // with ClassCastException.
            return new ActivityInvitationAccountDetailsBinding((LinearLayout) rootView, layoutInvitationAccountDetailsBack, title, subtitle, ivInvitationAccountDetailsBanner, layoutInvitationAccountDetailsInvitation, fromAvatar, fromTitle, ivInvitationAccountDetailsMiddle, toAvatar, toTitle, primaryButton, secondaryButton);
        }
        // Reached only through a break: getResourceName turns the stored numeric id into its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
