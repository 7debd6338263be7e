package app.common.tools.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.base.mvvm.BaseViewModel

object ViewModelHelper {
    /**
     * The screen's view model of that class, made on first use. A BaseViewModel is joined to the
     * screen then: the screen is its callback.
     */
    @JvmStatic
    fun <T : ViewModel> get(owner: ViewModelStoreOwner, modelClass: Class<T>): T {
        val viewModel = ViewModelProvider(owner).get(modelClass)
        // Attaches only while model is null. A view model the provider hands back again is not
        // attached a second time.
        if (viewModel is BaseViewModel<*, *> && viewModel.model == null) {
            // owner must be a Fragment or a Context, and also a LifecycleOwner. Any other owner
            // throws ClassCastException.
            val context = if (owner is Fragment) owner.requireContext() else owner as Context
            @Suppress("UNCHECKED_CAST")
            (viewModel as BaseViewModel<Any, Any>).attach(owner, context, owner as LifecycleOwner)
        }
        return viewModel
    }
}
