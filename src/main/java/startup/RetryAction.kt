package startup

import android.view.View
import androidx.lifecycle.viewModelScope
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.SplashActivity

/**
 * "Try again" after a failed start: shows the progress again and fetches the profile anew.
 */
internal class RetryAction(private val activity: SplashActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.findViewById<View>(R.id.progress_splash)?.visibility = View.VISIBLE
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onClickOfTryAgain()
        }
    }
}
