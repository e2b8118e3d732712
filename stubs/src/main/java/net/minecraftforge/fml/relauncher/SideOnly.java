// Stand-in for Forge's SideOnly annotation; the stand-in is a client, so nothing is stripped.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly { Side value(); }
