package com.selritix.rl.model.viewmodel.other

import com.utils.library.viewmodel.BaseViewModel

class HahaViewModel : BaseViewModel(){
}
