package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a search input, a Lottie animation, a RecyclerView, two LinearLayouts and two texts under
 * a ConstraintLayout root.
 */
public final class SearchFormBinding implements ViewBinding {
    public final LinearLayout leftLayout;

    public final AppCompatEditText searchInput;

    public final LottieAnimationView animationView;

    public final RecyclerView recyclerView;

    public final LinearLayout rightLayout;

    public final MaterialTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;

    /**
     * leftLayout and rightLayout are both LinearLayout and would still compile if swapped.
     * titleText and subtitleText differ in type, so a swap there is caught.
     */
    public SearchFormBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout leftLayout,
            @NonNull AppCompatEditText searchInput,
            @NonNull LottieAnimationView animationView,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout rightLayout,
            @NonNull MaterialTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.searchInput = searchInput;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
