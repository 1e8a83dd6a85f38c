package statepkg

import androidx.lifecycle.MutableLiveData

/** The app-wide login state: set to true when a login succeeds, for pages that observe it. */
object LoginState {
    val isLogin = MutableLiveData<Boolean>()
}
