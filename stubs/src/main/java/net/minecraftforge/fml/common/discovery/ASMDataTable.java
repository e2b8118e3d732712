// Stand-in for FML's ASMDataTable: annotation name -> the classes/members carrying it; the host fills it.
package net.minecraftforge.fml.common.discovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ASMDataTable {
    public static final class ASMData {
        private final String annotationName, className, objectName;
        private final Map<String, Object> annotationInfo;

        public ASMData(String annotationName, String className, String objectName, Map<String, Object> annotationInfo) {
            this.annotationName = annotationName; this.className = className; this.objectName = objectName;
            this.annotationInfo = annotationInfo == null ? Collections.emptyMap() : annotationInfo;
        }
        public String getAnnotationName() { return annotationName; }
        public String getClassName() { return className; }
        public String getObjectName() { return objectName; }
        public Map<String, Object> getAnnotationInfo() { return annotationInfo; }
    }

    private final Map<String, Set<ASMData>> byAnnotation = new HashMap<>();

    /** objectName is the class name for a type annotation, else the member's name. */
    public void addASMData(String annotationName, String className, String objectName, Map<String, Object> annotationInfo) {
        byAnnotation.computeIfAbsent(annotationName, k -> new LinkedHashSet<>()).add(new ASMData(annotationName, className, objectName, annotationInfo));
    }
    public Set<ASMData> getAll(String annotationName) {
        Set<ASMData> s = byAnnotation.get(annotationName);
        return s == null ? Collections.emptySet() : Collections.unmodifiableSet(s);
    }
}
