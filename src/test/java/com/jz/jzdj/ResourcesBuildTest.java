/*
 * Checks the built resources and manifest under Robolectric with a plain Application, so the app's
 * own start code does not run. A layout inflated through DataBindingUtil must give a binding whose
 * fields are the views with the generated ids, and the manifest's launcher entry must resolve to
 * the splash.
 */
package com.jz.jzdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;
import com.jz.htdj.R;
import com.jz.jzdj.databinding.DialogPrivacyBinding;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resources and manifest: aapt's R ids, a layout bound through the data-binding mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesBuildTest {
    @Test
    public void privacyDialogLayoutBindsItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        // The context gets the app's theme before inflating, as the app's pages have it, so any
        // theme attribute the layout uses resolves.
        context.setTheme(R.style.AppTheme);
        // through DataBindingUtil's merged mapper, as the app's pages bind
        DialogPrivacyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacy, null, false);
        // getBinding looks the binding up from its root view, so this shows the root was tagged
        // with the same instance that inflate returned.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.btn_agree, binding.btnAgree.getId());
        assertEquals(R.id.tv_disagree, binding.disagreeTv.getId());
        assertSame(binding.privacyOneTv, binding.getRoot().findViewById(R.id.dialog_privacy_one_tv));
        // the lib R classes carry the same ids as the app's
        assertEquals(R.id.btn_agree, com.jz.jzdj.R.id.btn_agree);
    }

    @Test
    public void manifestLauncherIsTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        // Only the first match is checked, and with no launcher activity in the package get(0)
        // throws instead of failing the assertion.
        assertEquals("com.jz.jzdj.ui.activity.SplashActivity", found.get(0).activityInfo.name);
    }
}
