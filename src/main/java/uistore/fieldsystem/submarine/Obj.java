/*
 * Base state for every drawn object: size, position, alpha, scale, rotation, visibility and image
 * index. Subclasses change these each step, and getWidth/getHeight return the size times the
 * current scale.
 */
package uistore.fieldsystem.submarine;

public class Obj {
	public float baseWidth;
	public float baseHeight;
	public float nowX;
	public float nowY;
	public float nowAlpha;
	public float nowScaleX;
	public float nowScaleY;
	public float nowDegrees;
	public boolean visible;
	public boolean imageStartFlag;
	public int nowImage = 0;
	public Obj(final float width, final float height){
		baseWidth=width;
		baseHeight=height;
		nowScaleY = 1.0f;
		nowScaleX = 1.0f;
		imageStartFlag=false;
	}
	public float getWidth()
	{
		return baseWidth * nowScaleX;
	}

	public float getHeight()
	{
		return baseHeight * nowScaleY;
	}
}
