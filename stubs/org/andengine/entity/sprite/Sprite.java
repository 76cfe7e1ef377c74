// Stand-in for AndEngine
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity
{
	private final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	/**
	 * Takes local coordinates; AndEngine's contains takes scene ones.
	 */
	public boolean contains(float pLocalX, float pLocalY)
	{
		return pLocalX >= 0 && pLocalX < mTextureRegion.getWidth() && pLocalY >= 0 && pLocalY < mTextureRegion.getHeight();
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		return false;
	}
}
