/*
 * One class serves three sets; it adds no geometry and hands the legs flag to Modelbrassarmor.
 */
package net.k2k.newfantasyadditions.model;

/**
 * The model that the sapphire, emerald and ruby sets share. No caller or texture gives its
 * geometry, so it takes the brass armor's (a guess).
 */
public class Modelcrystalarmor extends Modelbrassarmor {
	public Modelcrystalarmor(boolean legs) {
		super(legs);
	}
}
