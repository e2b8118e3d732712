/*
 * Adds no geometry of its own; the legs flag passes straight to the Modelbrassarmor constructor.
 */
package net.k2k.newfantasyadditions.model;

/**
 * The goblin slayer set's model. No caller or texture gives its geometry, so it takes the brass
 * armor's (a guess).
 */
public class Modelgoblinslayerarmor extends Modelbrassarmor {
	public Modelgoblinslayerarmor(boolean legs) {
		super(legs);
	}
}
