/*
 * Holds the views of a LinearLayout-rooted header: an avatar image, a RecyclerView and five
 * AppCompatTextViews for name, detail, amount, status and date. It is built only through the
 * constructor, which stores each argument unchecked, and getRoot returns the LinearLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView dateText;

    /**
     * Five of the seven view parameters are AppCompatTextView, so arguments are matched purely by
     * position. The order is name, detail, avatar, list, amount, status, date.
     */
    public ProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView detailText, @NonNull AppCompatImageView avatarImage, @NonNull RecyclerView itemList, @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView dateText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.detailText = detailText;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
