/*
 * One click listener handles three debug-screen buttons, selected by type. Type 0 adds an empty
 * navTitle parameter to the web address field, 1 opens the image picker, and any other value flips
 * the random device-id switch and saves its new state.
 */
package com.jz.jzdj.ui.activity;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.lib.common.util.SPUtils;

import java.util.Set;


public final class DebugActivityClickListener implements View.OnClickListener {
   public final DebugActivity activity;
   public final int type;

   public DebugActivityClickListener(DebugActivity activity, int type) {
      this.activity = activity;
      this.type = type;
   }

   @Override
   public final void onClick(View view) {
      String url = null;
      switch (this.type) {
      case 0: {
         DebugActivity debugActivity = this.activity;
         int pickRequestCode = DebugActivity.pickRequestCode;
         String text = ((ActivityDebugBinding) debugActivity.getBinding()).etWeb.getText().toString();
         // Empty or whitespace-only input leaves url null, so the field is left untouched.
         if (!kotlin.text.StringsKt.isBlank(text)) {
            url = text;
         }
         if (url != null) {
            Uri uri = Uri.parse(url);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // Append an empty navTitle parameter when the URL has none
            if (!queryParameterNames.contains("navTitle")) {
               // The separator depends on whether the address already has query parameters. For
               // example, "a/b" becomes "a/b?navTitle=" and "a/b?x=1" becomes "a/b?x=1&navTitle=".
               String newUrl = queryParameterNames.isEmpty() ? url + "?navTitle="
                     : url + "&navTitle=";
               ((ActivityDebugBinding) debugActivity.getBinding()).etWeb.setText(newUrl);
            }
         }
         return;
      }
      case 1: {
         DebugActivity debugActivity = this.activity;
         int pickRequestCode = DebugActivity.pickRequestCode;
         debugActivity.launchImgPick();
         return;
      }
      default: {
         // The icon's selected state is flipped first and then read back for saving, so the stored
         // sp_key_new_random_uuid value always matches what is shown after the click.
         DebugActivity debugActivity = this.activity;
         int pickRequestCode = DebugActivity.pickRequestCode;
         ((ActivityDebugBinding) debugActivity.getBinding()).ivRandomDid
               .setSelected(!((ActivityDebugBinding) debugActivity.getBinding()).ivRandomDid.isSelected());
         SPUtils.INSTANCE.putValue("sp_key_new_random_uuid", true, ((ActivityDebugBinding) debugActivity.getBinding()).ivRandomDid.isSelected());
         return;
      }
      }
   }
}
