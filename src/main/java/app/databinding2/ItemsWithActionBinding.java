package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;

/**
 * ConstraintLayout-rooted binding with a list, an icon, a button and four TextViews.
 */
public final class ItemsWithActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView footerText;

  /**
   * titleText, subtitleText, valueText and footerText are all TextView and are assigned strictly
   * by position. A reordered call compiles and shows text in the wrong view.
   */
  public ItemsWithActionBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final ImageView iconImage, @NonNull final RecyclerView itemList,
      @NonNull final TextView valueText, @NonNull final MaterialButton actionButton,
      @NonNull final TextView footerText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
