/*
 * View binding for one transaction detail row: inflate loads the layout and hands its root to
 * bind, which finds the title, value and copy-icon views by id and keeps them as fields. bind
 * fails with an exception naming the first required view it cannot find.
 */
package payment.databinding;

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

/** Binding for the layout item_evrabex_transaction_detail: one neo-bank transaction detail row (title, value and the copy icon). */
public final class ItemNeobankTransactionDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValue;

    @NonNull
    public final AppCompatImageView ivCopy;

    public ItemNeobankTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue, @NonNull AppCompatImageView ivCopy) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.ivCopy = ivCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNeobankTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the view is added to it by hand
     * after inflating.
     */
    @NonNull
    public static ItemNeobankTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params are used, and attaching is done
        // afterwards only when asked.
        View root = inflater.inflate(R.layout.item_evrabex_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNeobankTransactionDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it holds the id of the view that was
        // missing, and the checks stop at the first missing one.
        missingId:
        {
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvValue;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            id = R.id.ivCopy;
            AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a layout whose root is another view type fails
            // here with a ClassCastException.
            return new ItemNeobankTransactionDetailBinding((LinearLayout) rootView, tvTitle, tvValue, ivCopy);
        }
        // The resource name of the missing id makes the exception message name the view, for
        // example tvValue when only that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

