package theaterdetail

import com.jz.jzdj.data.response.TheaterContainer
import tab.TabItem

/**
 * What the theater detail page shows once loaded: the [detail] response, the episode labels
 * ([chapters], "1".."n") and the episode-range tabs above them ([sections]).
 */
data class TheaterDetailState(
    val detail: TheaterContainer,
    val chapters: List<String>,
    val sections: List<TabItem>
)
