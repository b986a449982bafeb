/*
 * Binds the progress_card layout: inflate creates it, bind finds a CircleProgressBar and two icons
 * by id under the ConstraintLayout root, and the constructor stores them. A missing id makes bind
 * throw a NullPointerException naming it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltanex.common.views.CircleProgressBar;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout progress_card: the views its callers use, looked up by id. */
public final class ProgressCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Field names are the binding's own and bind maps them from ids that read differently, so the
     * parameter order progressBar, leftIcon, rightIcon is what matters.
     */
    public ProgressCardBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgressBar progressBar, @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the root joins parent just when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.progress_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // progressBar comes from circleProgressBar, leftIcon from ivSelectionArrow and
            // rightIcon from ivTrendingStockItem; lookups stop at the first miss, so if
            // ivSelectionArrow is absent the message names it and ivTrendingStockItem is never
            // tried.
            id = R.id.circleProgressBar;
            CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.ivSelectionArrow;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.ivTrendingStockItem;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root must be a ConstraintLayout
            // for the cast.
            return new ProgressCardBinding((ConstraintLayout) rootView, progressBar, leftIcon, rightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
