/*
 * Groups a nested scroll view, two material buttons and a close image into one object, so callers
 * reach each control directly instead of looking it up by id. getRoot hands back the scroll view
 * as the view to attach.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for a scrolling layout with two buttons and an image.
 */
public final class BottomSheetButtonsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageView closeIv;

    /**
     * Stores the four views exactly as passed, with no lookup or check, so the caller alone
     * decides which view fills which field.
     */
    public BottomSheetButtonsBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull ImageView closeIv) {
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeIv = closeIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
