package textutil

/** The platform's line separator, used to split multi-line log text. */
object LineSeparator {
    @JvmField
    val LINE: String = System.getProperty("line.separator") ?: "\n"
}
