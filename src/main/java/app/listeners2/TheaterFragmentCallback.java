package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gongwen.marqueen.util.OnItemClickListener;
import com.jz.jzdj.ui.activity.SearchActivity;
import com.jz.jzdj.ui.fragment.TheaterFragment;

/**
 * Click on the hot-keyword marquee inside the theater page's search bar: opens the search page,
 * as a click on the search bar itself does.
 */
public final class TheaterFragmentCallback implements OnItemClickListener {
    public final /* synthetic */ TheaterFragment fragment;

    public /* synthetic */ TheaterFragmentCallback(TheaterFragment theaterFragment) {
        this.fragment = theaterFragment;
    }

    @Override
    public void onItemClickListener(View view, Object data, int position) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("key_keywords", "");
        context.startActivity(intent);
    }
}
