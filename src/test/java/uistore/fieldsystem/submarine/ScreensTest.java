/*
 * Drives the app's screens under Robolectric as a user would. The tests cover the launcher
 * activity and its fallback dialog, the settings list with its background choice and animal
 * checkbox dialog, and the shortcut entry. Choices are read back from the SharedPreferences file
 * named by Action.SHARED_PREFS_NAME, the file the screens write. After each click the main looper
 * is idled, so posted clicks and dialog work finish before the assertions run.
 */
package uistore.fieldsystem.submarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * The same file that the settings screen and the running engine read.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(Action.SHARED_PREFS_NAME, Context.MODE_PRIVATE);

	@Test
	public void launcherOpensTheLiveWallpaperList() {
		Start start = Robolectric.buildActivity(Start.class).create().get();
		Intent picker = shadowOf(start).getNextStartedActivity();
		// The launcher hands over to the system's live wallpaper list and closes itself.
		assertEquals("com.android.wallpaper.livepicker.LiveWallpaperListActivity", picker.getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void launcherExplainsWhereTheListIsMissing() {
		// With this check on, starting an activity that nothing resolves fails, as on a device
		// without that list, so Start shows its dialog instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Start start = Robolectric.buildActivity(Start.class).create().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Submarine", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("This application is livewallpaper."));
		// The activity stays open until the dialog's positive button is pressed.
		assertFalse(start.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(start.isFinishing());

		Locale.setDefault(Locale.JAPANESE);
		Robolectric.buildActivity(Start.class).create();
		// Under a Japanese default locale the message is expected to come from the Japanese
		// resources.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("このアプリケーション"));
	}

	/** Clicks the first entry of the settings screen that which accepts, as a user would. */
	private static void click(Setting setting, Predicate<Object> which) {
		ListView list = setting.getListView();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (which.test(adapter.getItem(i))) {
				// The position and id are enough for the preference list to open the item, so no
				// row view is passed.
				list.performItemClick(null, i, adapter.getItemId(i));
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		// Fails the test when no entry on the screen matches.
		throw new AssertionError("not listed");
	}

	private static Setting openSettings() {
		// The activity goes through create, start and resume, so the list view and its adapter
		// exist before any item is clicked.
		Setting setting = Robolectric.buildActivity(Setting.class).create().start().resume().get();
		shadowOf(Looper.getMainLooper()).idle();
		return setting;
	}

	@Test
	public void settingsChoiceIsSavedInTheSharedFile() {
		Setting setting = openSettings();
		// Matches by identity against the preference found under its key.
		click(setting, item -> item == setting.findPreference("select_bg_key"));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(2, dialog.getListView().getCount());
		shadowOf(dialog).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		// Picking the first of the two entries stores "0".
		assertEquals("0", prefs.getString("select_bg_key", null));
	}

	private static CheckBox[] openAnimals(Setting setting) {
		// Opens the first ListParts entry in the list.
		click(setting, item -> item instanceof ListParts);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The assertions below show the order of the boxes: cBox0 is sFish_key, cBox1 is
		// Dolphin_key and cBox2 is Shark_key.
		int[] ids = {R.id.cBox0, R.id.cBox1, R.id.cBox2, R.id.cBox3, R.id.cBox4, R.id.cBox5, R.id.cBox6};
		CheckBox[] boxes = new CheckBox[ids.length];
		for (int i = 0; i < ids.length; i++) {
			boxes[i] = dialog.findViewById(ids[i]);
			assertNotNull(boxes[i]);
		}
		return boxes;
	}

	@Test
	public void animalDialogSavesOnOkAndKeepsOnCancel() {
		// commit writes the value before the screen opens, so the dialog binds from it.
		prefs.edit().putBoolean("Shark_key", true).commit();
		Setting setting = openSettings();
		CheckBox[] boxes = openAnimals(setting);
		// sFish_key was never set, yet its box starts checked; the Shark box follows the stored
		// true.
		assertTrue(boxes[0].isChecked());
		assertFalse(boxes[1].isChecked());
		assertTrue(boxes[2].isChecked());
		boxes[1].setChecked(true);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel discards the tick on the Dolphin box.
		assertFalse(prefs.getBoolean("Dolphin_key", false));

		boxes = openAnimals(setting);
		// Reopening binds from the stored values again, so the cancelled tick is gone.
		assertFalse(boxes[1].isChecked());
		boxes[1].setChecked(true);
		boxes[0].setChecked(false);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(prefs.getBoolean("Dolphin_key", false));
		// The default true passed here proves that OK stored false, not that the key is missing.
		assertFalse(prefs.getBoolean("sFish_key", true));
		// OK also writes back the boxes that were left as they were.
		assertTrue(prefs.getBoolean("Shark_key", false));
	}

	@Test
	public void animalDialogMadeWithAStyleBindsToo() {
		prefs.edit().putBoolean("Shark_key", true).commit();
		// Built through the constructor that takes a style argument, outside any screen.
		ListParts parts = new ListParts(RuntimeEnvironment.getApplication(), null, 0);
		assertEquals(R.layout.list_parts, parts.getDialogLayoutResource());
		View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.list_parts, null);
		// Binding the inflated layout directly checks the boxes from the preferences, just as
		// opening the dialog does.
		parts.onBindDialogView(view);
		assertTrue(((CheckBox) view.findViewById(R.id.cBox2)).isChecked());
	}

	@Test
	public void shortcutEntryBroadcastsTheShortcut() {
		Setting setting = openSettings();
		// The shortcut entry is the preference that carries an intent.
		click(setting, item -> item instanceof Preference && ((Preference) item).getIntent() != null);
		Intent started = shadowOf(setting).getNextStartedActivity();
		assertEquals(Shortcut.class.getName(), started.getComponent().getClassName());

		// Shortcut is started with the intent that the settings screen fired.
		Shortcut shortcut = Robolectric.buildActivity(Shortcut.class, started).create().get();
		Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcast.getAction());
		// The shortcut is expected to open the settings screen.
		Intent opens = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Setting.class.getName(), opens.getComponent().getClassName());
		assertEquals("Submarine settings", broadcast.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		// The icon is named in the package:type/name form of resources.
		assertEquals("uistore.fieldsystem.submarine:drawable/icon", icon.resourceName);
		// Shortcut closes once it has broadcast.
		assertTrue(shortcut.isFinishing());
	}
}
