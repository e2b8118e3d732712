// Stand-in for Minecraft's IProperty.
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import java.util.Collection;

/**
 * Lacks vanilla's getValueClass and the method that names a value.
 */
public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();
    Collection<T> func_177700_c();
    Optional<T> func_185929_b(String value);
}
