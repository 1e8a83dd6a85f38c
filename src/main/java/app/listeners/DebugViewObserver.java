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
        int flag = this.flags;
        switch(flag) {
            case 0: {
                boolean isImg = (boolean) t;
                ActivityDebugBinding binding = this.binding;

                int requestCode = DebugActivity.pickRequestCode;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                binding.secondToggleOff.setSelected(!isImg);
                binding.secondToggleOn.setSelected(isImg);
                break;
            }

            default: {
                String event = (String) t;
                ActivityDebugBinding binding = this.binding;

                int requestCode = DebugActivity.pickRequestCode;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                binding.firstChoice.setSelected(Intrinsics.areEqual("", event));
                binding.secondChoice.setSelected(Intrinsics.areEqual("", event));
                binding.thirdChoice.setSelected(Intrinsics.areEqual("", event));
                binding.fourthChoice.setSelected(Intrinsics.areEqual("", event));
                break;
            }
        }
    }

}
