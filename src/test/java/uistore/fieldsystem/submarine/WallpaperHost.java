package uistore.fieldsystem.submarine;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import gl.RecordingGL;

/**
 * Does the host's part, as the system's wallpaper picker and a device's GL thread would: binds
 * Action, attaches its engine, gives it a surface and drives its renderer on the recording GL.
 */
class WallpaperHost {
	final RecordingGL gl = new RecordingGL();
	final Action.ActionEngine engine;

	WallpaperHost(boolean preview, int width, int height) {
		Action service = Robolectric.setupService(Action.class);
		engine = (Action.ActionEngine) service.onCreateEngine();
		Object wrapper = Shadow.newInstanceOf("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
		ReflectionHelpers.setField(wrapper, "mIsPreview", preview);
		ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBX_8888, width, height);
		engine.onVisibilityChanged(true);
		engine.onSurfaceCreated(gl.gl, null);
		engine.onSurfaceChanged(gl.gl, width, height);
	}

	/** Draws n frames 16 ms apart; gl.draws then holds the last frame's batches. */
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			gl.draws.clear();
			engine.onDrawFrame(gl.gl);
		}
	}
}
