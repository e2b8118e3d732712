// Stand-in for Minecraft's EntityAITasks: a mob's tasks by priority, started, updated and stopped
// each update with the vanilla priority / mutex-bit rules (full re-check every 3rd update).
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();
    private final Set<EntityAITaskEntry> field_75780_b = new LinkedHashSet<>();
    private int field_75778_d;
    private final int field_75779_e = 3;

    public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); }

    public void func_75774_a() {
        if (field_75778_d++ % field_75779_e == 0) {
            for (EntityAITaskEntry e : new ArrayList<>(field_75782_a)) {
                if (e.field_188524_c) {
                    if (!canUse(e) || !e.field_75733_a.func_75253_b()) stop(e);
                } else if (canUse(e) && e.field_75733_a.func_75250_a()) {
                    e.field_188524_c = true;
                    e.field_75733_a.func_75249_e();
                    field_75780_b.add(e);
                }
            }
        } else {
            for (EntityAITaskEntry e : new ArrayList<>(field_75780_b))
                if (!e.field_75733_a.func_75253_b()) stop(e);
        }
        for (EntityAITaskEntry e : new ArrayList<>(field_75780_b)) e.field_75733_a.func_75246_d();
    }

    private void stop(EntityAITaskEntry e) {
        e.field_188524_c = false;
        e.field_75733_a.func_75251_c();
        field_75780_b.remove(e);
    }

    /** False while a task of higher or equal priority with shared bits runs, or a lower one that can't be interrupted. */
    private boolean canUse(EntityAITaskEntry e) {
        // Vanilla first refuses tasks whose mutex bits have been disabled on the list; no such
        // disabling exists here.
        for (EntityAITaskEntry o : field_75780_b) {
            if (o == e) continue;
            if (e.field_75731_b >= o.field_75731_b) {
                if ((e.field_75733_a.func_75247_h() & o.field_75733_a.func_75247_h()) != 0) return false;
            } else if (!o.field_75733_a.func_75252_g()) return false;
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) { field_75731_b = priority; field_75733_a = task; }
    }
}
