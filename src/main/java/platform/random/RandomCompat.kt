/*
 * Extends the suppression helper and chooses a Random implementation by SDK level. The file-level
 * suppression lets it reference internal Kotlin stdlib classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform.random

import kotlin.random.Random
import platform.compat.ThrowableSuppressionCompat
import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.jdk8.PlatformThreadLocalRandom

open class RandomCompat : ThrowableSuppressionCompat() {
    final override fun createRandom(): Random {
        val sdk = SdkIntHolder.sdkInt
        // API 34 or newer, or an unknown level off Android, gets the platform thread-local random;
        // API 33, for example, gets the fallback.
        return if (sdk == null || sdk >= 34) {
            PlatformThreadLocalRandom()
        } else {
            FallbackThreadLocalRandom()
        }
    }

    // 通过反射读取 Build.VERSION.SDK_INT，不可用或非正数时为 null
    object SdkIntHolder {
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
