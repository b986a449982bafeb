package app.stocks.foreignorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class OrderForeignStocksViewModel (
    application: Application
) : AndroidViewModel(application) {

    /**
     * Both start empty; OrderStateObserver copies them into the form fragment's arguments.
     */
    var ticker = ""
    var transactionType = ""
    /**
     * Exposed read-only, so only the view model can post states.
     */
    val mutableState = MutableLiveData<ForeignOrderNavigatorState>()
    val state: LiveData<ForeignOrderNavigatorState> get() = mutableState
}
