/*
 * Holds the app style for the signed-out card screen; it is read once from configuration when the
 * view model is created and posted so the fragment's observer receives it.
 */
package com.cynenix.rider.transitcard.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.ui.font.FontProvider
import javax.inject.Inject

class TransitCardLoggedOutViewModel @Inject constructor(
  val configurationManager: ConfigurationManager,
  val fontProvider: FontProvider,
  app: Application
) : BaseViewModel(app) {
  val style = MutableLiveData<Style>()

  init {
    style.postValue(configurationManager.get().riderApp.style)
  }
}
