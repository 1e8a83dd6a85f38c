package app.rating

/** One star of a rating bar: 0 empty, 1 half, 2 full. */
interface RatingItem {
    fun setState(state: Int)
}
