/*
 * Runs one of six LiveData reactions, chosen by caseId, with target cast to the screen or binding
 * that this case expects. Case 0 compares the installed version with the loaded version bean and
 * either passes the bean to the settings screen or shows an up-to-date toast. Case 1 toggles two
 * debug selectors. Case 2 shows the empty state in the collection screen. Case 3 finishes a
 * history deletion. Case 4 fills search suggestions. Any other caseId feeds a list to the theater
 * detail adapter. A wrong pairing of caseId and target type fails with a ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewModelObserverKt;
import app.image.AppHelper;
import com.drake.brv.BindingAdapter;
import com.lib.base_module.AppVersionBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.databinding.ActivityMineCollectBinding;
import com.jz.jzdj.databinding.ActivityMineHistoryBinding;
import com.jz.jzdj.databinding.FragmentSearchResultBinding;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.SearchResultFragment;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.view.statusview.StatusView;
import event.HistoryRemoveEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import toastpkg.ToastParams;
import toastpkg.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionObserver implements Observer {

    /**
     * Picks the switch arm. Values from 0 to 4 have their own arm, and every other value goes to
     * default.
     */
    public final int caseId;
    public final Object target;

    public ActionObserver(int _flags, Object _target) {
        super();
        this.caseId = _flags;
        this.target = _target;
    }

    @Override
    public final void onChanged(Object t) {
        int flags = this.caseId;
        switch(flags) {
            case 0: {
                AppVersionBean data = (AppVersionBean) t;
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "");

                String versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
                Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName()");

                // A result below 0 means the loaded version is newer than the installed one, so
                // only then does the settings screen receive the bean.
                if(ViewModelObserverKt.compareVersions(versionName, data.getVersion()) < 0) {
                    SettingActivity.onVersionLoaded(settingActivity, data);
                }
                else {

                    ToastUtil.showMessage("您已经是最新版");
                }
                break;
            }
            case 1: {
                final boolean isImg = (boolean) t;
                ActivityDebugBinding binding = (ActivityDebugBinding) this.target;

                int requestCode = DebugActivity.pickRequestCode;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // The two selectors are kept opposite, so exactly one of them appears selected.
                binding.adLogOff.setSelected(!isImg);

                binding.adLogOn.setSelected(isImg);

                break;
            }

            case 2: {
                final Boolean isEmpty = (Boolean) t;
                MineCollectActivity collectActivity = (MineCollectActivity) this.target;

                Intrinsics.checkNotNullParameter(collectActivity, "");
                Intrinsics.checkNotNullExpressionValue(isEmpty, "");
                // A false value leaves the status view untouched.
                if(isEmpty) {
                    StatusView statusView = ((ActivityMineCollectBinding) collectActivity.getBinding()).statusView;
                    statusView.showEmpty("暂无收藏记录");
                    // Retry on the empty view goes to the listener built around this activity.
                    statusView.setMRetryListener(new MineCollectMainTabListener(collectActivity));
                }
                break;
            }

            case 3: {
                MineHistoryActivity history = (MineHistoryActivity) this.target;
                Intrinsics.checkNotNullParameter(history, "");
                // The toast parameters are read from the activity when the event arrives and are
                // shown before either path below.
                ToastUtil.show((ToastParams) history.toastParams.getValue());
                // When everything was selected, the history is reloaded and the edit bar is hidden
                // (8 is GONE). Otherwise the checked entries are removed one by one through the
                // event bus.
                if(history.isAllSelected) {
                    history.getViewModel().historyRefresh();
                    ((ActivityMineHistoryBinding) history.getBinding()).clEdit.setVisibility(8);
                }
                else {

                    RecyclerView historyList = ((ActivityMineHistoryBinding) history.getBinding()).rvHistoryList;
                    Intrinsics.checkNotNullExpressionValue(historyList, "binding.rvHistoryList");
                    BindingAdapter historyAdapter = AppHelper.getBindingAdapter(historyList);
                    // Clears the adapter's checked positions before toggle switches it out of its
                    // current mode.
                    historyAdapter.getCheckedPosition().clear();

                    RecyclerView refreshedList = ((ActivityMineHistoryBinding) history.getBinding()).rvHistoryList;
                    Intrinsics.checkNotNullExpressionValue(refreshedList, "binding.rvHistoryList");
                    BindingAdapter refreshedAdapter = AppHelper.getBindingAdapter(refreshedList);
                    refreshedAdapter.toggle();

                    // Posts one HistoryRemoveEvent for each checked id, so other subscribers can
                    // drop those entries too.
                    Iterator iterator = history.getCheckedIds().iterator();

                    while (iterator.hasNext()) {
                        Number checkedId = (Number) iterator.next();
                        int id = checkedId.intValue();
                        HistoryRemoveEvent removeEvent = new HistoryRemoveEvent(id);

                        EventBus eventBus = EventBus.getDefault();
                        eventBus.post(removeEvent);
                    }
                }

                break;
            }

            case 4: {
                Resource resource = (Resource) t;
                SearchResultFragment fragment = (SearchResultFragment) this.target;
                // A failed resource leaves both lists as they are.
                if(resource.isSuccessful()) {

                    FragmentSearchResultBinding resultBinding = (FragmentSearchResultBinding) fragment.getBinding();
                    // Hides the main result list (8 is GONE) and shows the suggestion scroll view
                    // (0 is VISIBLE).
                    resultBinding.searchResultList.setVisibility(8);

                    resultBinding = (FragmentSearchResultBinding) fragment.getBinding();
                    resultBinding.remindScrollView.setVisibility(0);
                    Collection data = (Collection) resource.data;
                    boolean isEmpty;
                    // Counts null data as empty, so isEmpty is true unless a non-empty collection
                    // arrived.
                    emptyCheck: {
                        if(data != null) {
                            if(!data.isEmpty()) {
                                isEmpty = false;
                                break emptyCheck;
                            }
                        }
                        isEmpty = true;
                    }

                    if(isEmpty) {
                        resultBinding = (FragmentSearchResultBinding) fragment.getBinding();
                        // 4 is INVISIBLE, which keeps the list's space in the layout while hiding
                        // it.
                        resultBinding.remindResultList.setVisibility(4);
                    }
                    else {


                        resultBinding = (FragmentSearchResultBinding) fragment.getBinding();
                        resultBinding.remindResultList.setVisibility(0);
                    }

                    BindingAdapter adapter = fragment.likeAdapter;
                    // An adapter that has not been set raises Kotlin's uninitialized-property
                    // error before any models are set.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemindAdapter");
                        throw null;
                    }

                    List models = (List) resource.data;
                    // The same data is passed to the adapter even when it is empty or null.
                    adapter.setModels(models);
                }

                break;
            }

            default: {
                // Reached for any caseId not handled above. The value must be an ArrayList, and
                // the adapter must already be set.
                ArrayList list = (ArrayList) t;
                TheaterDetailActivity theaterActivity = (TheaterDetailActivity) this.target;
                BindingAdapter adapter = theaterActivity.likeAdapter;
                if (adapter != null) {
                    adapter.setModels(list);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                break;
            }
        }
    }

}
