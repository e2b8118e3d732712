/*
 * Adds no geometry: the legs flag goes unchanged to Modelbrassarmor.
 */
package net.k2k.newfantasyadditions.model;

/**
 * The exile set's model. No caller or texture gives its geometry, so it takes the brass
 * armor's (a guess).
 */
public class Modelexilearmor extends Modelbrassarmor {
	public Modelexilearmor(boolean legs) {
		super(legs);
	}
}
