/*
 * Holds the views of a bottom sheet under a ConstraintLayout root: a back image, a continue
 * button, two text views and a plain view v0. Both constructors fill the same fields. One takes v0
 * as an argument and the other searches the given root for it, so a caller holding only the first
 * five views can still build the binding.
 */
package app.binding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BottomSheetFolioSelectionInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final AppCompatButton buttonContinue;

    @NonNull
    public final MaterialTextView subtitleTv;

    @NonNull
    public final MaterialTextView titleTv;

    @NonNull
    public final View v0;

    public BottomSheetFolioSelectionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backBtn, @NonNull AppCompatButton buttonContinue, @NonNull MaterialTextView subtitleTv, @NonNull MaterialTextView titleTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.buttonContinue = buttonContinue;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        // findChildViewById returns null if nothing under rootView has the id R.id.v0, so the root
        // passed here must already contain its children.
        this.v0 = ViewBindings.findChildViewById(rootView, R.id.v0);
    }

    public BottomSheetFolioSelectionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backBtn, @NonNull AppCompatButton buttonContinue, @NonNull MaterialTextView subtitleTv, @NonNull MaterialTextView titleTv, @NonNull View v0) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.buttonContinue = buttonContinue;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.v0 = v0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
