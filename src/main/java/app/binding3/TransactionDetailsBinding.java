/*
 * Holds a ConstraintLayout root and five views (two images and three text views) that the
 * constructor receives ready-made. The class has no inflate or bind, so nothing here checks that
 * the views exist or that they belong to that root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class TransactionDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    /**
     * Callers must pass views from one inflated tree that are all non-null; each reference is
     * stored unchanged.
     */
    public TransactionDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivDelete, @NonNull TextView tvTitle, @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDelete = ivDelete;
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
