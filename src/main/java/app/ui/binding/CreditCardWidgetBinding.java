/*
 * Gives typed access to the child views of one inflated view_credit_card_widget layout. inflate
 * creates the tree and passes its root to bind. bind looks up four child views by id in a fixed
 * order, then either returns a binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout view_credit_card_widget: a FrameLayout card face with the card title
 * image, the card type logo, the holder name and the lock text.
 */
public final class CreditCardWidgetBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout; getRoot returns this field.
     */
    @NonNull
    public final FrameLayout rootView;

    /** The same root, under the name the credit card widget adds to its card. */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivCardTitle;

    @NonNull
    public final AppCompatImageView ivCardTypeLogo;

    @NonNull
    public final AppCompatTextView tvCardHolderName;

    @NonNull
    public final AppCompatTextView tvCardLockedUnlocked;

    /**
     * Has no separate rootLayout parameter; both root fields come from the one rootView argument.
     */
    public CreditCardWidgetBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivCardTitle,
            @NonNull AppCompatImageView ivCardTypeLogo, @NonNull AppCompatTextView tvCardHolderName,
            @NonNull AppCompatTextView tvCardLockedUnlocked) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.ivCardTitle = ivCardTitle;
        this.ivCardTypeLogo = ivCardTypeLogo;
        this.tvCardHolderName = tvCardHolderName;
        this.tvCardLockedUnlocked = tvCardLockedUnlocked;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the inflater returns the widget's own FrameLayout, not the parent,
        // and bind gets that root.
        View root = inflater.inflate(R.layout.view_credit_card_widget, parent, false);
        // Attaching needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardWidgetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it is the id that failed.
        int id;
        // Every lookup that returns null breaks to the exception below; only a full set of views
        // reaches the return.
        missingId:
        {
            // The order of lookups decides which missing view gets reported when more than one is
            // absent.
            id = R.id.iv_card_title;
            AppCompatImageView ivCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivCardTitle == null) {
                break missingId;
            }
            id = R.id.iv_card_type_logo;
            AppCompatImageView ivCardTypeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCardTypeLogo == null) {
                break missingId;
            }
            id = R.id.tv_card_holder_name;
            AppCompatTextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardHolderName == null) {
                break missingId;
            }
            id = R.id.tv_card_locked_unlocked;
            AppCompatTextView tvCardLockedUnlocked = ViewBindings.findChildViewById(rootView, id);
            if (tvCardLockedUnlocked == null) {
                break missingId;
            }
            // The root given to bind must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new CreditCardWidgetBinding((FrameLayout) rootView, ivCardTitle, ivCardTypeLogo,
                    tvCardHolderName, tvCardLockedUnlocked);
        }
        // Example: if iv_card_title and iv_card_type_logo are found but tv_card_holder_name is
        // not, id holds R.id.tv_card_holder_name here, and tv_card_locked_unlocked is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported by exception only, so a returned binding always has all four
        // views set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
