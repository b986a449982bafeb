/*
 * Binds layout item_folio: a LinearLayout root, seven views inside it, and an included part that
 * gets its own PartStarsBinding. inflate builds the tree and calls bind. bind finds each view by
 * id in order, breaks to a NullPointerException naming the first missing id, and, once everything
 * is found, binds the included part before calling the constructor. Callers reach the part's views
 * through the partStars field.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.chip.ChipGroup;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_folio: the views its callers use, looked up by id. */
public final class ItemFolioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as a plain View, so any view class with this id is accepted; callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View itemFolioBtSelect;

    @NonNull
    public final AppCompatTextView itemFolioName;

    /**
     * A nested binding, not a view. Its root is the view found under the id partStars, and it is
     * created by PartStarsBinding.bind in this class's bind.
     */
    @NonNull
    public final PartStarsBinding partStars;

    @NonNull
    public final ChipGroup itemFolioNameChipGroup;

    @NonNull
    public final AppCompatTextView itemFolioCurrent;

    @NonNull
    public final AppCompatTextView itemFolioChange;

    @NonNull
    public final AppCompatTextView itemFolioInvested;

    @NonNull
    public final AppCompatTextView itemFolioExisting;

    /**
     * Parameter order equals lookup order. The four AppCompatTextView parameters can be swapped
     * without a compile error.
     */
    public ItemFolioBinding(@NonNull LinearLayout rootView, @NonNull View itemFolioBtSelect, @NonNull AppCompatTextView itemFolioName, @NonNull PartStarsBinding partStars, @NonNull ChipGroup itemFolioNameChipGroup, @NonNull AppCompatTextView itemFolioCurrent, @NonNull AppCompatTextView itemFolioChange, @NonNull AppCompatTextView itemFolioInvested, @NonNull AppCompatTextView itemFolioExisting) {
        this.rootView = rootView;
        this.itemFolioBtSelect = itemFolioBtSelect;
        this.itemFolioName = itemFolioName;
        this.partStars = partStars;
        this.itemFolioNameChipGroup = itemFolioNameChipGroup;
        this.itemFolioCurrent = itemFolioCurrent;
        this.itemFolioChange = itemFolioChange;
        this.itemFolioInvested = itemFolioInvested;
        this.itemFolioExisting = itemFolioExisting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the return value is the folio row itself, which bind needs
        // as its root.
        View root = inflater.inflate(R.layout.item_folio, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolioBinding bind(@NonNull View rootView) {
        // After a break, holds the id whose lookup failed.
        int id;
        missingId:
        {
            id = R.id.itemFolioBtSelect;
            View itemFolioBtSelect = ViewBindings.findChildViewById(rootView, id);
            if (itemFolioBtSelect == null) {
                break missingId;
            }
            id = R.id.itemFolioName;
            AppCompatTextView itemFolioName = ViewBindings.findChildViewById(rootView, id);
            if (itemFolioName == null) {
                break missingId;
            }
            id = R.id.partStars;
            // Only the view for the included part is found here; turning it into a binding waits
            // until the end, after this layout's own lookups.
            View partStarsView = ViewBindings.findChildViewById(rootView, id);
            if (partStarsView == null) {
                break missingId;
            }
            id = R.id.itemFolioNameChipGroup;
            ChipGroup itemFolioNameChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (itemFolioNameChipGroup == null) {
                break missingId;
            }
            id = R.id.itemFolioCurrent;
            AppCompatTextView itemFolioCurrent = ViewBindings.findChildViewById(rootView, id);
            if (itemFolioCurrent == null) {
                break missingId;
            }
            id = R.id.itemFolioChange;
            AppCompatTextView itemFolioChange = ViewBindings.findChildViewById(rootView, id);
            if (itemFolioChange == null) {
                break missingId;
            }
            id = R.id.itemFolioInvested;
            AppCompatTextView itemFolioInvested = ViewBindings.findChildViewById(rootView, id);
            if (itemFolioInvested == null) {
                break missingId;
            }
            id = R.id.itemFolioExisting;
            AppCompatTextView itemFolioExisting = ViewBindings.findChildViewById(rootView, id);
            if (itemFolioExisting == null) {
                break missingId;
            }
            // Arguments are evaluated left to right, so PartStarsBinding.bind runs before the
            // constructor, and anything it throws passes through to the caller. The root cast
            // needs a LinearLayout.
            return new ItemFolioBinding((LinearLayout) rootView, itemFolioBtSelect, itemFolioName, PartStarsBinding.bind(partStarsView), itemFolioNameChipGroup, itemFolioCurrent, itemFolioChange, itemFolioInvested, itemFolioExisting);
        }
        // If partStars and itemFolioCurrent are both absent, the message names partStars, the one
        // searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
