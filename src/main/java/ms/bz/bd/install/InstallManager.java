/*
 * Builds and keeps the request header used for device registration, and stores the ids that the
 * registration response returns. The constructor starts runInit on a background thread, which may
 * run a one-key migration that wipes stored ids, and getDeviceInfo blocks until that thread has
 * finished. loadHeader fills the header from an ordered set of HeaderComponent objects, while
 * updateHeader and saveRegisterInfo change single keys. Every change copies the header into a new
 * JSONObject and swaps the reference under this object's lock. saveRegisterInfo persists ids to
 * the IdStore and preferences and reports changes through the listener and EventBus.
 */
package ms.bz.bd.install;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.bdinstall.AppInfo;
import com.bytedance.bdinstall.Config;
import com.bytedance.bdinstall.DeviceInfo;
import com.bytedance.bdinstall.InstallCleaner;
import com.bytedance.bdinstall.Listener;
import com.bytedance.bdinstall.Logger;
import com.bytedance.bdinstall.Registrar;
import com.bytedance.bdinstall.ThreadUtils;
import com.bytedance.bdinstall.Utils;
import com.bytedance.bdinstall.migrate.OneKeyMigrator;
import com.bytedance.bdinstall.oaid.OaidHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallManager implements InstallHook {

    /**
     * Insertion order is the load order in loadHeader. Putting an existing key again in init
     * replaces the component but keeps its slot, since LinkedHashMap keeps insertion order on
     * re-insertion.
     */
    private final Map<Class<?>, HeaderComponent> components = new LinkedHashMap<>(32);
    /**
     * This class never edits the header in place: writers build a copy and swap the reference, so
     * a JSONObject obtained from getHeader is not changed by later updates here.
     */
    private JSONObject header;
    /**
     * Result of the last loadHeader: true when every non-optional component is ready.
     */
    private boolean loaded;
    /**
     * Guarded by the components lock and set on the first loadHeader, so the full component set is
     * built only once.
     */
    private boolean initialized = false;
    private final Object readyLock = new Object();
    /**
     * Set by runInit in a finally block; getDeviceInfo waits on readyLock until this is true.
     */
    private volatile boolean ready = false;
    /**
     * Lets startSync run DeviceInfoHelper.sync at most once.
     */
    private final AtomicBoolean syncStarted = new AtomicBoolean(false);
    /**
     * Rebuilt by init when the config changes; this is where bd_did, install_id and ssid are read
     * and written.
     */
    private IdStore deviceStore;
    public final Context context;
    public final AppInfo appInfo;
    private Config config;
    private final HeaderUpdater headerUpdater;
    /**
     * Counts loadHeader rounds in which every required component left not ready failed with a
     * SecurityException. Once the count is above 10, such components are treated as ready.
     */
    private int failCount = 0;

    /**
     * Compares the version code stored at registration with the one in the header. Both default to
     * 0, so a header without version_code and no stored value gives false.
     */
    public boolean isVersionChanged() {
        SharedPreferences prefs = IdPrefs.get(context);
        return prefs.getLong("dr_install_vc", 0)
                != header.optLong("version_code", 0L);
    }

    /**
     * Loads each component into a copy of the header when the component is not yet ready, is
     * marked dirty, or needs a sync because no valid sub id is set. The copy is then published.
     * Returns true when every non-optional component is ready, including those skipped this round.
     */
    public boolean loadHeader() {
        synchronized (components) {
            if (!initialized) {
                initialized = true;
                components.put(TokenComponent.class, new TokenComponent(context));
                components.put(SsidComponent.class,
                        new SsidComponent(context, appInfo, config));
                components.put(AbComponent.class, new AbComponent(context));
                components.put(ClientComponent.class, new ClientComponent(context));
                components.put(ServerComponent.class, new ServerComponent(context));
                components.put(LanguageComponent.class, new LanguageComponent(context, appInfo));
                components.put(ExtraComponent.class, new ExtraComponent());
                components.put(DidComponent.class, new DidComponent(appInfo, config));
                components.put(PushComponent.class, new PushComponent(context));
                components.put(SystemComponent.class, new SystemComponent(context));
                components.put(InstallIdComponent.class,
                        new InstallIdComponent(context, appInfo, config));
                components.put(UdidComponent.class, new UdidComponent(context));
                components.put(RegisterComponent.class,
                        new RegisterComponent(context, appInfo));
                components.put(ProxyComponent.class, new ProxyComponent(context));
                components.put(AppComponent.class, new AppComponent(appInfo));
                components.put(LocalComponent.class, new LocalComponent());
                components.put(StoreComponent.class, new StoreComponent(context, appInfo));
            }
        }
        // Holding this lock while the copy is built keeps updateHeader and saveRegisterInfo from
        // swapping in a header that this round would then overwrite.
        synchronized (this) {
            JSONObject oldHeader = header;
            JSONObject newHeader = new JSONObject();
            Utils.copy(newHeader, oldHeader);
            boolean result = true;
            int securityFailures = 0;
            int notReadyCount = 0;
            for (HeaderComponent component : components.values()) {
                if (!component.ready || component.dirty || needSyncFromSub(component)) {
                    try {
                        component.load(newHeader);
                        // A JSONException leaves ready unchanged, so a component that was not
                        // ready is retried on the next call.
                        component.ready = component.verify(newHeader);
                    } catch (JSONException e) {
                        Logger.error(e);
                    } catch (SecurityException e) {
                        // Optional components that throw SecurityException are neither counted nor
                        // forced ready.
                        if (!component.optional) {
                            securityFailures++;
                            Logger.warn(
                                    "loadHeader, " + failCount, e);
                            // after repeated failures the component is no longer waited for
                            if (!component.ready && failCount > 10) {
                                component.ready = true;
                            }
                        }
                    }
                    // Counts only components attempted this round; components skipped because they
                    // are already ready are not counted.
                    if (!component.ready && !component.optional) {
                        notReadyCount++;
                    }
                }
                // This runs for every component, including skipped ones, so a single required
                // component that stays not ready makes loaded false.
                result &= (component.ready || component.optional);
            }
            header = newHeader;
            loaded = result;
            if (Logger.debugEnabled) {
                Logger.debug("loadHeader, "
                        + loaded + ", " + failCount + ", " + header.toString());
            } else {
                Logger.info("loadHeader, " + loaded + ", " + failCount, null);
            }
            // failCount grows only when SecurityException accounts for all the required failures.
            // Example: with registered ids, getRegisterState is non-zero, so one such round raises
            // failCount from 0 to 11 and the next round forces those components ready. Without ids
            // it takes 11 rounds, and the twelfth forces them.
            if (securityFailures > 0 && securityFailures == notReadyCount) {
                failCount++;
                if (getRegisterState() != 0) {
                    failCount += 10;
                }
            }
        }
        return loaded;
    }

    /**
     * Returns true when the value differs by equals from the current one; a null value for a
     * present key also counts, and JSONObject.put with null removes the key. Example: with
     * install_id "5" in the header, passing "5" returns false, while passing "6" swaps in a copy
     * and returns true.
     */
    public boolean updateHeader(String key, @Nullable Object value) {
        Object oldValue = header.opt(key);
        if (value != null && !value.equals(oldValue) || value == null && oldValue != null) {
            synchronized (this) {
                try {
                    JSONObject oldHeader = header;
                    JSONObject newHeader = new JSONObject();
                    Utils.copy(newHeader, oldHeader);
                    newHeader.put(key, value);
                    header = newHeader;
                } catch (JSONException e) {
                    Logger.error(e);
                }
            }
            if (Logger.debugEnabled) {
                Logger.debug("updateHeader, "
                        + key + ", " + oldValue + ", " + value);
            }
            return true;
        }
        if (Logger.debugEnabled) {
            Logger.debug("updateHeader, "
                    + key + ", " + oldValue + ", " + value);
        }
        return false;
    }

    /**
     * True only when the app has no valid sub id and the component asks for sync. This makes
     * loadHeader reload the component even when it is ready.
     */
    private boolean needSyncFromSub(HeaderComponent component) {
        boolean result = !Utils.isValid(appInfo.getSubId()) && component.needSync;
        if (Logger.debugEnabled) {
            Logger.debug("needSyncFromSub " + component + " " + result);
        }
        return result;
    }

    /**
     * Reads ids from a registration response and writes them to the header, the IdStore and
     * preferences, then fires change events. Returns true only when the response has a valid
     * bd_did, a valid extra id and a valid install_id_str. A JSONException in the main block skips
     * every later step there, including both apply calls. The result still rests only on
     * statsDidSuccess and hasInstallId.
     */
    public boolean saveRegisterInfo(JSONObject json, Config config, UdidProvider udidProvider) {
        String bdDid = json.optString("bd_did", "");
        String installId = json.optString("install_id_str", "");
        String token = json.optString("device_token", "");
        String ssid = json.optString("ssid", "");
        String extraId = json.optString("", "");
        json.optInt("new_user", 0);

        if (Logger.debugEnabled) {
            Logger.debug("saveRegisterInfo, " + bdDid + ", "
                    + installId + ", " + ssid + ", , " + extraId + ", " + json);
        }

        boolean hasBdDid = Utils.isValid(bdDid);
        boolean hasInstallId = Utils.isValid(installId);
        boolean hasExtraId = Utils.isValid(extraId);
        boolean hasSsid = false;
        SharedPreferences.Editor editor = appInfo.getSharedPreferences().edit();
        SharedPreferences preferences = IdPrefs.get(context);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        boolean statsDidSuccess = false;
        try {
            hasSsid = Utils.isValid(ssid);
            // Once apply runs, storing the header's version code makes getRegisterState return 1
            // and isVersionChanged return false.
            long installVersionCode = preferences.getLong("dr_install_vc", 0);
            long versionCode = header.optLong("version_code", 0);
            if (installVersionCode != versionCode) {
                prefsEditor.putLong("dr_install_vc", versionCode);
            }
            // dr_channel and the app version key written next are the values that isChannelChanged
            // and isAppVersionChanged compare against.
            prefsEditor.putString("dr_channel", appInfo.getChannel());
            prefsEditor.putString("", String.valueOf(appInfo.getAppVersion()));
            // A response missing either bd_did or the extra id is reported to the listener as
            // tt_fetch_did_error, with the whole response attached.
            statsDidSuccess = hasBdDid && hasExtraId;
            if (!statsDidSuccess) {
                Listener listener = appInfo.getListener();
                if (listener != null) {
                    JSONObject extra = new JSONObject();
                    extra.put("response", json);
                    listener.onEvent("tt_fetch_did_error", extra);
                }
            }

            boolean didChanged = false;
            boolean bRe = false;
            // The previous id comes from the IdStore, not the header, so did_change and didUpdated
            // compare against the persisted value.
            String preBdDid = getBdDid();
            if (Logger.debugEnabled) {
                Logger.debug(""
                        + preBdDid + "" + bdDid + "" + hasBdDid);
            }

            if (hasBdDid) {
                // bRe marks header changes that lead to a HeaderChangedEvent; didChanged is passed
                // on to the Tracker.
                if (!bdDid.equals(header.optString("bd_did"))) {
                    synchronized (this) {
                        JSONObject oldHeader = header;
                        JSONObject newHeader = new JSONObject();
                        Utils.copy(newHeader, oldHeader);
                        newHeader.put("bd_did", bdDid);
                        header = newHeader;
                    }
                    deviceStore.put("bd_did", bdDid);
                    bRe = true;
                    didChanged = true;
                }
                // did_change is sent only when an earlier id existed; a first id only sets
                // didChanged. The open udid is added only when the field config is not restricted,
                // while the Registrar below gets the config passed in.
                if (!bdDid.equals(preBdDid)) {
                    if (!TextUtils.isEmpty(preBdDid)) {
                        String clientUdid = udidProvider.getClientUdid();
                        JSONObject data = new JSONObject();
                        data.put("old_id", preBdDid);
                        data.put("new_id", bdDid);
                        if (!this.config.isRestricted()) {
                            String openUdid = udidProvider.getOpenUdid(true);
                            data.put("openudid", openUdid);
                        }
                        data.put("clientudid", clientUdid);
                        Listener listener = appInfo.getListener();
                        if (listener != null) {
                            listener.onEvent("did_change", data);
                        }
                    }
                    didChanged = true;
                }
            }
            // Read before updateHeader so that iid_change and iidUpdated can compare against the
            // old value. updateHeader returns false for an unchanged id, so in that case nothing
            // is stored or sent.
            String preInstallId = header.optString("install_id", "");
            if (hasInstallId && updateHeader("install_id", installId)) {
                deviceStore.put("install_id", installId);
                if (!TextUtils.isEmpty(preInstallId)) {
                    JSONObject data = new JSONObject();
                    data.put("old_id", preInstallId);
                    data.put("new_id", installId);
                    Listener listener = appInfo.getListener();
                    if (listener != null) {
                        listener.onEvent("iid_change", data);
                    }
                }
                bRe = true;
                didChanged = true;
            }

            // These two keys are written even when the response values are empty.
            editor.putString("device_id", bdDid);
            editor.putString("install_id", installId);
            // An ssid change is stored and raises a HeaderChangedEvent, but it has no change event
            // of its own.
            String preSsid = header.optString("ssid", "");
            if (hasSsid && updateHeader("ssid", ssid)) {
                deviceStore.put("ssid", ssid);
                didChanged = true;
                bRe = true;
            }
            AppInfo appInfo = this.appInfo;
            String appLanguage = appInfo.getAppLanguage();
            String appRegion = appInfo.getAppRegion();
            // Language and region are written only when non-empty, so an empty value keeps the
            // earlier stored one.
            if (!TextUtils.isEmpty(appLanguage)) {
                prefsEditor.putString("app_language", appLanguage);
            }
            if (!TextUtils.isEmpty(appRegion)) {
                prefsEditor.putString("app_region", appRegion);
            }
            prefsEditor.apply();
            editor.apply();
            Registrar registrar = ServiceLocator.get(Registrar.class);
            registrar.register(token, config);

            // didUpdated needs a non-empty new id that differs from the stored one; iidUpdated
            // compares against the header value read before the update.
            boolean didUpdated = !TextUtils.equals(bdDid, preBdDid) && !TextUtils.isEmpty(bdDid);
            boolean iidUpdated =
                    !TextUtils.equals(installId, preInstallId) && !TextUtils.isEmpty(installId);

            if (bRe) {
                EventBus.post(new HeaderChangedEvent(header));
            }

            // sendDeviceInfoEvent calls getDeviceInfo, which blocks until runInit has finished.
            if (didUpdated || iidUpdated) {
                sendDeviceInfoEvent();
            }

            if (didUpdated || iidUpdated) {
                OneKeyMigrator.saveState(context, null, false);
            }
            Tracker.getInstance().onIdsUpdated(didChanged, preBdDid, bdDid, preInstallId, installId, preSsid, ssid);
        } catch (JSONException e) {
            Logger.error(e);
        }
        boolean registered = false;
        // RegisterEvent is posted only for a complete response, after the ids have been stored.
        if (statsDidSuccess && hasInstallId) {
            registered = true;
        }
        if (registered) {
            EventBus.post(new RegisterEvent(json));
        }
        return registered;
    }

    /**
     * runInit runs on a ThreadUtils thread, so getDeviceInfo and sendDeviceInfoEvent wait until it
     * ends. The header stays empty until loadHeader fills it.
     */
    public InstallManager(Context context, AppInfo appInfo, Config config) {
        this.context = context;
        this.config = config;
        this.appInfo = appInfo;
        header = new JSONObject();
        headerUpdater = new HeaderUpdater(appInfo);
        deviceStore = createIdStore(context, config);
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                runInit();
            }
        });
    }

    /**
     * The default store is backed by the config's SharedPreferences. When a factory is registered
     * with ServiceLocator, callers get the store it wraps instead.
     */
    private IdStore createIdStore(Context context, Config config) {
        IdStoreFactory factory = ServiceLocator.get(IdStoreFactory.class);
        IdStore defaultStore = new DefaultIdStore(context, config.getSharedPreferences(context));
        if (factory != null) {
            return factory.wrap(IdStore.class, defaultStore);
        }
        return defaultStore;
    }

    /**
     * Replaces the config and the IdStore, then puts in new instances of the four components that
     * take the config. If this runs before the first loadHeader, these four take the first slots
     * in the map, and loadHeader later replaces them in place. register_time is reset to 0. With
     * syncConfig, the header is reloaded and announced and the device info is posted, which may
     * block on runInit.
     */
    public void init(Config config, boolean syncConfig) {
        this.config = config;
        deviceStore = createIdStore(context, config);
        DeviceInfoHelper.sync(context, config, appInfo);
        synchronized (components) {
            components.put(DidComponent.class, new DidComponent(appInfo, config));
            components.put(InstallIdComponent.class,
                    new InstallIdComponent(context, appInfo, config));
            components.put(SsidComponent.class,
                    new SsidComponent(context, appInfo, config));
            components.put(UdidComponent.class, new UdidComponent(context));
        }
        SharedPreferences prefs = config.getSharedPreferences(context);
        prefs.edit().putLong("register_time", 0).apply();
        if (syncConfig) {
            loadHeader();
            EventBus.post(new HeaderChangedEvent(header));
            sendDeviceInfoEvent();
        }
    }

    private String getBdDid() {
        return deviceStore.get("bd_did");
    }

    @WorkerThread
    private boolean migrateOneKey(Context context, Config config) {
        // When the feature is off, no migrator is created or reset.
        if (!appInfo.isOneKeyMigrateEnabled()) {
            Logger.debug("disable OneKeyMigrateDetect");
            return false;
        }
        OneKeyMigrator migrator =
                new OneKeyMigrator(context);
        boolean isMigrate = migrator.isOneKeyMigrate();
        Logger.debug(
                "is one key migrate：" + isMigrate);
        if (isMigrate) {
            // The current bd_did is handed to saveState before the clearing steps below remove it
            // from the stores.
            OneKeyMigrator.saveState(context, getBdDid(), true);

            AppInfo appInfo = this.appInfo;
            Cleaner.clear(context);
            Utils.removeKeys(appInfo.getSharedPreferences(), new String[]{"device_id", "bd_did", "install_id", "device_token"});
            Utils.removeKeys(config.getSharedPreferences(context),
                    new String[]{"device_id", "bd_did", "install_id", "device_token"});
            // Only this preferences access is guarded; a failure here is printed and does not stop
            // the remaining clearing.
            try {
                Utils.removeKeys(context.getSharedPreferences("", 0),
                        new String[]{"clientudid", "openudid", "serial_number"});
            } catch (Exception e) {
                e.printStackTrace();
            }
            Utils.removeKeys(IdPrefs.get(context),
                    new String[]{"clientudid", "openudid", "serial_number"});
            InstallCleaner.clear(context);
            OaidHelper.getInstance(context).reset();
        }

        // Runs whether or not a migration was detected.
        migrator.reset();

        // A true result makes runInit skip Initializer.initialize.
        return isMigrate;
    }

    /**
     * Waits on readyLock until runInit has finished. An interrupt is logged and the wait resumes,
     * so the method cannot return early. A missing bd_did or install id becomes an empty string,
     * while the udids and ssid are passed through as read.
     */
    public DeviceInfo getDeviceInfo() {
        synchronized (readyLock) {
            while (!ready) {
                try {
                    readyLock.wait();
                } catch (InterruptedException e) {
                    Logger.error(e);
                }
            }
        }

        String bdDid = getBdDid();
        String installId = deviceStore.get("install_id");
        String openUdid = IdPrefs.get(context).getString("openudid", null);
        String clientUdid = IdPrefs.get(context).getString("clientudid", null);
        String ssid = deviceStore.get("ssid");

        DeviceInfo result = new DeviceInfo();
        result.setBdDid(TextUtils.isEmpty(bdDid) ? "" : bdDid);
        result.setInstallId(TextUtils.isEmpty(installId) ? "" : installId);
        result.setClientudid(clientUdid);
        result.setOpenudid(openUdid);
        result.setSsid(ssid);

        return result;
    }

    /**
     * Compares the stored app version with the current one. Nothing stored, as before the first
     * saveRegisterInfo, counts as changed.
     */
    public boolean isAppVersionChanged() {
        return !TextUtils.equals(IdPrefs.get(
                context).getString("", null),
                String.valueOf(appInfo.getAppVersion()));
    }

    /**
     * A missing dr_channel reads as null, which counts as unchanged only when the current channel
     * is null too.
     */
    public boolean isChannelChanged() {
        return !TextUtils.equals(IdPrefs.get(
                context).getString("dr_channel", null),
                appInfo.getChannel());
    }

    /**
     * Returns 0 without both an install id and either a device_id or a bd_did, 1 when the stored
     * version code matches the header's, and 2 otherwise. Example: stored 120 with header 121
     * gives 2. The header default of -1 never matches the 0 that saveRegisterInfo stores when
     * version_code is absent, so that case gives 2.
     */
    public int getRegisterState() {
        String deviceId = header.optString("device_id", "");
        String installId = header.optString("install_id", "");
        String bdDid = header.optString("bd_did", "");
        if (!(Utils.isValid(deviceId) || Utils.isValid(bdDid))
                || !Utils.isValid(installId)) {
            return 0;
        }
        SharedPreferences prefs = IdPrefs.get(context);
        if (prefs.getLong("dr_install_vc", 0)
                == header.optLong("version_code", -1)) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    public JSONObject getHeader() {
        return header;
    }

    /**
     * Hands the header to HeaderUpdater; a JSONException is only printed.
     */
    public void saveHeader(JSONObject header, Config config) {
        try {
            headerUpdater.update(header, config);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The finally block sets ready even when migration or initialization throws, so getDeviceInfo
     * callers are released.
     */
    public void runInit() {
        Context context = this.context;
        try {
            if (!migrateOneKey(context, config)) {
                Initializer.initialize(context, config, appInfo);
            }
        } finally {
            synchronized (readyLock) {
                ready = true;
                readyLock.notifyAll();
            }
        }
    }

    /**
     * Posts only when both ids are non-empty, and blocks in getDeviceInfo until runInit has
     * finished.
     */
    public void sendDeviceInfoEvent() {
        DeviceInfo info = getDeviceInfo();
        boolean deviceIdEmpty = TextUtils.isEmpty(info.getDeviceId());
        if (!deviceIdEmpty && !TextUtils.isEmpty(info.getInstallId())) {
            EventBus.post(new DeviceInfoEvent(info));
        }
    }

    /**
     * Only the first call runs the sync; init syncs on its own regardless of this flag.
     */
    public void startSync() {
        if (!syncStarted.getAndSet(true)) {
            DeviceInfoHelper.sync(context, config, appInfo);
        }
    }

}
