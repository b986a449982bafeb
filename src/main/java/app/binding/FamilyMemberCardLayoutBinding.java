/*
 * Holds the family_member_card_layout view tree: an inner card LinearLayout, name and number
 * texts, a second name text and the moreFunction view, all under a LinearLayout root. inflate
 * parses the layout and passes the root to bind. bind searches the five ids in a fixed order and
 * builds the binding only when every one is found; otherwise it throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout family_member_card_layout: the views its callers use, looked up by id. */
public final class FamilyMemberCardLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * exploreCardRoot is found by id below the root, so it is a separate view from rootView even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout exploreCardRoot;

    @NonNull
    public final AppCompatTextView memberName;

    /**
     * Typed as plain View, so any widget type at moreFunction binds; callers need a cast for
     * anything beyond View methods.
     */
    @NonNull
    public final View moreFunction;

    @NonNull
    public final AppCompatTextView memberNumber;

    @NonNull
    public final AppCompatTextView nameTextView;

    public FamilyMemberCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exploreCardRoot, @NonNull AppCompatTextView memberName, @NonNull View moreFunction, @NonNull AppCompatTextView memberNumber, @NonNull AppCompatTextView nameTextView) {
        this.rootView = rootView;
        this.exploreCardRoot = exploreCardRoot;
        this.memberName = memberName;
        this.moreFunction = moreFunction;
        this.memberNumber = memberNumber;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyMemberCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyMemberCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. The view is attached next, only on request, and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.family_member_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyMemberCardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order is exploreCardRoot, memberName, moreFunction, memberNumber, nameTextView. Example:
        // with all but memberNumber present, three lookups succeed, id stays at memberNumber,
        // nameTextView is never searched, and the exception names memberNumber.
        missingId:
        {
            id = R.id.exploreCardRoot;
            LinearLayout exploreCardRoot = ViewBindings.findChildViewById(rootView, id);
            if (exploreCardRoot == null) {
                break missingId;
            }
            id = R.id.memberName;
            AppCompatTextView memberName = ViewBindings.findChildViewById(rootView, id);
            if (memberName == null) {
                break missingId;
            }
            id = R.id.moreFunction;
            View moreFunction = ViewBindings.findChildViewById(rootView, id);
            if (moreFunction == null) {
                break missingId;
            }
            id = R.id.memberNumber;
            AppCompatTextView memberNumber = ViewBindings.findChildViewById(rootView, id);
            if (memberNumber == null) {
                break missingId;
            }
            id = R.id.nameTextView;
            AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }
            // The cast assumes the card layout's root is a LinearLayout, otherwise it throws
            // ClassCastException.
            return new FamilyMemberCardLayoutBinding((LinearLayout) rootView, exploreCardRoot, memberName, moreFunction, memberNumber, nameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
