package com.lib.base_module.api

/**
 * App keys of the push and crash-report services. They are placeholders, like the other app ids
 * in the code: no real key is held here.
 */
object ConstantChange {
    const val PUSH_APP_KEY = "YOUR_PUSH_APP_KEY"

    const val PUSH_APP_SECRET = "YOUR_PUSH_APP_SECRET"

    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
}
