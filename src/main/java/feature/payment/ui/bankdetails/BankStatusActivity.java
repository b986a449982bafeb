package feature.payment.ui.bankdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.actions.BaseActivity;
import app.data.coroutines.UserRepository;
import com.raltanex.common.model.UserProfileBasic;

import feature.payment.R;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000e\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0019\u0010\n\u001a\u00020\u00022\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0014\u00a2\u0006\u0004\b\n\u0010\u000bR\u0016\u0010\r\u001a\u00020\u00058V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\u0007\u00a8\u0006\u000f"},
   d2 = {"Lfeature/payment/ui/bankdetails/BankStatusActivity;", "Lg/a/c/j;", "", "initViewModel", "()V", "", "needFullScreen", "()Z", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "getLightStatusBar", "lightStatusBar", "<init>", "payment_release"},
   k = 1,
   mv = {1, 1, 15}
)
public final class BankStatusActivity extends BaseActivity {
   public HashMap _$_findViewCache;

   /** Lets the debounced close listener run the inherited back handling. */
   public static final void goBack(BankStatusActivity activity) {
      activity.superOnBackPressed();
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public boolean getLightStatusBar() {
      return true;
   }

   public void initViewModel() {
   }

   public boolean needFullScreen() {
      return false;
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_add_bank);
      ImageView imageClose = (ImageView)this._$_findCachedViewById(R.id.imageClose);
      imageClose.setOnClickListener(new CloseClickListener(500L, 500L, this));
      Button kycStartButton = (Button)this._$_findCachedViewById(R.id.kycStartButton);
      kycStartButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            UserRepository userRepository = BankStatusActivity.this.getUserRepository();
            UserProfileBasic profileBasic;
            if(userRepository != null) {
               profileBasic = userRepository.getUserProfileBasic();
            } else {
               profileBasic = null;
            }

            if(profileBasic != null) {
               userRepository = BankStatusActivity.this.getUserRepository();
               if(userRepository != null) {
                  UserProfileBasic profile = userRepository.getUserProfileBasic();
                  if(profile != null && profile.getCurrentStep() == 7) {
                     BankStatusActivity.this.go(AddBankActivity.class);
                     return;
                  }
               }
            }

            // Otherwise send the user to finish the profile first
            BankStatusActivity.this.openDeeplink(new StringBuilder("https://").append(BankStatusActivity.this.getString(R.string.deeplink_host)).append("/profile/complete").toString());
         }
      });
   }

   private void superOnBackPressed() {
      super.onBackPressed();
   }
}
