package jp.co.fieldsystem.livewallpaper_lib;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * A settings screen whose preferences are kept in the SharedPreferences named by its subclass.
 */
public class MySetting extends PreferenceActivity {

	protected void onCreate(Bundle savedInstanceState, String prefsName) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(prefsName);
		getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
	}
}
