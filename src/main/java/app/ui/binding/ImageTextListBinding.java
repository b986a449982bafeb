package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.LayoutBinding;

/**
 * Holds three texts, an icon and a recycler list under a FrameLayout root.
 */
public final class ImageTextListBinding implements LayoutBinding {

    /** parent layout for the ui. */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final RecyclerView list;

    /**
     * The three MaterialTextView arguments share a type, so only the caller keeps their order:
     * first, second, then third after the icon.
     */
    public ImageTextListBinding(@NonNull FrameLayout rootLayout,
                                @NonNull MaterialTextView firstText,
                                @NonNull MaterialTextView secondText,
                                @NonNull ImageView icon,
                                @NonNull MaterialTextView thirdText,
                                @NonNull RecyclerView list
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.thirdText = thirdText;
        this.list = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
