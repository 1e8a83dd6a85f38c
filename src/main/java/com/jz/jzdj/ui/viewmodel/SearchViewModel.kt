package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel
import g7.c_2

/**
 * Declares nothing itself, so all behaviour comes from BaseViewModel.
 */
@c_2
class SearchViewModel:BaseViewModel(){

}
