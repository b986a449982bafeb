/*
 * Gives typed access to the views of the view_portfolio_summary_empty_state layout. Either inflate
 * overload creates the layout and passes its root to bind. bind finds the two text views, the
 * image and the button under that root and checks that each one exists. It then stores them, with
 * the root as a CardView, in a new binding. A missing view stops bind with a NullPointerException
 * that names its id resource, so a binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_portfolio_summary_empty_state: the views its callers use, looked up by id. */
public final class ViewPortfolioSummaryEmptyStateBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind casts the view it is given to CardView, so a
     * root of any other type fails with ClassCastException.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final MaterialButton button1;

    public ViewPortfolioSummaryEmptyStateBinding(@NonNull CardView rootView, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView logo1, @NonNull MaterialButton button1) {
        this.rootView = rootView;
        this.title1 = title1;
        this.title2 = title2;
        this.logo1 = logo1;
        this.button1 = button1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPortfolioSummaryEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPortfolioSummaryEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachment off so that the returned view is the layout's own
        // root rather than the parent, while parent still supplies its layout parameters. When
        // attachToParent is true, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.view_portfolio_summary_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPortfolioSummaryEmptyStateBinding bind(@NonNull View rootView) {
        // id holds the id being looked up. When a lookup returns null, the break leaves the block
        // with id still set, so the message below names the first missing view: title2 when title1
        // is found but title2 is not.
        int id;
        missingId:
        {
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            return new ViewPortfolioSummaryEmptyStateBinding((CardView) rootView, title1, title2, logo1, button1);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry) for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
