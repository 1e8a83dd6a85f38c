/*
 * Gives AdViewBuilder a concrete AdViewHolder subclass that adds no members.
 */
package ads

import com.jz.jzdj.app.adutil.AdViewBuilder

class PlaceholderHolder : AdViewBuilder.AdViewHolder()
