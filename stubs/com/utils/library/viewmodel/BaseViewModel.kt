// Stand-in for the maker's base library.
package com.utils.library.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
