package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;

public final class ListLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * ContentLoadingProgressBar's show() and hide() apply a minimum delay and display time, so
   * visibility can lag behind a call.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView trnxInfo;

  /**
   * iconImage and bannerImage share a type, as do titleText and messageText. A swapped argument
   * compiles and binds the wrong view.
   */
  public ListLoadingBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView titleText, @NonNull final ImageView iconImage,
      @NonNull final ContentLoadingProgressBar loadingBar, @NonNull final ImageView bannerImage,
      @NonNull final TextView messageText, @NonNull final RecyclerView itemList) {
    this.root = root;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.loadingBar = loadingBar;
    this.bannerImage = bannerImage;
    this.messageText = messageText;
    this.itemList = itemList;
    this.imageClose = c.a_2.i(root, R.id.imageClose);
    this.trnxInfo = c.a_2.i(root, R.id.trnxInfo);
  }

  public ListLoadingBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView titleText, @NonNull final ImageView iconImage,
      @NonNull final ContentLoadingProgressBar loadingBar, @NonNull final ImageView bannerImage,
      @NonNull final TextView messageText, @NonNull final RecyclerView itemList, @NonNull AppCompatImageView imageClose, @NonNull RecyclerView trnxInfo) {
    this.root = root;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.loadingBar = loadingBar;
    this.bannerImage = bannerImage;
    this.messageText = messageText;
    this.itemList = itemList;
    this.imageClose = imageClose;
    this.trnxInfo = trnxInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
