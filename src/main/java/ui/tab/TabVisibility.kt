/*
 * Shared observable tab-visibility flag, empty until set; the LiveData reference itself can be
 * replaced.
 */
package ui.tab

import androidx.lifecycle.MutableLiveData

object TabVisibility {
    var visible = MutableLiveData<Boolean>()
}
