/*
 * Adds no geometry: the legs flag passes unchanged to the Modelbrassarmor constructor.
 */
package net.k2k.newfantasyadditions.model;

/**
 * The cordium set's model. No caller or texture gives its geometry, so it takes the brass
 * armor's (a guess).
 */
public class Modelcordiumarmor extends Modelbrassarmor {
	public Modelcordiumarmor(boolean legs) {
		super(legs);
	}
}
