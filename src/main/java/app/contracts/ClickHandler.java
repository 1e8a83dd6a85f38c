/*
 * Routes a view click to one of seven actions, chosen by the type code given with the target at
 * construction. Types 0 to 5 each cast target to a fixed class: a load-more helper, a login UI
 * config, a logoff dialog, a privacy dialog, a score dialog fragment and a theater view model. Any
 * other code treats target as a web activity. The caller must pair type and target correctly,
 * because a mismatch only fails with a ClassCastException when the view is clicked, not when the
 * handler is built.
 */
package app.contracts;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.jz.htdj.R;
import com.jz.jzdj.databinding.DialogScoreBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.jz.jzdj.ui.viewmodel.TheaterViewModel;
import com.lib.common.util.SPUtils;
import com.lib.dsbridge.ui.WebActivity;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ad.feed.LoadMoreHelper;
import app.image.PageSourceTracker;
import app.playback.PlaybackBackgroundTracker;
import dialog.LogoffDialog;
import dialog.PrivacyDialog;
import login.BaseUiConfig;
import login.CustomUiConfig;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 to 5 are named cases, and every other value, negative ones
     * included, takes the web activity branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. It is given a type only by the cast at click time, and
     * branches 1 to 5 reject null through the parameter check.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View p) {
        switch (this.type) {
            case 0: {
                LoadMoreHelper helper = (LoadMoreHelper) this.target;
                // Only a failed or completed load-more status restarts loading. Any other status
                // makes the click a no-op.
                if (helper.getStatus() == LoadMoreStatus.Fail) {
                    helper.reload();
                } else if (helper.getStatus() == LoadMoreStatus.Complete) {
                    helper.reload();
                }
                return;
            }
            case 1: {
                BaseUiConfig config = (CustomUiConfig) this.target;
                Intrinsics.checkNotNullParameter(config, "this$0");
                config.authHelper.quitLoginPage();
                return;
            }
            case 2: {
                Dialog logoffDialog = (LogoffDialog) this.target;
                int i = LogoffDialog.defaultCode;
                Intrinsics.checkNotNullParameter(logoffDialog, "this$0");
                String ps = PageSourceTracker.getFirstPageSource();
                boolean isInit = EventReporter.initialized;
                // The click event is reported, tagged with the first recorded page source, before
                // the dialog is dismissed.
                EventReporter.report("pop_write_off_click_back", ps, ActionType.EVENT_TYPE_CLICK, null);
                logoffDialog.dismiss();
                return;
            }
            case 3: {
                PrivacyDialog privacyDialog = (PrivacyDialog) this.target;
                int i = PrivacyDialog.defaultCode;
                Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
                PrivacyDialog.PrivacyCallback privacyCallback = privacyDialog.getCallback();
                // With no callback set, the click does nothing at all. Otherwise the callback
                // receives false. This branch never dismisses the dialog.
                if (privacyCallback != null) {
                    privacyCallback.onChecked(false);
                }
                return;
            }
            case 4: {
                ScoreDialogFragment fragment = (ScoreDialogFragment) this.target;
                int i2 = ScoreDialogFragment.DEFAULT_LEVEL;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Toggles the content text between two lines and unlimited lines. The binding is
                // read again before every use. If it was never set, Kotlin's
                // uninitialized-property exception is thrown rather than a null dereference.
                DialogScoreBinding dialogScoreBinding = fragment.binding;
                if (dialogScoreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A max-line count of exactly 2 counts as collapsed. For example, 2 becomes
                // Integer.MAX_VALUE with the up arrow. MAX_VALUE, or any other count such as 5,
                // becomes 2 with the down arrow.
                if (dialogScoreBinding.tvContent.getMaxLines() == 2) {
                    DialogScoreBinding dialogScoreBinding2 = fragment.binding;
                    if (dialogScoreBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding2.tvContent.setMaxLines(Integer.MAX_VALUE);
                    DialogScoreBinding dialogScoreBinding3 = fragment.binding;
                    if (dialogScoreBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding3.tvToggle.setText("收起");
                    DialogScoreBinding dialogScoreBinding4 = fragment.binding;
                    if (dialogScoreBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The arrow goes in the relative end slot, so it follows the toggle text in
                    // both left-to-right and right-to-left layouts.
                    dialogScoreBinding4.tvToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            AppCompatResources.getDrawable(fragment.requireContext(), R.mipmap.ic_a_up), null);
                    return;
                } else {
                    DialogScoreBinding dialogScoreBinding5 = fragment.binding;
                    if (dialogScoreBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding5.tvContent.setMaxLines(2);
                    DialogScoreBinding dialogScoreBinding6 = fragment.binding;
                    if (dialogScoreBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding6.tvToggle.setText("展开");
                    DialogScoreBinding dialogScoreBinding7 = fragment.binding;
                    if (dialogScoreBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding7.tvToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            AppCompatResources.getDrawable(fragment.requireContext(), R.mipmap.ic_a_down), null);
                    return;
                }
            }
            case 5: {
                TheaterViewModel viewModel = (TheaterViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Emits a ("close", false) pair on the bottom view event, then writes false under
                // key_show_play through SPUtils.
                viewModel.bottomViewEvent.setValue(new Pair<>("close", Boolean.FALSE));
                SPUtils.INSTANCE.putValue("key_show_play", false, Boolean.FALSE);
                return;
            }
            default: {
                WebActivity webActivity = (WebActivity) this.target;
                // With back history, step back inside the web view (leaving too when that entry is
                // about:blank); without it, leave through onBackPressed.
                webActivity.goBackOrExit();
                return;
            }
        }
    }
}
