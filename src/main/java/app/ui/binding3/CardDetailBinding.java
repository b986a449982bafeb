package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The mark-paid row of the card detail screen (view_credit_card_detail_mark_paid_item): the due
 * label and value, the due-date text with its divider, and the mark-paid CTA. The four texts share
 * a type, so their order must match the parameter names.
 */
public final class CardDetailBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView markPaidCta;

  @NonNull
  public final MaterialTextView totalDateTv2;

  @NonNull
  public final MaterialTextView totalDueLabelTv;

  @NonNull
  public final MaterialTextView totalDueValueTv;

  public CardDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull MaterialTextView markPaidCta,
      @NonNull MaterialTextView totalDateTv2, @NonNull MaterialTextView totalDueLabelTv,
      @NonNull MaterialTextView totalDueValueTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.markPaidCta = markPaidCta;
    this.totalDateTv2 = totalDateTv2;
    this.totalDueLabelTv = totalDueLabelTv;
    this.totalDueValueTv = totalDueValueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
