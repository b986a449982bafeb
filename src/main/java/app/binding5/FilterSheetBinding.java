package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class FilterSheetBinding implements a3.a_2 {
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

    /**
     * filterButton and applyButton are both MaterialButton, so swapping them still compiles. Only
     * their position ties each button to its field.
     */
    public FilterSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton filterButton,
            @NonNull ImageView iconView, @NonNull RadioGroup optionsGroup,
            @NonNull RecyclerView itemList, @NonNull MaterialButton applyButton) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.iconView = iconView;
        this.optionsGroup = optionsGroup;
        this.itemList = itemList;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
