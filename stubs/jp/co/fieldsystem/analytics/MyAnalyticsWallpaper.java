/*
 * Stand-in for the maker's analytics of a live wallpaper's engine, which can't be had here: it
 * only logs, as MyAnalytics does.
 */
package jp.co.fieldsystem.analytics;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

public class MyAnalyticsWallpaper extends MyAnalytics {

	public MyAnalyticsWallpaper(Context context, WallpaperService.Engine engine) {
		super(context);
	}
}
