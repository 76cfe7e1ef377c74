// Stand-in for AndEngine
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing; AndEngine's is a GLSurfaceView.
 */
public class RenderSurfaceView extends View
{
	public RenderSurfaceView(Context pContext, AttributeSet pAttributeSet)
	{
		super(pContext, pAttributeSet);
	}
}
