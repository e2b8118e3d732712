// Stand-in for Minecraft's Items: the vanilla items that the mod uses, registered under their names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = reg("air", new ItemBlock(Blocks.field_150350_a));
    public static final Item field_151037_a = reg("iron_shovel", new net.minecraft.item.ItemSpade(Item.ToolMaterial.IRON));
    public static final Item field_151035_b = reg("iron_pickaxe", new Tools.Pickaxe(Item.ToolMaterial.IRON));
    public static final Item field_151036_c = reg("iron_axe", new Tools.Axe(Item.ToolMaterial.IRON));
    public static final Item field_151032_g = reg("arrow", new Item());
    /**
     * This is a plain item with subtypes, whereas vanilla's coal is its own class that names
     * charcoal at metadata 1.
     */
    public static final Item field_151044_h = reg("coal", new Item().func_77627_a(true));
    public static final Item field_151045_i = reg("diamond", new Item());
    public static final Item field_151042_j = reg("iron_ingot", new Item());
    public static final Item field_151043_k = reg("gold_ingot", new Item());
    public static final Item field_151040_l = reg("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item field_151052_q = reg("stone_sword", new ItemSword(Item.ToolMaterial.STONE));
    public static final Item field_151048_u = reg("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND));
    public static final Item field_151055_y = reg("stick", new Item());
    public static final Item field_151054_z = reg("bowl", new Item());
    public static final Item field_151015_O = reg("wheat", new Item());
    public static final Item field_151019_K = reg("iron_hoe", new net.minecraft.item.ItemHoe(Item.ToolMaterial.IRON));
    public static final Item field_151020_U = reg("chainmail_helmet", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.HEAD));
    public static final Item field_151023_V = reg("chainmail_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.CHEST));
    public static final Item field_151022_W = reg("chainmail_leggings", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.LEGS));
    public static final Item field_151029_X = reg("chainmail_boots", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.FEET));
    public static final Item field_151028_Y = reg("iron_helmet", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.HEAD));
    public static final Item field_151030_Z = reg("iron_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.CHEST));
    public static final Item field_151165_aa = reg("iron_leggings", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.LEGS));
    public static final Item field_151167_ab = reg("iron_boots", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.FEET));
    public static final Item field_151161_ac = reg("diamond_helmet", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.HEAD));
    public static final Item field_151163_ad = reg("diamond_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.CHEST));
    public static final Item field_151173_ae = reg("diamond_leggings", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.LEGS));
    public static final Item field_151175_af = reg("diamond_boots", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.FEET));
    public static final Item field_151116_aA = reg("leather", new Item());
    public static final Item field_151117_aB = reg("milk_bucket", new Item().func_77625_d(1));
    public static final Item field_151122_aG = reg("book", new Item());
    public static final Item field_151069_bo = reg("glass_bottle", new Item());
    public static final Item field_151166_bC = reg("emerald", new Item());
    /**
     * This is a plain item with subtypes, so it has none of vanilla's dye behaviour, such as bone
     * meal growth or dyeing sheep.
     */
    public static final Item field_151100_aR = reg("dye", new Item().func_77627_a(true));
    public static final Item field_151162_bE = reg("flower_pot", new ItemBlock(Blocks.field_150457_bL));
    public static final Item field_179570_aq = reg("wooden_door", new net.minecraft.item.ItemDoor(Blocks.field_150466_ao));
    public static final Item field_185159_cQ = reg("shield", new net.minecraft.item.ItemShield());
    static {
        // Each item here is a plain ItemBlock, whereas vanilla gives stone, dirt, planks, log,
        // sand and red flower a multi-texture item that names each metadata variant.
        for (net.minecraft.block.Block b : new net.minecraft.block.Block[]{Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150347_e, Blocks.field_150344_f,
                Blocks.field_150364_r, Blocks.field_150343_Z, Blocks.field_150486_ae, Blocks.field_150424_aL, Blocks.field_150425_aM, Blocks.field_150419_aX, Blocks.field_150377_bs,
                Blocks.field_150407_cf, Blocks.field_150354_m, Blocks.field_150328_O})
            reg(b.getRegistryName().func_110623_a(), new ItemBlock(b));
        // the music discs, which loot tables name
        for (String r : "13 cat blocks chirp far mall mellohi stal strad ward 11 wait".split(" ")) reg("record_" + r, new Item().func_77625_d(1));
        reg("dragon_breath", new Item()); // the dragon forge's blood
        Item.ToolMaterial.IRON.setRepairItem(new ItemStack(field_151042_j));
        Item.ToolMaterial.DIAMOND.setRepairItem(new ItemStack(field_151045_i));
    }

    private static Item reg(String name, Item item) {
        item.setRegistryName("minecraft", name);
        // The translation key is the registry name, whereas vanilla uses its own keys, such as
        // shovelIron for the iron shovel.
        item.func_77655_b(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
    /** Vanilla's pickaxe and axe constructors are protected; these open them. */
    static final class Tools {
        static final class Pickaxe extends net.minecraft.item.ItemPickaxe { Pickaxe(Item.ToolMaterial m) { super(m); } }
        static final class Axe extends net.minecraft.item.ItemAxe { Axe(Item.ToolMaterial m) { super(m, 8.0F, -3.1F); } }
    }
}
