/*
 * Holds direct references to the views of one action card layout: a LinearLayout root with a
 * button, two images, a title and two subtitles. Callers reach these views through the fields
 * instead of repeated lookups. There are two constructors: the seven-argument one finds
 * ivCloseValidateSellBlock itself by searching the root's children for its id, while the
 * eight-argument one takes that view from the caller. getRoot hands back the LinearLayout to
 * whatever attaches the card to a parent.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ActionCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final TextView subtitleOne;
    @NonNull
    public final TextView subtitleTwo;

    @NonNull
    public final AppCompatImageView ivCloseValidateSellBlock;

    /**
     * The close image is not a parameter here; it is found by id under root as the last step, so
     * root must already contain its inflated children when this constructor runs.
     */
    public ActionCardBinding(@NonNull LinearLayout root,
            @NonNull Button actionButton,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull MaterialTextView titleText,
            @NonNull TextView subtitleOne,
            @NonNull TextView subtitleTwo) {
        this.root = root;
        this.actionButton = actionButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.subtitleOne = subtitleOne;
        this.subtitleTwo = subtitleTwo;
        this.ivCloseValidateSellBlock = ViewBindings.findChildViewById(root, R.id.ivCloseValidateSellBlock);
    }

    /**
     * Use this form when the caller already holds the close image, for example when binding by
     * hand; no lookup happens and every field is exactly what was passed.
     */
    public ActionCardBinding(@NonNull LinearLayout root,
            @NonNull Button actionButton,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull MaterialTextView titleText,
            @NonNull TextView subtitleOne,
            @NonNull TextView subtitleTwo, @NonNull AppCompatImageView ivCloseValidateSellBlock) {
        this.root = root;
        this.actionButton = actionButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.subtitleOne = subtitleOne;
        this.subtitleTwo = subtitleTwo;
        this.ivCloseValidateSellBlock = ivCloseValidateSellBlock;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
