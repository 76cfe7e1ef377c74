// Stand-in for AndEngine
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas
{
	public BuildableBitmapTextureAtlas(Object pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions)
	{
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/**
	 * Packs nothing and never throws; AndEngine's build places the added sources.
	 */
	public void build(BlackPawnTextureAtlasBuilder<?, ?> pTextureAtlasBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException
	{
	}
}
