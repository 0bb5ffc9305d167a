package com.dornetec.resplash.ui.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models, which run their requests in viewModelScope.
 */
abstract class BaseViewModel : ViewModel()
