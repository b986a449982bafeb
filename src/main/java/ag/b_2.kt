package ag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope

/** Statics R8 merged under one shrunk name: lifecycle's ViewModelKt and FirebaseFirestore.getInstance(). */
object b_2 {

    /** ViewModel.viewModelScope. */
    @JvmStatic
    fun H(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** FirebaseFirestore.getInstance(). */
    @JvmStatic
    fun B(): FirebaseFirestore = FirebaseFirestore.getInstance()
}
