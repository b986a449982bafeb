/*
 * Holds an image, a title and a list under a ConstraintLayout root, and is built only through its
 * constructor, with no inflate or bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final RecyclerView list;

    /**
     * Arguments arrive as image, root, list, title, which is not field order. The four types all
     * differ, so a misordered call fails to compile rather than swapping views.
     */
    public ImageRecyclerBinding(@NonNull AppCompatImageView image, @NonNull ConstraintLayout root,
            @NonNull RecyclerView list, @NonNull MaterialTextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
