package storagepkg

import android.text.SpannableString

/** A keyword as spannable text, to colour the parts matching the search input. */
class HighlightText(keyword: CharSequence?) : SpannableString(keyword ?: "")
