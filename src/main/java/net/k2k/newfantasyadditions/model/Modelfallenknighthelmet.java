package net.k2k.newfantasyadditions.model;

/**
 * The fallen knight helmet's model. No caller or texture gives its geometry, so it takes the
 * steel helmet's (a guess).
 */
public class Modelfallenknighthelmet extends Modelsteelhelmet {
}
