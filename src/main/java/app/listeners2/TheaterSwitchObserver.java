/*
 * Observer for TheaterFragment with two branches picked by type. Type 0 takes a tab configuration
 * and turns each tab bean into a TabData for the tab layout. It then rebuilds the view pager with
 * a new TheaterTabsAdapter over the same bean list. Any other type passes the theater id from the
 * last play info to showBottom.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import app.playback.LastPlayInfo;
import com.jz.jzdj.data.response.TheaterTabBean;
import com.jz.jzdj.data.response.TheaterTabsConfigBean;
import com.jz.jzdj.ui.fragment.TheaterFragment;
import com.jz.jzdj.ui.fragment.TheaterTabsAdapter;
import com.jz.jzdj.ui.view.TheaterTabLayout;
import ui.tab.TabData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TheaterSwitchObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ TheaterFragment fragment;

    public /* synthetic */ TheaterSwitchObserver(int type, TheaterFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        TheaterFragment theaterFragment = this.fragment;
        switch (type) {
            case 0:
                TheaterTabsConfigBean theaterTabsConfigBean = (TheaterTabsConfigBean) obj;
                List<TheaterTabBean> list = theaterTabsConfigBean.getList();
                TheaterTabLayout theaterTabLayout = theaterFragment.getBinding().tabLayout;
                // For a collection, collectionSizeOrDefault gives its size, so the array starts
                // with room for every tab.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    TheaterTabBean theaterTabBean = (TheaterTabBean) it.next();
                    // Tabs keep the bean list's order, and each TabData takes the class name, the
                    // checked image and the unchecked image.
                    arrayList.add(new TabData(theaterTabBean.getClass_name(), theaterTabBean.getCheck_image(), theaterTabBean.getUn_check_image()));
                }
                theaterTabLayout.setTabs(2, arrayList);
                // subFragments is emptied before the new adapter is installed, so it holds nothing
                // from the previous tab set when the pager starts again.
                theaterFragment.subFragments.clear();
                theaterFragment.getBinding().viewPager.setAdapter(new TheaterTabsAdapter(theaterFragment, list));
                return;
            default:
                LastPlayInfo lastPlayInfo = (LastPlayInfo) obj;
                theaterFragment.showBottom(lastPlayInfo.getTheaterId());
                return;
        }
    }
}
