/*
 * Wraps the filter_stocks layout: a LinearLayout root with a close image, a radio group, two radio
 * buttons, two MaterialButtons and a RecyclerView. inflate inflates without attaching, adds the
 * root to parent if asked, and hands it to bind. bind looks up the seven views one by one. It
 * returns a binding only when all seven are found, and otherwise throws with the name of the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout filter_stocks: the views its callers use, looked up by id. */
public final class FilterStocksBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final RadioGroup radioGroupCategory;

    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final MaterialButton resetButton;

    @NonNull
    public final RecyclerView recyclerItems;

    @NonNull
    public final RadioButton radioStockDayChange;

    @NonNull
    public final RadioButton radioSortBy;

    /**
     * Parameters follow field order. Two MaterialButtons and two RadioButtons share types, so
     * swapping them at a call site still compiles.
     */
    public FilterStocksBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull RadioGroup radioGroupCategory, @NonNull MaterialButton applyButton, @NonNull MaterialButton resetButton, @NonNull RecyclerView recyclerItems, @NonNull RadioButton radioStockDayChange, @NonNull RadioButton radioSortBy) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.radioGroupCategory = radioGroupCategory;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.recyclerItems = recyclerItems;
        this.radioStockDayChange = radioStockDayChange;
        this.radioSortBy = radioSortBy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterStocksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterStocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation, so a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.filter_stocks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterStocksBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The seven lookups run in a fixed order, and each sets id before it tries. The first
            // null breaks out. For example, with both resetButton and recyclerItems absent, the
            // message names only resetButton.
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.radioGroupCategory;
            RadioGroup radioGroupCategory = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupCategory == null) {
                break missingId;
            }
            id = R.id.applyButton;
            MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.resetButton;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.recyclerItems;
            RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItems == null) {
                break missingId;
            }
            id = R.id.radioStockDayChange;
            // The two RadioButtons are searched from rootView, not from radioGroupCategory, so
            // they are found wherever they sit in the tree. Nothing here checks that they belong
            // to that group.
            RadioButton radioStockDayChange = ViewBindings.findChildViewById(rootView, id);
            if (radioStockDayChange == null) {
                break missingId;
            }
            id = R.id.radioSortBy;
            RadioButton radioSortBy = ViewBindings.findChildViewById(rootView, id);
            if (radioSortBy == null) {
                break missingId;
            }
            // Arguments must stay in the constructor's parameter order; the same-type pairs make a
            // swap easy to miss. The root cast needs a LinearLayout.
            return new FilterStocksBinding((LinearLayout) rootView, imageClose, radioGroupCategory, applyButton, resetButton, recyclerItems, radioStockDayChange, radioSortBy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
