// Stand-in for AndEngine
package org.andengine.engine.camera;

public class Camera
{
	public final float mWidth;
	public final float mHeight;

	/**
	 * Ignores pX and pY, which AndEngine's Camera keeps.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight)
	{
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
