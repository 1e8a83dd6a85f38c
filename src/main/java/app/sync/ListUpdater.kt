/*
 * Declares a suspending callback that receives a list of StatInfo items.
 */
package app.sync

import app.image.StatInfo

interface ListUpdater{
    suspend fun update(list: List<StatInfo>)
}
