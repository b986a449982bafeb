package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a FrameLayout root with two buttons, an icon, a radio group and a list.
 */
public final class FrameButtonListBinding implements a3.a_2 {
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
     * firstButton and secondButton are both MaterialButton and are the first and last child
     * arguments. Swapping them still compiles.
     */
    public FrameButtonListBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton firstButton,
            @NonNull ImageView iconImage, @NonNull RadioGroup buttonGroup,
            @NonNull RecyclerView itemList, @NonNull MaterialButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.iconImage = iconImage;
        this.buttonGroup = buttonGroup;
        this.itemList = itemList;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
