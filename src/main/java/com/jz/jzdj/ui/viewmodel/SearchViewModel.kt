/*
 * Declares an empty view model that only inherits BaseViewModel behaviour.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

class SearchViewModel:BaseViewModel(){

}
