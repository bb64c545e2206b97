// Stand-in for the install-report SDK's collector: it reads the real values from the Context; the
// report itself goes to AppInfoTask's stand-in server.
package appinfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class AppInfoCollector {
    public final Context context;
    public String packageName;
    public long apkLastModified;
    public Exception packageInfoError;
    public String details;
    public String simOperatorName;
    public Exception simOperatorError;
    public String simCountryIso;
    public Exception simCountryError;
    public String identifier = "";

    public AppInfoCollector(Context context) {
        this.context = context;
    }

    /** The device's maker, model and Android version. */
    public void collectDetails() {
        details = Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** The device's id, or "" when it has none. */
    public void loadIdentifier() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        identifier = id == null ? "" : id;
    }

    public void markComplete() {
        context.getSharedPreferences("IntrospectPrefsFile", Context.MODE_PRIVATE).edit()
                .putBoolean("introspectionComplete", true).commit();
    }
}
