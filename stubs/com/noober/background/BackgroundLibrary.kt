// Stand-in for BackgroundLibrary (com.noober.background). The real library installs a
// LayoutInflater factory that turns its bl_* layout attributes into background drawables. This
// app's layouts carry no bl_* attributes (their backgrounds are ordinary drawables), so inject
// only hands back the context's LayoutInflater and leaves its factory as it is.
package com.noober.background

import android.content.Context
import android.view.LayoutInflater

object BackgroundLibrary {
    @JvmStatic
    fun inject(context: Context): LayoutInflater = LayoutInflater.from(context)
}
