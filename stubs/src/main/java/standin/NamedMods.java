// Stand-in for the mods that the code names only by registry name (bettercombat, mowziesmobs, simpledifficulty,
// spartanshields, ancientspellcraft, ee, potioncore): the entries of theirs that it reads, each plain, registered at
// their registry events at HIGH priority, as those mods' own handlers run before a LOWEST one. The loot tables of
// theirs (and of nb, da, combustfish, iceandfire and the Aether) that LootTableReplacer names are resources under
// stubs/src/main/resources.
package standin;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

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
        event.getRegistry().register(new Item().setRegistryName("ancientspellcraft", "devoritium_ingot"));
        event.getRegistry().register(new Item().setRegistryName("ee", "amber_ingot"));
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
}
