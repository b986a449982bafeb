/*
 * Gives typed access to the view_progress_vertical_spends_widget layout, a LinearLayout root
 * holding one RecyclerView. inflate creates the layout and passes its root to bind, which looks
 * the RecyclerView up by id and wraps both views in a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_progress_vertical_spends_widget: the views its callers use, looked up by id. */
public final class ViewProgressVerticalSpendsWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView creditCardPortfolioHorizontalRv;

    public ViewProgressVerticalSpendsWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView creditCardPortfolioHorizontalRv) {
        this.rootView = rootView;
        this.creditCardPortfolioHorizontalRv = creditCardPortfolioHorizontalRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProgressVerticalSpendsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProgressVerticalSpendsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's root, not the parent.
        // With attachToParent true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_progress_vertical_spends_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProgressVerticalSpendsWidgetBinding bind(@NonNull View rootView) {
        {
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when none has this id. Whatever it returns goes straight to the constructor.
            RecyclerView creditCardPortfolioHorizontalRv = ViewBindings.findChildViewById(rootView, R.id.creditCardPortfolioHorizontalRv);
            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new ViewProgressVerticalSpendsWidgetBinding((LinearLayout) rootView, creditCardPortfolioHorizontalRv);
        }
    }
}
