/*
 * Shared LiveData for loading, network and error state; the last two deliver each value once
 * through toSingleEvent.
 */
package com.cynenix.mvp.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel(app: Application): AndroidViewModel(app) {
    val isLoading = MutableLiveData<Boolean>()
    val isNetworkAvailable = MutableLiveData<Boolean>().toSingleEvent()
    val errorMessage = MutableLiveData<String>().toSingleEvent()
}
