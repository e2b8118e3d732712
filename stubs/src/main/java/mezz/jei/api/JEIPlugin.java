// Stand-in for JEI's @JEIPlugin: marks an IModPlugin class that the host finds and runs as JEI does.
package mezz.jei.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JEIPlugin { }
