/*
 * Binds a MotionLayout root to an image, a nested MotionLayout panel, a RecyclerView, a title and
 * a close icon. There are two constructors: one takes all six views, and the other takes five and
 * finds ivClose by id among rootView's children. The fields are final and set once, and getRoot
 * returns the outer MotionLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MotionListBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MotionLayout motionPanel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Only ivClose is not passed in; it is found through R.id.ivClose under rootView after the
     * other fields are assigned, so this form depends on that id being present in the tree.
     */
    public MotionListBinding(@NonNull MotionLayout rootView, @NonNull ImageView image,
            @NonNull MotionLayout motionPanel, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.image = image;
        this.motionPanel = motionPanel;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    }

    public MotionListBinding(@NonNull MotionLayout rootView, @NonNull ImageView image,
            @NonNull MotionLayout motionPanel, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.image = image;
        this.motionPanel = motionPanel;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
