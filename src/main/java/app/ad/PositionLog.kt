package app.ad

/** Logs [msg] for the ad position this string names, as [RewardAdProvider.logWithPosition] does. */
fun String.logWithPosition(msg: String) {
    RewardAdProvider.logWithPosition(this, msg)
}
