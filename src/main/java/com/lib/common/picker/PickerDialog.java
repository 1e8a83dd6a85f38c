package com.lib.common.picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks where a picture comes from: the camera or the album. The answer goes to the hosting
 * activity, which must implement {@link PickerCallback}; cancelling tells it nothing.
 */
public class PickerDialog extends DialogFragment {

    /** Implemented by the activity that shows the dialog. */
    public interface PickerCallback {
        void onCameraPick();

        void onAlbumPick();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (getActivity() instanceof PickerCallback) {
                        PickerCallback callback = (PickerCallback) getActivity();
                        if (which == 0) {
                            callback.onCameraPick();
                        } else {
                            callback.onAlbumPick();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
