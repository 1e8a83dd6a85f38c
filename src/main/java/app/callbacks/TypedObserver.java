/*
 * Routes each changed LiveData value to an owner chosen by type, casting both the owner and the
 * value to what that branch expects. Type 1 drives the theater back-to-top button from an Integer.
 * Types 2 to 4 pass load status or loading success to static handlers of the base activity and
 * fragment classes. Every other type passes a LoadingState to the BaseVmFragment handler.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.image.AppHelper;

import com.jz.jzdj.ui.viewmodel.TheaterViewModel;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;

import requestpkg.LoadStatus;
import requestpkg.LoadingState;

public final class TypedObserver implements Observer {
    public final int type;
    public final Object valueObj;

    @Override
    public final void onChanged(Object value) {
        Object target = this.valueObj;
        switch (this.type) {
            case 1:
                TheaterViewModel viewModel = (TheaterViewModel) target;
                // The button shows only when the Integer is strictly greater than 662 dp in
                // pixels, so a value equal to the threshold hides it.
                int thresholdPx = AppHelper.INSTANCE.intDpToPx(662);
                viewModel.setMShowBackToTopBtn(((Integer) value).intValue() > thresholdPx);
                return;
            case 2:
                BaseViewModelActivity.handleLoadStatus((BaseViewModelActivity) target, (LoadStatus) value);
                return;
            case 3:
                BaseViewModelFragment.handleLoadingSuccess((BaseViewModelFragment) target, (Boolean) value);
                return;
            case 4:
                BaseVmActivity.handleLoadStatus((BaseVmActivity) target, (LoadStatus) value);
                return;
            default:
                BaseVmFragment.handleLoadingState((BaseVmFragment) target, (LoadingState) value);
                return;
        }
    }

    public TypedObserver(int type, Object obj) {
        this.type = type;
        this.valueObj = obj;
    }
}
