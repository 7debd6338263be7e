package app.base.mvvm

import androidx.lifecycle.MutableLiveData

/** The LiveData that a view model fills with its answers. */
class ApiLiveData<T> : MutableLiveData<T>()
