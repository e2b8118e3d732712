// Stand-in for Forge's ForgeRegistries: one registry per entry type. Class literals only, so loading
// this class does not load (or fill) Items/Blocks.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Forge also has VILLAGER_PROFESSIONS and DATA_SERIALIZERS registries, which this stub leaves out.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Potion.class);
    public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
    public static final ForgeRegistry<PotionType> POTION_TYPES = new ForgeRegistry<>(PotionType.class);
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
    public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>(EntityEntry.class);
    public static final ForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<>(IRecipe.class);
}
