/*
 * Binds the stock_order_options_view layout: a LinearLayout root with a RecyclerView, a title, and
 * an info text with its icon. inflate inflates the layout and passes the root to bind. bind looks
 * up the four children in order and throws NullPointerException naming the first id it cannot
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stock_order_options_view: the views its callers use, looked up by id. */
public final class StockOrderOptionsViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This class sets no adapter or layout manager on the RecyclerView; callers must set both
     * before it can show items.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatImageView infoIcon;

    /**
     * Stores the views as given with no checks; only bind verifies that each one exists.
     */
    public StockOrderOptionsViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull AppCompatTextView title, @NonNull AppCompatTextView infoText, @NonNull AppCompatImageView infoIcon) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.title = title;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockOrderOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockOrderOptionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachment happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.stock_order_options_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockOrderOptionsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go recycler, title, infoText, infoIcon. For example, a layout lacking only
            // infoText breaks out at the third lookup with id at R.id.infoText, and infoIcon is
            // never searched.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.infoText;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.infoIcon;
            AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            // Reached only after all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new StockOrderOptionsViewBinding((LinearLayout) rootView, recycler, title, infoText, infoIcon);
        }
        // getResourceName turns the id into a package:id/name string, so the example above yields
        // a message ending in id/infoText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
