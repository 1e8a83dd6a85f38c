/*
 * Rechecks exposure visibility for the given ExposureHelper whenever the observed lifecycle
 * resumes or pauses, so items are re-evaluated as the screen becomes active or inactive.
 */
package com.jz.jzdj.app.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.exposure.ExposureHelper

class ExposeEventPresenterLifecycleObserver(val exposureHelper: ExposureHelper) :
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        ExposureHelper.checkVisibility(exposureHelper)
    }

    override fun onPause(owner: LifecycleOwner) {
        ExposureHelper.checkVisibility(exposureHelper)
    }
}
