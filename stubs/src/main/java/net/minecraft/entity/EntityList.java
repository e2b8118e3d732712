// Stand-in for Minecraft's EntityList: entity ids from the entity registry (mod entries) and the
// vanilla entities the stand-in has.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
    /**
     * Only these nine vanilla entities resolve from this table, whereas Minecraft's own table
     * holds all of its entities.
     */
    private static final Map<ResourceLocation, Function<World, Entity>> VANILLA = new LinkedHashMap<>();
    private static final Map<Class<? extends Entity>, ResourceLocation> VANILLA_IDS = new LinkedHashMap<>();
    static {
        vanilla("zombie", net.minecraft.entity.monster.EntityZombie.class, net.minecraft.entity.monster.EntityZombie::new);
        vanilla("skeleton", net.minecraft.entity.monster.EntitySkeleton.class, net.minecraft.entity.monster.EntitySkeleton::new);
        vanilla("wither_skeleton", net.minecraft.entity.monster.EntityWitherSkeleton.class, net.minecraft.entity.monster.EntityWitherSkeleton::new);
        vanilla("villager", net.minecraft.entity.passive.EntityVillager.class, net.minecraft.entity.passive.EntityVillager::new);
        vanilla("ender_dragon", net.minecraft.entity.boss.EntityDragon.class, net.minecraft.entity.boss.EntityDragon::new);
        vanilla("item", net.minecraft.entity.item.EntityItem.class, net.minecraft.entity.item.EntityItem::new);
        vanilla("xp_orb", net.minecraft.entity.item.EntityXPOrb.class, net.minecraft.entity.item.EntityXPOrb::new);
        vanilla("arrow", net.minecraft.entity.projectile.EntityTippedArrow.class, net.minecraft.entity.projectile.EntityTippedArrow::new);
        vanilla("armor_stand", net.minecraft.entity.item.EntityArmorStand.class, net.minecraft.entity.item.EntityArmorStand::new);
    }
    private static <T extends Entity> void vanilla(String name, Class<T> c, Function<World, Entity> f) {
        ResourceLocation id = new ResourceLocation(name);
        VANILLA.put(id, f);
        VANILLA_IDS.put(c, id);
    }

    public static ResourceLocation func_191301_a(Entity e) { return func_191306_a(e.getClass()); }
    public static ResourceLocation func_191306_a(Class<? extends Entity> c) {
        ResourceLocation id = VANILLA_IDS.get(c);
        if (id != null) return id;
        for (EntityEntry entry : ForgeRegistries.ENTITIES) if (entry.getEntityClass() == c) return entry.getRegistryName();
        return null;
    }
    public static Entity func_188429_b(ResourceLocation id, World world) {
        Function<World, Entity> f = VANILLA.get(id);
        if (f != null) return f.apply(world);
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(id);
        return entry == null ? null : entry.newInstance(world);
    }
}
