// Stand-in for Minecraft's LootContext: what a roll reads (luck, world, loot tables, entity, player,
// damage source), and the tables being rolled, so a table that includes itself stops.
package net.minecraft.world.storage.loot;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

public class LootContext {
    final float luck;
    final WorldServer world;
    final LootTableManager manager;
    final Entity lootedEntity;
    final EntityPlayer player;
    final DamageSource damageSource;
    private final Set<LootTable> rolling = new HashSet<>();

    LootContext(float luck, WorldServer world, LootTableManager manager, Entity lootedEntity, EntityPlayer player, DamageSource damageSource) {
        this.luck = luck; this.world = world; this.manager = manager;
        this.lootedEntity = lootedEntity; this.player = player; this.damageSource = damageSource;
    }

    boolean enter(LootTable table) { return rolling.add(table); }
    void leave(LootTable table) { rolling.remove(table); }

    public static class Builder {
        private final WorldServer world;
        private float luck;
        private Entity lootedEntity;
        private EntityPlayer player;
        private DamageSource damageSource;

        public Builder(WorldServer world) { this.world = world; }
        public Builder func_186469_a(float luck) { this.luck = luck; return this; }
        public Builder func_186472_a(Entity entity) { this.lootedEntity = entity; return this; }
        public Builder func_186470_a(EntityPlayer player) { this.player = player; return this; }
        public Builder func_186473_a(DamageSource source) { this.damageSource = source; return this; }
        public LootContext func_186471_a() {
            // A null world gives a context with no manager here, so table entries yield nothing;
            // the game reads the manager from the world unchecked.
            return new LootContext(luck, world, world == null ? null : world.func_184146_ak(), lootedEntity, player, damageSource);
        }
    }
}
