package uistore.fieldsystem.submarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import gl.RecordingGL;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.Texture;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(Action.SHARED_PREFS_NAME, Context.MODE_PRIVATE);

	/** The sprites drawn with a texture in the last frame, or -1 where it had no batch. */
	private static int sprites(WallpaperHost host, Texture texture) {
		int count = -1;
		for (RecordingGL.Draw draw : host.gl.draws) {
			if (draw.texture == texture.textureId) count = Math.max(count, 0) + draw.count / 6;
		}
		return count;
	}

	/** The x and y of a sprite's centre in the last frame's batch of a texture. */
	private static float[] centre(WallpaperHost host, Texture texture, int sprite) {
		for (RecordingGL.Draw draw : host.gl.draws) {
			if (draw.texture != texture.textureId) continue;
			float x = 0, y = 0;
			for (int i = 0; i < 4; i++) {
				x += draw.vertices[sprite * 8 + i * 2] / 4;
				y += draw.vertices[sprite * 8 + i * 2 + 1] / 4;
			}
			return new float[] {x, y};
		}
		throw new AssertionError("no batch of texture " + texture.textureId);
	}

	@Test
	public void sceneDrawsAsTheSettingsSay() {
		WallpaperHost host = new WallpaperHost(false, 1080, 1920);
		host.frames(1);
		assertEquals(9, host.gl.textures);
		// Defaults: strong light, no blue filter, no waves.
		assertEquals(2, sprites(host, Assets.base2));
		assertEquals(-1, sprites(host, Assets.base6));
		assertEquals(1, sprites(host, Assets.base7));

		prefs.edit().putString("select_yuragi_key", "0").putString("select_blue_key", "0")
				.putString("select_shine_key", "0").commit();
		host.frames(1);
		assertEquals(1, sprites(host, Assets.base6));
		assertEquals(4, sprites(host, Assets.base2));
		assertEquals(2, sprites(host, Assets.base7));

		prefs.edit().putBoolean("Dolphin_key", true).putBoolean("Shark_key", true).putBoolean("Manta_key", true)
				.putBoolean("Turtle_key", true).putBoolean("Person_key", true).putBoolean("StickMan_key", true).commit();
		// Seeded, the creatures come the same way on every run: all within 3500 frames.
		ReflectionHelpers.setField(host.engine, "Rand", new Random(4));

		// Each creature swims and is drawn in its own batch, beside that batch's dummy sprite.
		String[] creatures = {"DolphinFlag", "DolphinRFlag", "SharkFlag", "HumanFlag", "TurtleFlag", "MantaFlag", "StickMFlag"};
		List<String> seen = new ArrayList<>();
		int most1 = 0, most3 = 0, most4 = 0;
		boolean manta = false;
		for (int frame = 0; frame < 3500; frame++) {
			host.frames(1);
			for (String creature : creatures) {
				if ((Boolean) ReflectionHelpers.getField(host.engine, creature) && !seen.contains(creature)) seen.add(creature);
			}
			most1 = Math.max(most1, sprites(host, Assets.base1));
			most3 = Math.max(most3, sprites(host, Assets.base3));
			most4 = Math.max(most4, sprites(host, Assets.base4));
			manta |= sprites(host, Assets.base5_1) == 1;
		}
		assertEquals(creatures.length, seen.size());
		assertTrue(most1 >= 4);
		assertTrue(most3 >= 3);
		assertEquals(2, most4);
		assertTrue(manta);

		host.engine.onVisibilityChanged(false);
		host.engine.onDestroy();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MyAnalytics");
		assertEquals("stop uistore.fieldsystem.submarine", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void scrollShiftsTheLayersAtTheirRatesEased() {
		// Portrait 1080x1920: the 1024 canvas is scaled by 1.875 and 448 of its width lie beyond
		// the screen.
		WallpaperHost host = new WallpaperHost(false, 1080, 1920);
		host.engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
		host.frames(200);
		assertEquals(0f, centre(host, Assets.base1, 0)[0] - 512, 0.5f);

		host.engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
		host.frames(1);
		float firstStep = centre(host, Assets.base1, 0)[0] - 512;
		assertTrue(firstStep < 0 && firstStep > -224);
		host.frames(200);
		assertEquals(-224f, centre(host, Assets.base1, 0)[0] - 512, 0.5f);
		assertEquals(-336f, centre(host, Assets.base2, 0)[0] - 410, 0.5f);
		assertEquals(-448f, centre(host, Assets.base2, 1)[0] - 512, 0.5f);

		// The picker's preview shows the preview x, whatever the offsets.
		WallpaperHost preview = new WallpaperHost(true, 1080, 1920);
		preview.engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
		preview.frames(200);
		assertEquals(-112f, centre(preview, Assets.base1, 0)[0] - 512, 0.5f);
	}

	@Test
	public void touchStartsBubblesThatRiseShrinkAndGo() {
		WallpaperHost host = new WallpaperHost(false, 1080, 1920);
		host.engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
		host.frames(200);
		long now = SystemClock.uptimeMillis();
		host.engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540f, 960f, 0));
		host.frames(1);
		assertEquals(3, sprites(host, Assets.base7));
		// The finger is at canvas x 288 + 448 (the scroll) and y 512; the 60 unit bubble starts
		// with its corner there, drawn shifted back by the scroll.
		float[] start = centre(host, Assets.base7, 1);
		assertEquals(288f + 30f, start[0], 4f);
		assertEquals(512f + 30f, start[1], 4f);

		host.frames(100);
		float[] later = centre(host, Assets.base7, 1);
		assertTrue(later[1] < start[1] - 50);
		host.frames(120);
		assertEquals(1, sprites(host, Assets.base7));
	}

	@Test
	public void bubbleJitterTurnsBackTowardItsLine() {
		WallpaperHost host = new WallpaperHost(false, 1080, 1920);
		ReflectionHelpers.setField(host.engine, "Rand", new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		});
		((float[]) ReflectionHelpers.getField(host.engine, "BubbleBaseX"))[0] = 100;
		((float[]) ReflectionHelpers.getField(host.engine, "BubbleBaseY"))[0] = 100;
		MvObj bubble = new MvObj(60, 60);
		bubble.nowX = 100;
		bubble.nowY = 80;
		host.engine.random_mv(bubble, 3, 0);
		// Above its line, so it goes down, as screen y grows downward.
		assertEquals(100f, bubble.nowX, 1e-4f);
		assertEquals(103f, bubble.nowY, 1e-4f);
	}

	@Test
	public void settingsChangeReachesTheRunningEngine() {
		WallpaperHost host = new WallpaperHost(false, 1080, 1920);
		host.frames(2);
		assertEquals(1.62, (Double) ReflectionHelpers.getField(host.engine, "animalSpd"), 1e-9);
		prefs.edit().putString("select_spd_key", "0").commit();
		host.frames(1);
		assertEquals(0.9, (Double) ReflectionHelpers.getField(host.engine, "animalSpd"), 1e-9);
	}
}
