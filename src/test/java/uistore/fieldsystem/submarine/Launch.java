/*
 * Walks through the whole app under Robolectric and prints what it did, with no assertions. It
 * opens the launcher activity, then runs a non-preview wallpaper engine through WallpaperHost for
 * 300 frames with a scroll and a touch between them, then opens the settings screen. The engine is
 * destroyed before the settings screen opens.
 */
package uistore.fieldsystem.submarine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.MotionEvent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gl.RecordingGL;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.Texture;

/**
 * The start: does the host's part as a phone would (the launcher, the wallpaper picker, a GL
 * thread) and prints what the app did. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() {
		Start start = Robolectric.buildActivity(Start.class).create().get();
		// The launcher activity only starts another activity, and this prints that activity's
		// component.
		System.out.println("Launcher icon: opens " + shadowOf(start).getNextStartedActivity().getComponent().flattenToShortString());

		// A portrait 1080x1920 surface, not the picker's preview.
		WallpaperHost host = new WallpaperHost(false, 1080, 1920);
		host.engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
		// Each frame advances the clock by 16 ms, so 150 frames let the eased offset settle before
		// the scroll.
		host.frames(150);
		host.engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, 0, 0);
		long now = SystemClock.uptimeMillis();
		// The engine scales the screen point into canvas units and adds back the current scroll
		// shift before its subclass sees the touch.
		host.engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540f, 1200f, 0));
		host.frames(150);
		System.out.println("Live wallpaper: " + host.gl.textures + " textures loaded; 300 frames drawn at 1080x1920,"
				+ " scrolled from the first page to the middle one, touched once");

		// textures and names are parallel arrays, so textures[i] is printed as names[i]; keep them
		// in the same order.
		Texture[] textures = {Assets.base1, Assets.base2, Assets.base3, Assets.base4, Assets.base5_1,
				Assets.base5_2, Assets.base5_3, Assets.base6, Assets.base7};
		String[] names = {"base1", "base2", "base3", "base4", "base5_1", "base5_2", "base5_3", "base6", "base7"};
		List<String> drawn = new ArrayList<>();
		for (RecordingGL.Draw draw : host.gl.draws) {
			for (int i = 0; i < textures.length; i++) {
				// draw.count is the number of indices, six per sprite. A texture drawn in several
				// batches appears once for each batch.
				if (textures[i].textureId == draw.texture) drawn.add(names[i] + " " + draw.count / 6);
			}
		}
		System.out.println("Last frame, sprites drawn per texture: " + String.join(", ", drawn));
		// Ends the engine, which unregisters its preference listener and detaches its GL view.
		host.engine.onDestroy();

		Setting setting = Robolectric.buildActivity(Setting.class).create().start().resume().get();
		// Runs the work posted to the main looper, so the preference list is filled before it is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		ListAdapter items = setting.getListView().getAdapter();
		List<String> listed = new ArrayList<>();
		for (int i = 0; i < items.getCount(); i++) {
			Preference item = (Preference) items.getItem(i);
			// List preferences also show their current entry; the other entries show only their
			// titles.
			String value = item instanceof ListPreference ? " = " + ((ListPreference) item).getEntry() : "";
			listed.add(item.getTitle() + value);
		}
		System.out.println("Settings screen: " + String.join("; ", listed));
	}
}
