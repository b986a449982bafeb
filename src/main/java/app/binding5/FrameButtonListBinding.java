/*
 * Binds a FrameLayout-rooted layout holding buttons, two RadioGroups, two RecyclerViews and
 * several plain views to typed fields. Its bind method checks eleven child ids in a fixed order
 * beneath the root and returns a fully populated binding only when every one is present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id that was missing.
 * Building it through the constructor skips that check.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrameButtonListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RadioGroup buttonGroup;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialButton secondButton;

    /**
     * The id radioGroupFilter is read here as a RadioGroup, while FilterSheetBinding reads the
     * same id as an AppCompatCheckBox. Each bind therefore succeeds only against a layout whose
     * view under that id has the class it expects.
     */
    @NonNull
    public final RadioGroup radioGroupFilter;

    /**
     * Held only as a View, so callers must cast it before using any subclass behaviour; the same
     * holds for applyButton and resetButton.
     */
    @NonNull
    public final View checked;

    @NonNull
    public final RecyclerView recyclerItems;

    @NonNull
    public final View applyButton;

    @NonNull
    public final View resetButton;

    @NonNull
    public final AppCompatImageView imageClose;

    public FrameButtonListBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton firstButton,
            @NonNull ImageView iconImage, @NonNull RadioGroup buttonGroup,
            @NonNull RecyclerView itemList, @NonNull MaterialButton secondButton, @NonNull RadioGroup radioGroupFilter, @NonNull View checked, @NonNull RecyclerView recyclerItems, @NonNull View applyButton, @NonNull View resetButton, @NonNull AppCompatImageView imageClose) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.iconImage = iconImage;
        this.buttonGroup = buttonGroup;
        this.itemList = itemList;
        this.secondButton = secondButton;
        this.radioGroupFilter = radioGroupFilter;
        this.checked = checked;
        this.recyclerItems = recyclerItems;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.imageClose = imageClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Example: a root missing both secondButton and imageClose stops at secondButton, the fifth
     * lookup, and the message names only that id; the later ones are never searched.
     */
    @NonNull
    public static FrameButtonListBinding bind(@NonNull View rootView) {
        // Tracks the id being sought. It is set before each lookup so the error path below reports
        // the exact one that returned null.
        int id;
        // A break out of this labelled block bypasses the return and lands on the throw; every
        // path through the block either breaks or returns.
        missingId:
        {
            id = R.id.firstButton;
            // findChildViewById looks only below the root and casts the view to the variable's
            // type, so a view with the right id but the wrong class raises ClassCastException
            // rather than giving null.
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.buttonGroup;
            RadioGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.radioGroupFilter;
            RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFilter == null) {
                break missingId;
            }
            id = R.id.checked;
            View checked = ViewBindings.findChildViewById(rootView, id);
            if (checked == null) {
                break missingId;
            }
            id = R.id.recyclerItems;
            RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItems == null) {
                break missingId;
            }
            id = R.id.applyButton;
            View applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.resetButton;
            View resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            // Requires the root itself to be a FrameLayout; any other root type fails this cast
            // even after all eleven lookups succeeded.
            return new FrameButtonListBinding((FrameLayout) rootView, firstButton, iconImage, buttonGroup, itemList, secondButton, radioGroupFilter, checked, recyclerItems, applyButton, resetButton, imageClose);
        }
        // Reached only through a break. getResourceName converts the numeric id into its
        // package:type/name text for the message, and throws Resources.NotFoundException instead
        // if the id is unknown to those resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
