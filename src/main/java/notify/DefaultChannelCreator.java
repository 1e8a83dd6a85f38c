/*
 * Reads the created flag from PushPrefs, builds the channel name from resources, calls
 * ChannelHelper.createDefaultChannel and writes its result back under the same key.
 */
package notify;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pushsdk.R;

import prefs.PushPrefs;

/**
 * Creates the default notification channel once and stores whether it was created.
 */
public final class DefaultChannelCreator implements Runnable {
    public final ChannelHelper helper;
    public final Context context;

    public DefaultChannelCreator(ChannelHelper channelHelper, Context context) {
        this.helper = channelHelper;
        this.context = context;
    }

    @Override
    public final void run() {
        SharedPreferences preferences = PushPrefs.PrefsHolder.INSTANCE.getPreferences();
        // Missing preferences count as not yet created, so creation is attempted anyway.
        if (preferences != null ? preferences.getBoolean("hasDefaultChannelCreated", false) : false) {
            return;
        }
        String channelName = this.context.getString(R.string.system_default_channel);
        // An empty resource string falls back to the fixed English name.
        String name = TextUtils.isEmpty(channelName) ? "System Default Channel" : channelName;
        boolean created = ChannelHelper.createDefaultChannel(this.helper, this.context, name);
        SharedPreferences editPreferences = PushPrefs.PrefsHolder.INSTANCE.getPreferences();
        if (editPreferences != null) {
            // Storing the result rather than true lets a failed creation be tried again on a later
            // run; commit writes synchronously on the calling thread.
            editPreferences.edit().putBoolean("hasDefaultChannelCreated", created).commit();
        }
    }
}
