// Stand-in for the Aether's sun spirit boss: a plain mob (its fight is not modelled), registered as
// aether_legacy:sun_spirit by AetherRegistryHandler.
package com.gildedgames.the_aether.entities.bosses.sun_spirit;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntitySunSpirit extends EntityMob {
    public EntitySunSpirit(World world) { super(world); }
}
