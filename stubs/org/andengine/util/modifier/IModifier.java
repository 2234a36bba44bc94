// Stand-in for AndEngine's IModifier.
package org.andengine.util.modifier;

public interface IModifier<T> {
	boolean isFinished();

	/** Lets pSecondsElapsed pass for pItem. */
	void onUpdate(float pSecondsElapsed, T pItem);

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
