/*
 * Wraps a BankStatusActivity so that a debounced click on its close image runs the activity's
 * inherited back handling through goBack.
 */
package feature.payment.ui.bankdetails;

import android.view.View;

import app.common.view.DebouncedClickListener;

/** Closes the bank status screen on a debounced click. */
public final class CloseClickListener extends DebouncedClickListener {
   public final BankStatusActivity activity;

   public CloseClickListener(long defaultInterval, long interval, BankStatusActivity activity) {
      // Only the interval argument reaches the debouncing base class.
      super(interval);
      this.activity = activity;
   }

   public void onDebouncedClick(View v) {
      BankStatusActivity.goBack(this.activity);
   }
}
