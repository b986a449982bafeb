/*
 * Groups the views of a LinearLayout-rooted layout behind final fields so callers reach them
 * directly: a title text, two AppCompatButtons and a RecyclerView. Nothing here searches for or
 * inflates views; the caller supplies each one to the constructor.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActionListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatButton secondaryButton;

    public ActionListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatButton primaryButton, @NonNull RecyclerView itemList, @NonNull AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.itemList = itemList;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout stored at construction, the view a host
     * adds to its hierarchy.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
