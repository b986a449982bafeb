/*
 * Supplies the view-model store of the activity it wraps, as a no-argument function that a lazy
 * view-model holder can call to scope its view model to that activity.
 */
package feature.mutualfunds.ui.portfolio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import h6.q.c.h;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_activityViewModels;

    public ViewModelStoreSupplier(ComponentActivity componentActivity) {
        // Zero is this function's argument count.
        super(0);
        this.$this_activityViewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read fresh on each call; nothing is cached here.
        ViewModelStore viewModelStore = this.$this_activityViewModels.getViewModelStore();
        h.c(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
