/*
 * Stand-in for the maker's analytics service, which can't be had here: it only logs what the
 * wallpaper reports.
 */
package jp.co.fieldsystem.analytics;

import android.content.Context;
import android.util.Log;

public class MyAnalytics {
	static final String TAG = "MyAnalytics";
	private final String app;

	public MyAnalytics(Context context) {
		app = context.getPackageName();
	}

	public void startAnalytics() {
		Log.i(TAG, "start " + app);
	}

	public void checkEvent() {
		Log.i(TAG, "event " + app);
	}

	public void stopAnalytics() {
		Log.i(TAG, "stop " + app);
	}
}
