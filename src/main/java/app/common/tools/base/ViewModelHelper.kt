package app.common.tools.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelHelper {
    /** The screen's view model of that class, made on first use. */
    @JvmStatic
    fun <T : ViewModel> get(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner).get(modelClass)
}
