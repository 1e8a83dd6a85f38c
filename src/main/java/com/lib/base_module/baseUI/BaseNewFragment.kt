package com.lib.base_module.baseUI

import androidx.viewbinding.ViewBinding

/**
 * 新的Fragment父类
 */
abstract class BaseNewFragment<VM : BaseViewModel, DB : ViewBinding> : BaseVbFragment<VM, DB>()
