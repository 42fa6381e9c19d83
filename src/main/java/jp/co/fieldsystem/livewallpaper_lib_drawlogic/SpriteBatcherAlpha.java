package jp.co.fieldsystem.livewallpaper_lib_drawlogic;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects textured quads of one texture, each with its own alpha, and draws them in one
 * glDrawElements call. Positions are in canvas units, y growing downward; x and y are a sprite's
 * top left, and a negative width mirrors it.
 */
public class SpriteBatcherAlpha {
	final GL10 gl;
	final float[] vertices, texCoords, colors;
	final FloatBuffer vertexBuffer, texCoordBuffer, colorBuffer;
	final ShortBuffer indexBuffer;
	int numSprites;

	public SpriteBatcherAlpha(GL10 gl, int maxSprites) {
		this.gl = gl;
		vertices = new float[maxSprites * 4 * 2];
		texCoords = new float[maxSprites * 4 * 2];
		colors = new float[maxSprites * 4 * 4];
		vertexBuffer = floatBuffer(vertices.length);
		texCoordBuffer = floatBuffer(texCoords.length);
		colorBuffer = floatBuffer(colors.length);

		short[] indices = new short[maxSprites * 6];
		for (int i = 0, j = 0; i < indices.length; i += 6, j += 4) {
			indices[i] = (short) j;
			indices[i + 1] = (short) (j + 1);
			indices[i + 2] = (short) (j + 2);
			indices[i + 3] = (short) (j + 2);
			indices[i + 4] = (short) (j + 3);
			indices[i + 5] = (short) j;
		}
		indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		indexBuffer.put(indices).flip();
	}

	private static FloatBuffer floatBuffer(int length) {
		return ByteBuffer.allocateDirect(length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public void beginBatch(Texture texture) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		numSprites = 0;
	}

	public void endBatch() {
		int floats = numSprites * 8;
		vertexBuffer.clear();
		vertexBuffer.put(vertices, 0, floats).flip();
		texCoordBuffer.clear();
		texCoordBuffer.put(texCoords, 0, floats).flip();
		colorBuffer.clear();
		colorBuffer.put(colors, 0, numSprites * 16).flip();

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	public void drawSprite(float x, float y, float width, float height, float alpha, TextureRegion region) {
		drawSprite(x, y, width, height, 0, alpha, false, region);
	}

	public void drawSprite(float x, float y, float width, float height, float angle, float alpha, TextureRegion region) {
		drawSprite(x, y, width, height, angle, alpha, false, region);
	}

	/**
	 * angle is in degrees about the sprite's centre. The blending is for premultiplied textures, so
	 * alpha alone only thins the coverage; fadeColor multiplies the colour by alpha too, and the
	 * sprite fades away.
	 */
	public void drawSprite(float x, float y, float width, float height, float angle, float alpha,
			boolean fadeColor, TextureRegion region) {
		float halfWidth = width / 2, halfHeight = height / 2;
		float centerX = x + halfWidth, centerY = y + halfHeight;
		double rad = Math.toRadians(angle);
		float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		int vi = numSprites * 8;
		vertex(vi, centerX, centerY, -halfWidth, -halfHeight, cos, sin, region.u1, region.v1);
		vertex(vi + 2, centerX, centerY, halfWidth, -halfHeight, cos, sin, region.u2, region.v1);
		vertex(vi + 4, centerX, centerY, halfWidth, halfHeight, cos, sin, region.u2, region.v2);
		vertex(vi + 6, centerX, centerY, -halfWidth, halfHeight, cos, sin, region.u1, region.v2);

		float shade = fadeColor ? alpha : 1;
		for (int ci = numSprites * 16; ci < (numSprites + 1) * 16; ci += 4) {
			colors[ci] = shade;
			colors[ci + 1] = shade;
			colors[ci + 2] = shade;
			colors[ci + 3] = alpha;
		}
		numSprites++;
	}

	/** One corner, dx and dy from the centre before the rotation. */
	private void vertex(int index, float centerX, float centerY, float dx, float dy, float cos, float sin,
			float u, float v) {
		vertices[index] = centerX + dx * cos - dy * sin;
		vertices[index + 1] = centerY + dx * sin + dy * cos;
		texCoords[index] = u;
		texCoords[index + 1] = v;
	}
}
