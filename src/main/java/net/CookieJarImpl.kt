/*
 * Serves as OkHttp's cookie jar. Both public calls are synchronized and first call load(), which
 * fills the shared map from the file once; any change rewrites the whole file through save().
 */
package net

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

/**
 * Keeps the cookies the server sets, per host, in memory and in a file under [dir] (one
 * "host<TAB>set-cookie" line each), so they survive a restart. Expired cookies are dropped.
 */
class CookieJarImpl(private val dir: File) : CookieJar {

    private val cookies = LinkedHashMap<String, MutableList<Cookie>>()
    private var loaded = false

    private val file: File get() = File(dir, "cookies.txt")

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        load()
        val list = this.cookies.getOrPut(url.host) { ArrayList() }
        for (cookie in cookies) {
            // A cookie set again with the same name, domain and path replaces the old one instead
            // of adding a second.
            list.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            list.add(cookie)
        }
        save()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        load()
        val now = System.currentTimeMillis()
        var removed = false
        val result = ArrayList<Cookie>()
        for (list in cookies.values) {
            // Every host's list is scanned, not only the request's host, because matches() decides
            // by the cookie's own domain and path; the file is rewritten only when something
            // expired.
            removed = list.removeAll { it.expiresAt < now } || removed
            list.filterTo(result) { it.matches(url) }
        }
        if (removed) save()
        return result
    }

    private fun load() {
        if (loaded) return
        // Set before reading, so a missing or unreadable file is not read again.
        loaded = true
        val f = file
        if (!f.isFile) return
        runCatching {
            f.forEachLine { line ->
                val tab = line.indexOf('\t')
                if (tab <= 0) return@forEachLine
                val host = line.substring(0, tab)
                // Cookie.parse needs a URL to check the cookie's domain against, and the stored
                // host supplies one.
                val url = HttpUrl.Builder().scheme("http").host(host).build()
                val cookie = Cookie.parse(url, line.substring(tab + 1)) ?: return@forEachLine
                cookies.getOrPut(host) { ArrayList() }.add(cookie)
            }
        }
    }

    private fun save() {
        runCatching {
            dir.mkdirs()
            file.writeText(buildString {
                for ((host, list) in cookies) {
                    for (cookie in list) {
                        // Session cookies are not written, so they are gone after a restart.
                        if (!cookie.persistent) continue
                        append(host).append('\t').append(cookie.toString()).append('\n')
                    }
                }
            })
        }
    }
}
