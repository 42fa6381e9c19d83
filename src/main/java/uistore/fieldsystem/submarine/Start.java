/*
 * Entry activity that opens the system's live wallpaper picker and then closes. If that picker is
 * not available, it shows a dialog telling the user how to reach live wallpapers from the home
 * screen and closes when OK is tapped.
 */
package uistore.fieldsystem.submarine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

public class Start extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClassName("com.android.wallpaper.livepicker", "com.android.wallpaper.livepicker.LiveWallpaperListActivity");
		try {
			// ライブ壁紙一覧を開く
			startActivity(intent);
			// finish runs only after the picker has started. When startActivity throws, the
			// activity stays open so the dialog has a window to show in.
			finish();
		} catch (ActivityNotFoundException e) {
			// ライブ壁紙一覧が開けない場合
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle(R.string.app_name);
			// ホーム画面長押し＞壁紙＞ライブ壁紙画面から設定を行うように促す。
			if (Locale.getDefault().getLanguage().equals("ja")) {
				alertDialogBuilder.setMessage("このアプリケーションはライブ壁紙です。\r\nホーム画面長押し⇒「壁紙」⇒「ライブ壁紙」から設定可能です。");
			} else {
				alertDialogBuilder.setMessage("This application is livewallpaper.\r\nHome screen long tap > [Wallpapers] > [Live wallpapers]");
			}
			alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}
	}
}
