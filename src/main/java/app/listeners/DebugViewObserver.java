/*
 * Updates the debug screen's selectors from LiveData. Flag 0 switches between two environment
 * labels from a boolean. Any other flag marks the one of four buttons whose text equals the
 * received string.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.ui.activity.DebugActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DebugViewObserver implements Observer {
    public final int flags;
    public final ActivityDebugBinding binding;

    public DebugViewObserver(ActivityDebugBinding binding, int _flags) {
        super();
        this.flags = _flags;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object t) {
        // Flag 0 expects a Boolean value. Every other flag expects a String.
        int flag = this.flags;
        switch(flag) {
            case 0: {
                boolean isImg = (boolean) t;
                ActivityDebugBinding binding = this.binding;

                int requestCode = DebugActivity.pickRequestCode;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // Exactly one of the two labels is selected at any time.
                binding.tvDev.setSelected(!isImg);
                binding.tvProd.setSelected(isImg);
                break;
            }

            default: {
                String event = (String) t;
                ActivityDebugBinding binding = this.binding;

                int requestCode = DebugActivity.pickRequestCode;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // Each button is compared on its own, so none is selected when no text matches,
                // and more than one is selected if several buttons share the text.
                binding.abA.setSelected(Intrinsics.areEqual(binding.abA.getText().toString(), event));
                binding.abB.setSelected(Intrinsics.areEqual(binding.abB.getText().toString(), event));
                binding.abC.setSelected(Intrinsics.areEqual(binding.abC.getText().toString(), event));
                binding.abD.setSelected(Intrinsics.areEqual(binding.abD.getText().toString(), event));
                break;
            }
        }
    }

}
