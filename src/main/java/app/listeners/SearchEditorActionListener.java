/*
 * Runs a search when the keyboard's search action fires in the search box. It hides the suggestion
 * list and the soft keyboard, and when the box has text it reports a search click tagged with the
 * first page source and shows results for that text.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jz.jzdj.databinding.ActivitySearchBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.activity.SearchActivity;
import app.image.PageSourceTracker;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchActivity searchActivity = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // 3 is the IME search action
        if (i == 3) {
            ((ActivitySearchBinding) searchActivity.getBinding()).rvSearchKey.setVisibility(8);
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((ActivitySearchBinding) searchActivity.getBinding()).etSearch);
            // Empty input still hides the list and the keyboard but sends no report and runs no
            // search.
            if (((ActivitySearchBinding) searchActivity.getBinding()).etSearch.getText().toString().length() > 0) {
                String firstPageSource = PageSourceTracker.getFirstPageSource();
                boolean initialized = EventReporter.initialized;
                EventReporter.report("page_search_click_search", firstPageSource, ActionType.EVENT_TYPE_CLICK, null);
                searchActivity.showSearchResult(((ActivitySearchBinding) searchActivity.getBinding()).etSearch.getText().toString());
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling for it
        // still runs.
        return false;
    }
}
