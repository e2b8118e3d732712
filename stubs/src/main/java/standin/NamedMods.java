// Stand-in for the mods that the code names only by registry name (bettercombat, mowziesmobs, simpledifficulty,
// spartanshields, ancientspellcraft, ee, potioncore, da, iceandfire, betternether, spartannetherite): the entries of
// theirs that it reads, each plain (the three dragons plain living entities), registered at their registry events at
// HIGH priority, as those mods' own handlers run before a LOWEST one. The loot tables of
// theirs (and of nb, da, combustfish, iceandfire and the Aether) that LootTableReplacer names are resources under
// stubs/src/main/resources.
package standin;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLiving;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class NamedMods {
    private static Block[] blocks;

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Hardness values are a guess.
        blocks = new Block[]{block("ancientspellcraft", "devoritium_ore", 3.0F), block("ancientspellcraft", "devoritium_block", 5.0F),
                block("ee", "brown_stone", 1.5F)};
        for (Block b : blocks) event.getRegistry().register(b);
    }

    private static Block block(String mod, String name, float hardness) {
        return new Block(Material.field_151576_e).func_149711_c(hardness).setRegistryName(mod, name);
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (Block b : blocks) event.getRegistry().register(new ItemBlock(b).setRegistryName(b.getRegistryName()));
        String names = "ancientspellcraft:devoritium_ingot ee:amber_ingot ee:dark_ingot da:knight_ingot da:draugr_ingot "
                + "da:voidclysm_crystal da:crypt_plate iceandfire:dragonbone iceandfire:fire_dragon_flesh iceandfire:ice_dragon_flesh "
                + "iceandfire:lightning_dragon_flesh mowziesmobs:naga_fang betternether:cincinnasite_axe betternether:cincinnasite_pickaxe "
                + "spartanshields:shield_basic_diamond spartanshields:shield_basic_obsidian spartanshields:shield_tower_iron";
        for (String w : "katana saber battleaxe glaive greatsword halberd hammer spear scythe rapier shield_basic".split(" "))
            names += " spartannetherite:" + w + "_netherite";
        // Each entry is a bare Item that stacks to 64 with no durability or attack damage, so the
        // weapons, tools and shields named here never wear and hit no harder than a hand, unlike
        // the real ones.
        for (String name : names.split(" ")) event.getRegistry().register(new Item().setRegistryName(name));
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        event.getRegistry().register(new EntityEntry(FireDragon.class, "firedragon").setRegistryName("iceandfire", "firedragon"));
        event.getRegistry().register(new EntityEntry(IceDragon.class, "icedragon").setRegistryName("iceandfire", "icedragon"));
        event.getRegistry().register(new EntityEntry(LightningDragon.class, "lightningdragon").setRegistryName("iceandfire", "lightningdragon"));
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerPotions(RegistryEvent.Register<Potion> event) {
        event.getRegistry().register(new Potion(true, 0) { }.setRegistryName("bettercombat", "bleeding"));
        event.getRegistry().register(new Potion(false, 0) { }.setRegistryName("mowziesmobs", "poison_resist"));
        event.getRegistry().register(new Potion(false, 0) { }.setRegistryName("simpledifficulty", "heat_resist"));
        event.getRegistry().register(new Potion(true, 0) { }.setRegistryName("ancientspellcraft", "magical_exhaustion"));
        event.getRegistry().register(new Potion(false, 0) { }.setRegistryName("potioncore", "antidote"));
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
        // The shield spikes fit only that mod's own shields, absent here; the mod's shields take them at the table themselves.
        event.getRegistry().register(new Enchantment(Enchantment.Rarity.RARE, EnumEnchantmentType.ALL, new EntityEquipmentSlot[]{EntityEquipmentSlot.OFFHAND}) {
            @Override public boolean func_92089_a(ItemStack stack) { return false; }
        }.setRegistryName("spartanshields", "ssenchspikes"));
    }

    /**
     * As plain EntityLiving subclasses, the dragons keep the default attributes, 20 health among
     * them, and get no AI tasks, unlike the real mod's dragons.
     */
    public static class FireDragon extends EntityLiving { public FireDragon(World world) { super(world); } }
    public static class IceDragon extends EntityLiving { public IceDragon(World world) { super(world); } }
    public static class LightningDragon extends EntityLiving { public LightningDragon(World world) { super(world); } }
}
