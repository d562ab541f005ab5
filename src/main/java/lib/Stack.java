package lib;

import java.util.Vector;

/**
 * Base of the Static classes. It is handed the shared vector of registered class numbers, and each
 * subclass maps a class number to the step that sets up (cinitclones) or clears (clears) that
 * class's static state.
 */
public abstract class Stack extends java.util.Stack
{

	/** The shared vector of registered class numbers; null when the subclass handed none. */
	protected final Vector classes;

	public Stack(Vector classes) {
		this.classes = classes;
	}

	public abstract void cinitclones(int i);

	public abstract void clears(int i);

}
