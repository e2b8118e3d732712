// Stand-in for the Aether's ItemsAether: the Aether items the mod reads (the gravitite tools and armour),
// created and registered as aether_legacy:<name> in ForgeRegistries.ITEMS when this class loads.
package com.gildedgames.the_aether.items;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemSword;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemsAether {
    // Gravitite numbers are a guess: diamond's.
    public static final Item.ToolMaterial GRAVITITE_TOOL = EnumHelper.addToolMaterial("GRAVITITE_AETHER", 3, 1561, 8.0F, 3.0F, 10);
    public static final ItemArmor.ArmorMaterial GRAVITITE_ARMOR = EnumHelper.addArmorMaterial("GRAVITITE_AETHER", "aether_legacy:gravitite",
            33, new int[]{3, 6, 8, 3}, 10, ItemArmor.ArmorMaterial.DIAMOND.func_185017_b(), 2.0F);

    public static Item gravitite_pickaxe, gravitite_axe, gravitite_shovel, gravitite_sword, gravitite_hoe;
    public static Item gravitite_helmet, gravitite_chestplate, gravitite_leggings, gravitite_boots;

    static {
        // Vanilla tool classes here, so the gravitite tools lack the Aether's right-click that
        // lifts blocks into floating blocks.
        gravitite_pickaxe = register("gravitite_pickaxe", new ItemPickaxe(GRAVITITE_TOOL) { });
        gravitite_axe = register("gravitite_axe", new ItemAxe(GRAVITITE_TOOL, 8.0F, -3.0F) { });
        gravitite_shovel = register("gravitite_shovel", new ItemSpade(GRAVITITE_TOOL));
        gravitite_sword = register("gravitite_sword", new ItemSword(GRAVITITE_TOOL));
        gravitite_hoe = register("gravitite_hoe", new ItemHoe(GRAVITITE_TOOL));
        // Plain ItemArmor, so the Aether's jump boost for a full gravitite set is absent.
        gravitite_helmet = register("gravitite_helmet", new ItemArmor(GRAVITITE_ARMOR, 0, EntityEquipmentSlot.HEAD));
        gravitite_chestplate = register("gravitite_chestplate", new ItemArmor(GRAVITITE_ARMOR, 0, EntityEquipmentSlot.CHEST));
        gravitite_leggings = register("gravitite_leggings", new ItemArmor(GRAVITITE_ARMOR, 0, EntityEquipmentSlot.LEGS));
        gravitite_boots = register("gravitite_boots", new ItemArmor(GRAVITITE_ARMOR, 0, EntityEquipmentSlot.FEET));
    }

    /** Loads this class, which creates and registers the items; the host calls it at start, before the mod loads. */
    public static void initialization() { }

    private static Item register(String name, Item item) {
        item.func_77655_b(name);
        item.setRegistryName("aether_legacy", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
