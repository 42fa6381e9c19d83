package jp.co.fieldsystem.livewallpaper_lib_drawlogic;

/**
 * A rectangle of a texture, given in its pixels and kept as texture coordinates.
 */
public class TextureRegion {
	public final Texture texture;
	public final float u1, v1, u2, v2;

	public TextureRegion(Texture texture, float x, float y, float width, float height) {
		this.texture = texture;
		u1 = x / texture.width;
		v1 = y / texture.height;
		u2 = (x + width) / texture.width;
		v2 = (y + height) / texture.height;
	}
}
