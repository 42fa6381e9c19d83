/*
 * Settings screen that passes the wallpaper's shared-preferences name to the MySetting base and
 * then adds the preference items from the settings XML.
 */
package uistore.fieldsystem.submarine;

import android.os.Bundle;

import jp.co.fieldsystem.livewallpaper_lib.MySetting;

/**
 * プリファレンス
 *
 */
public class Setting extends MySetting {
    /*
     * (非 Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, Action.SHARED_PREFS_NAME);
        addPreferencesFromResource(R.xml.settings);
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
