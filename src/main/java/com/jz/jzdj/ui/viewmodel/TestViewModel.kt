/*
 * Declares a view model that adds nothing to its base class.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

class TestViewModel : BaseViewModel()
