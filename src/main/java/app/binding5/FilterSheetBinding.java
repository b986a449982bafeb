/*
 * Binds a filter layout whose root is a ConstraintLayout to typed fields, and can locate those
 * views itself through bind. bind looks up nine child ids one after another beneath the given
 * root. When all are found it builds the binding; at the first absent id it stops and throws a
 * NullPointerException naming that id's resource name. The constructor alone performs no lookups,
 * so objects built directly skip that check.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FilterSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton filterButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RadioGroup optionsGroup;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final AppCompatCheckBox radioGroupFilter;

    @NonNull
    public final RecyclerView recyclerItems;

    @NonNull
    public final View resetButton;

    @NonNull
    public final AppCompatImageView imageClose;

    public FilterSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton filterButton,
            @NonNull ImageView iconView, @NonNull RadioGroup optionsGroup,
            @NonNull RecyclerView itemList, @NonNull MaterialButton applyButton, @NonNull AppCompatCheckBox radioGroupFilter, @NonNull RecyclerView recyclerItems, @NonNull View resetButton, @NonNull AppCompatImageView imageClose) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.iconView = iconView;
        this.optionsGroup = optionsGroup;
        this.itemList = itemList;
        this.applyButton = applyButton;
        this.radioGroupFilter = radioGroupFilter;
        this.recyclerItems = recyclerItems;
        this.resetButton = resetButton;
        this.imageClose = imageClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Walks the ids in a fixed order: filterButton, iconView, optionsGroup, itemList, applyButton,
     * radioGroupFilter, recyclerItems, resetButton, imageClose. If both optionsGroup and
     * imageClose were absent, for example, the exception names optionsGroup because the walk
     * breaks there first.
     */
    @NonNull
    public static FilterSheetBinding bind(@NonNull View rootView) {
        // Holds the id currently being sought. It is reassigned before each lookup so that, when
        // the labelled block is left early, it still carries exactly the id that came back null.
        int id;
        // Leaving this labelled block by break skips the return and falls through to the error
        // code below; only a complete set of views reaches the constructor call.
        missingId:
        {
            id = R.id.filterButton;
            // findChildViewById searches the root's descendants and casts the result to the
            // variable's type. A view with this id but another class therefore fails with
            // ClassCastException here rather than reading as null.
            MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.optionsGroup;
            RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionsGroup == null) {
                break missingId;
            }
            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.applyButton;
            MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.radioGroupFilter;
            AppCompatCheckBox radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFilter == null) {
                break missingId;
            }
            id = R.id.recyclerItems;
            RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItems == null) {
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
            // The cast requires the root passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException even after every child was found.
            return new FilterSheetBinding((ConstraintLayout) rootView, filterButton, iconView, optionsGroup, itemList, applyButton, radioGroupFilter, recyclerItems, resetButton, imageClose);
        }
        // Reached only by a break above. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
