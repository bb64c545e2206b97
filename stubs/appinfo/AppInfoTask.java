// Stand-in for the install-report SDK's task: the report server is not rebuilt, so the report is
// logged, and the collector is then marked complete.
package appinfo;

import android.os.AsyncTask;
import android.util.Log;

public final class AppInfoTask extends AsyncTask<AppInfoCollector, Void, Void> {
    @Override
    protected Void doInBackground(AppInfoCollector... collectors) {
        AppInfoCollector c = collectors[0];
        Log.i("AppInfo", "report: " + c.identifier + " " + c.packageName + " " + c.apkLastModified
                + " " + c.details + " " + c.simOperatorName + " " + c.simCountryIso);
        c.markComplete();
        return null;
    }
}
