// Stand-in for AndEngine
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas
{
	public BitmapTextureAtlas(Object pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions)
	{
	}

	/**
	 * Empty; AndEngine's uploads the texture.
	 */
	public void load()
	{
	}
}
