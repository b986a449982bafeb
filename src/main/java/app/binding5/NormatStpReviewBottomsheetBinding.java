/*
 * Gives callers the four views of a review sheet on a LinearLayout root: a RecyclerView, a header
 * text and two MaterialButtons. Both inflate overloads build the layout and defer to bind, which
 * resolves the ids in field order and throws a NullPointerException naming the first one not
 * found, so no instance is built around a missing view.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout normat_stp_review_bottomsheet: the views its callers use, looked up by id. */
public final class NormatStpReviewBottomsheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView normalReviewRecycler;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    /**
     * Direct construction skips every lookup and check, so the caller is responsible for passing
     * children of rootView in the declared order.
     */
    public NormatStpReviewBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView normalReviewRecycler, @NonNull AppCompatTextView header, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton) {
        this.rootView = rootView;
        this.normalReviewRecycler = normalReviewRecycler;
        this.header = header;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NormatStpReviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; parent only shapes the root's LayoutParams
     * during inflation, and the root is attached afterwards by addView.
     */
    @NonNull
    public static NormatStpReviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.normat_stp_review_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NormatStpReviewBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order of lookups decides which id is reported when several are absent: with both
            // buttons missing, only positiveButton is named.
            id = R.id.normalReviewRecycler;
            RecyclerView normalReviewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (normalReviewRecycler == null) {
                break missingId;
            }
            id = R.id.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.positiveButton;
            MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = R.id.negativeButton;
            MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root given to bind is not a LinearLayout.
            return new NormatStpReviewBottomsheetBinding((LinearLayout) rootView, normalReviewRecycler, header, positiveButton, negativeButton);
        }
        // id still holds the last id tried, which is the missing one, since only a break reaches
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
