package storagepkg

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Text built from pieces, each with its own spans; [build] gives the finished text. */
class SpanTextBuilder(text: CharSequence) : SpannableStringBuilder(text) {

    /** Appends [text] with [spans] over just that piece. */
    fun append(text: CharSequence, vararg spans: Any): SpanTextBuilder {
        val start = length
        super.append(text)
        spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    fun build(): CharSequence = this
}
