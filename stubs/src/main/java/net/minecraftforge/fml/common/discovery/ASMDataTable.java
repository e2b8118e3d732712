// Stand-in for FML's ASMDataTable: annotation name -> the classes carrying it; the host fills it.
package net.minecraftforge.fml.common.discovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ASMDataTable {
    /**
     * Only the class name is kept; Forge's ASMData also gives the annotation name, object name and
     * annotation values.
     */
    public static final class ASMData {
        private final String className;

        ASMData(String className) { this.className = className; }
        public String getClassName() { return className; }
    }

    private final Map<String, Set<ASMData>> byAnnotation = new HashMap<>();

    public void addASMData(String annotationName, String className) {
        byAnnotation.computeIfAbsent(annotationName, k -> new LinkedHashSet<>()).add(new ASMData(className));
    }
    public Set<ASMData> getAll(String annotationName) {
        Set<ASMData> s = byAnnotation.get(annotationName);
        return s == null ? Collections.emptySet() : Collections.unmodifiableSet(s);
    }
}
