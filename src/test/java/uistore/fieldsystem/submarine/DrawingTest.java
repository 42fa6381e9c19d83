/*
 * Checks the drawing helpers on a recording GL. A TextureRegion turns a pixel rectangle of the
 * sheet into texture coordinates, Animation picks a frame from elapsed seconds in its looping and
 * play-once modes, and SpriteBatcherAlpha writes the expected corners and colours into one
 * recorded draw. JUnit builds a new instance for each test, so every test gets its own RecordingGL
 * and a freshly uploaded sheet, and a test's draws hold only its own batches.
 */
package uistore.fieldsystem.submarine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gl.RecordingGL;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.Animation;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.SpriteBatcherAlpha;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.Texture;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.TextureRegion;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
	private final RecordingGL gl = new RecordingGL();
	/**
	 * Texture decodes with inScaled off, so width and height are the pixels of the base1 file; the
	 * coordinate checks below need it to be 1024 by 1024.
	 */
	private final Texture sheet = new Texture(gl.gl, RuntimeEnvironment.getApplication().getResources(), R.drawable.base1);

	@Test
	public void regionKeepsTextureCoordinates() {
		assertEquals(1024, sheet.width);
		// Worked through: u1 = 512 / 1024 = 0.5, v1 = 256 / 1024 = 0.25, u2 = (512 + 256) / 1024 =
		// 0.75, v2 = (256 + 128) / 1024 = 0.375. Every result is exact in binary, so the tolerance
		// can be 0.
		TextureRegion region = new TextureRegion(sheet, 512, 256, 256, 128);
		assertEquals(0.5f, region.u1, 0f);
		assertEquals(0.25f, region.v1, 0f);
		assertEquals(0.75f, region.u2, 0f);
		assertEquals(0.375f, region.v2, 0f);
	}

	@Test
	public void animationLoopsOrPlaysOnce() {
		TextureRegion[] frames = new TextureRegion[4];
		for (int i = 0; i < frames.length; i++) frames[i] = new TextureRegion(sheet, i * 10, 0, 10, 10);
		// Each of the four frames lasts 0.05 seconds.
		Animation animation = new Animation(0.05f, frames);

		// Loop mode: 0.26 / 0.05 gives frame 5, and 5 % 4 = 1.
		assertSame(frames[1], animation.getKeyFrame(0.26f, 0));
		assertEquals(1, animation.nowImage);
		assertFalse(animation.isLoopEnd);

		// Play-once mode: 0.11 / 0.05 gives frame 2, below the four frames, so the animation has
		// not ended.
		assertSame(frames[2], animation.getKeyFrame(0.11f, 1));
		assertFalse(animation.isLoopEnd);
		// 0.16 / 0.05 gives frame 3, the last one, but 3 is still less than 4, so isLoopEnd stays
		// false.
		assertSame(frames[3], animation.getKeyFrame(0.16f, 1));
		assertFalse(animation.isLoopEnd);
		// 5000 / 0.05 gives frame 100000, which is clamped to the last index 3 and sets isLoopEnd.
		assertSame(frames[3], animation.getKeyFrame(5000f, 1));
		assertEquals(3, animation.nowImage);
		assertTrue(animation.isLoopEnd);
		// Played again from the start, as the manta's sheets are.
		animation.getKeyFrame(0f, 1);
		// getKeyFrame sets isLoopEnd afresh on every call, so resetting the time alone restarts a
		// play-once animation.
		assertFalse(animation.isLoopEnd);
	}

	@Test
	public void batcherPlacesRotatesMirrorsAndFades() {
		// Room for ten sprites; the test fills four of them.
		SpriteBatcherAlpha batcher = new SpriteBatcherAlpha(gl.gl, 10);
		TextureRegion region = new TextureRegion(sheet, 0, 0, 512, 512);
		batcher.beginBatch(sheet);
		batcher.drawSprite(10, 20, 40, 60, 1, region);
		// With cos 0 and sin 1 about the centre (30, 50), the top-left corner (dx -20, dy -30)
		// goes to (30 + 30, 50 - 20) = (60, 30).
		batcher.drawSprite(10, 20, 40, 60, 90, 1, region);
		// halfWidth becomes -20 and the centre x becomes -10, so the corners land at -10 ± 20,
		// that is at 10 and at -30.
		batcher.drawSprite(10, 20, -40, 60, 0.5f, region);
		batcher.drawSprite(10, 20, 40, 60, 0, 0.5f, true, region);
		batcher.endBatch();

		// endBatch makes a single glDrawElements call, so the whole batch is the first recorded
		// draw.
		RecordingGL.Draw draw = gl.draws.get(0);
		assertEquals(sheet.textureId, draw.texture);
		// Each sprite uses six indices, two triangles over its four corners.
		assertEquals(4 * 6, draw.count);
		float[] v = draw.vertices;
		// Top left, top right, bottom right, bottom left; y grows downward.
		assertArrayEquals(new float[] {10, 20, 50, 20, 50, 80, 10, 80}, slice(v, 0, 8), 1e-4f);
		// 90 degrees about the centre (30, 50).
		assertArrayEquals(new float[] {60, 30, 60, 70, 0, 70, 0, 30}, slice(v, 8, 8), 1e-4f);
		// A negative width mirrors the sprite to the left of x.
		assertArrayEquals(new float[] {10, 20, -30, 20, -30, 80, 10, 80}, slice(v, 16, 8), 1e-4f);

		// Alpha alone thins the coverage; the bubbles' flag fades the colour too.
		assertArrayEquals(new float[] {1, 1, 1, 0.5f}, slice(draw.colors, 2 * 16, 4), 0f);
		// The fourth sprite's colours start at float 3 * 16; with fadeColor set, the shade takes
		// the alpha 0.5.
		assertArrayEquals(new float[] {0.5f, 0.5f, 0.5f, 0.5f}, slice(draw.colors, 3 * 16, 4), 0f);
	}

	/**
	 * Copies length floats from start, so that a single sprite's corners or colours can be
	 * compared as an array.
	 */
	private static float[] slice(float[] from, int start, int length) {
		float[] part = new float[length];
		System.arraycopy(from, start, part, 0, length);
		return part;
	}
}
