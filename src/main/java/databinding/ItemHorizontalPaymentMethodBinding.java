/*
 * Holds the root LinearLayout of item_horizontal_payment_method and three child views: a title
 * text and two images. Callers get an instance from inflate, which builds the view tree and hands
 * it to bind, or by calling bind on a view that is already inflated. bind finds each child by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_horizontal_payment_method: the views its callers use, looked up by id. */
public final class ItemHorizontalPaymentMethodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemTitle;

    @NonNull
    public final AppCompatImageView ivItemLogo;

    @NonNull
    public final AppCompatImageView layoutItemLogoSelection;

    public ItemHorizontalPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatImageView ivItemLogo, @NonNull AppCompatImageView layoutItemLogoSelection) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
        this.ivItemLogo = ivItemLogo;
        this.layoutItemLogoSelection = layoutItemLogoSelection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHorizontalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHorizontalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps root as the layout's own
        // view; inflate would return parent instead if it attached. A given parent still supplies
        // the layout params. If attachToParent is true, parent must not be null, or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.item_horizontal_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHorizontalPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a view is missing and the block breaks, id still
        // holds that view's id. If ivItemLogo and layoutItemLogoSelection are both missing, the
        // message names ivItemLogo, because it is looked up first.
        missingId:
        {
            id = R.id.tvItemTitle;
            AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }
            id = R.id.ivItemLogo;
            AppCompatImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivItemLogo == null) {
                break missingId;
            }
            id = R.id.layoutItemLogoSelection;
            AppCompatImageView layoutItemLogoSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemLogoSelection == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed. The cast needs the layout's root to be
            // a LinearLayout; any other view type throws ClassCastException here.
            return new ItemHorizontalPaymentMethodBinding((LinearLayout) rootView, tvItemTitle, ivItemLogo, layoutItemLogoSelection);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
