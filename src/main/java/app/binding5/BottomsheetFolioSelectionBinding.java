/*
 * Holds the views of a bottom sheet under a RelativeLayout root: a Material continue button, a
 * close image, a second button and a RecyclerView, each a public final field set by the one
 * constructor. The class has no inflate or bind method, so whoever inflates the layout must find
 * these views and pass them in. getRoot returns the RelativeLayout as given.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BottomsheetFolioSelectionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatButton ctaNewFolio;

    @NonNull
    public final RecyclerView folioRecycler;

    public BottomsheetFolioSelectionBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton buttonContinue, @NonNull AppCompatImageView closeButton, @NonNull AppCompatButton ctaNewFolio, @NonNull RecyclerView folioRecycler) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.closeButton = closeButton;
        this.ctaNewFolio = ctaNewFolio;
        this.folioRecycler = folioRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
