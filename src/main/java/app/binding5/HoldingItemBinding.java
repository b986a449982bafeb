package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and contentLayout are both ConstraintLayouts. getRoot returns the outer one.
 */
public final class HoldingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RadioButton selectRadio;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * A ConstraintLayout Group, so its visibility overrides that of the views it references.
   */
  @NonNull
  public final Group groupLayout;

  public HoldingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull RadioButton selectRadio, @NonNull AppCompatTextView subtitleText,
      @NonNull ImageView logoImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView actionText,
      @NonNull Group groupLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.selectRadio = selectRadio;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.actionText = actionText;
    this.groupLayout = groupLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
