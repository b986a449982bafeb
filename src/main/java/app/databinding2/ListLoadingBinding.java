package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout layout_bottom_sheet_wallet_transaction_info (a transfer's detail sheet),
 * built by WalletTransactionInfoSheet from its own lookups.
 */
public final class ListLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView imageClose;

  /**
   * ContentLoadingProgressBar's show() and hide() apply a minimum delay and display time, so
   * visibility can lag behind a call.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBarInfo;

  @NonNull
  public final ImageView timelineImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView trnxInfo;

  /**
   * imageClose and timelineImage share a type, as do bodyTextView and titleText. A swapped argument
   * compiles and binds the wrong view.
   */
  public ListLoadingBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView bodyTextView, @NonNull final ImageView imageClose,
      @NonNull final ContentLoadingProgressBar progressBarInfo, @NonNull final ImageView timelineImage,
      @NonNull final TextView titleText, @NonNull final RecyclerView trnxInfo) {
    this.root = root;
    this.bodyTextView = bodyTextView;
    this.imageClose = imageClose;
    this.progressBarInfo = progressBarInfo;
    this.timelineImage = timelineImage;
    this.titleText = titleText;
    this.trnxInfo = trnxInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
