// Stand-in for AndEngine
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T>
{
	/**
	 * Ignores all three values, unlike AndEngine.
	 */
	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding)
	{
	}
}
