package jp.co.fieldsystem.livewallpaper_lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A live wallpaper drawn with OpenGL ES 1.x. Each engine renders on its own surface through a
 * GLSurfaceView and hands the frames to the hooks of its subclass.
 */
public abstract class MyWallpaperService extends WallpaperService {

	public abstract class MyEngine extends Engine
			implements GLSurfaceView.Renderer, SharedPreferences.OnSharedPreferenceChangeListener {
		/** Each frame the eased offset covers oneTime / EASE_MILLIS of what is left of a scroll. */
		private static final float EASE_MILLIS = 250f;

		protected Context myContext;
		private WallpaperGLSurfaceView glView;
		private SharedPreferences prefs;

		private float previewX;
		private int viewWidth, viewHeight;
		private int bgColor;
		private boolean easing;

		private int surfaceWidth, surfaceHeight;
		private float uiPer = 1f;
		private float xOffset, yOffset, easeX;
		private long lastTime;

		public MyEngine(Context context) {
			myContext = context;
			unsetAll();
		}

		/** The GL surface is created: load the textures. */
		public abstract void startAction(GL10 gl);

		/** The surface has its size in pixels. */
		public abstract void reStartAction(int width, int height);

		/** Every frame, before custom2DAction; scX and scY are the home screen's scroll offsets. */
		public abstract void roopAction(long nowTime, long oneTime, float scX, float scY);

		/**
		 * Every frame, once the screen is cleared and a 2D projection in pixels, y growing
		 * downward, is set. nowTime is in ms and oneTime the ms since the last frame; easeX is the
		 * eased x offset.
		 */
		public abstract void custom2DAction(GL10 gl, long nowTime, long oneTime,
				float xOffset, float yOffset, float easeX);

		/** A touch: mode is the MotionEvent action, x and y the point on the canvas. */
		public abstract void touchAction(int mode, int x, int y);

		/** A key of the preferences named prefName() has changed. */
		public abstract void prefChangeAction(String key);

		public abstract String prefName();

		/** Back to the defaults: no easing, a black background, the 1024 canvas. */
		public void unsetAll() {
			previewX = 0.5f;
			viewWidth = 1024;
			viewHeight = 1024;
			easeX = 0.5f;
			bgColor = 0xff000000;
			easing = false;
		}

		/** The x offset shown in the picker's preview, where no home screen scrolls. */
		public void setPreviewX(float previewX) {
			this.previewX = previewX;
		}

		/** The canvas, in its own units, and the x offset that the eased offset starts from. */
		public void setViewSize(int width, int height, float startOffset) {
			viewWidth = width;
			viewHeight = height;
			easeX = startOffset;
		}

		public void setBgColor(int colorResource) {
			bgColor = myContext.getResources().getColor(colorResource);
		}

		/** The layers follow a scroll smoothly instead of jumping. */
		public void setAllEasing() {
			easing = true;
		}

		/** The scale from canvas units to screen pixels; the canvas covers the whole screen. */
		public float getUiPer() {
			return uiPer;
		}

		/**
		 * A layer's horizontal shift in canvas units for the eased offset: the part of the canvas
		 * beyond the screen's width, times rate (1 for the front layers, less for those behind).
		 */
		public float getEaseEach(float rate, int direction) {
			float overflow = viewWidth - surfaceWidth / uiPer;
			return -direction * rate * easeX * overflow;
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			glView = new WallpaperGLSurfaceView(myContext);
			glView.setRenderer(this);
			prefs = myContext.getSharedPreferences(prefName(), Context.MODE_PRIVATE);
			prefs.registerOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			prefs.unregisterOnSharedPreferenceChangeListener(this);
			glView.onDestroy();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) {
				glView.onResume();
			} else {
				glView.onPause();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			this.xOffset = xOffset;
			this.yOffset = yOffset;
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			touchAction(event.getAction(), (int) (event.getX() / uiPer - getEaseEach(1f, 1)),
					(int) (event.getY() / uiPer));
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			prefChangeAction(key);
		}

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			lastTime = 0;
			startAction(gl);
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			surfaceWidth = width;
			surfaceHeight = height;
			uiPer = Math.max((float) width / viewWidth, (float) height / viewHeight);
			gl.glViewport(0, 0, width, height);
			reStartAction(width, height);
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			long nowTime = SystemClock.uptimeMillis();
			long oneTime = lastTime == 0 ? 0 : nowTime - lastTime;
			lastTime = nowTime;
			float target = isPreview() ? previewX : xOffset;
			easeX = easing ? easeX + (target - easeX) * Math.min(1f, oneTime / EASE_MILLIS) : target;

			gl.glClearColor(((bgColor >> 16) & 0xff) / 255f, ((bgColor >> 8) & 0xff) / 255f,
					(bgColor & 0xff) / 255f, 1f);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			gl.glMatrixMode(GL10.GL_PROJECTION);
			gl.glLoadIdentity();
			gl.glOrthof(0, surfaceWidth, surfaceHeight, 0, 1, -1);
			gl.glMatrixMode(GL10.GL_MODELVIEW);
			gl.glLoadIdentity();

			roopAction(nowTime, oneTime, xOffset, yOffset);
			custom2DAction(gl, nowTime, oneTime, xOffset, yOffset, easeX);
		}

		/**
		 * Draws on the engine's surface: its holder is the engine's, so the surface's callbacks
		 * reach it, and it leaves with the engine.
		 */
		private class WallpaperGLSurfaceView extends GLSurfaceView {
			WallpaperGLSurfaceView(Context context) {
				super(context);
			}

			@Override
			public SurfaceHolder getHolder() {
				return MyEngine.this.getSurfaceHolder();
			}

			void onDestroy() {
				super.onDetachedFromWindow();
			}
		}
	}
}
