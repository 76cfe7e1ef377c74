// Stand-in for AndEngine
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * AndEngine's interface also declares reset, duration and listener methods.
 */
public interface IEntityModifier
{
	boolean onUpdate(float pSecondsElapsed, Entity pEntity);
}
