/*
 * Creates armor materials as new enum values when the class loads. On Forge's item registry event
 * it builds, names, tabs and registers thirteen skirts, storing each in a public static field. The
 * client-only model event later reads those same fields to bind each skirt's inventory model to
 * its registry name, so it depends on item registration having run first. Two of the skirts are
 * anonymous subclasses that add attribute modifiers only in the legs slot.
 */
package net.k2k.newfantasyadditions.register;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.item.armor.BaseSkirtItem;
import net.k2k.newfantasyadditions.item.armor.ItemColorableSkirt;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class NewFantasyModArmors {

    /**
     * Each call adds an ArmorMaterial constant through EnumHelper. The arguments are name, texture
     * name, durability factor, per-slot reduction in feet, legs, chest, head order,
     * enchantability, equip sound and toughness. For BRASS the legs entry is 3 and toughness is
     * 1.0F. These run during class initialization, so every material exists before registerItems
     * uses it.
     */
    public static ItemArmor.ArmorMaterial BRASS_MATERIAL = EnumHelper.addArmorMaterial("BRASS", "", 14, new int[]{2, 3, 4, 2}, 15, SoundEvents.field_187722_q, 1.0F);
    /**
     * The toughness argument is the int 0, widened to 0.0F, so bronze has no toughness.
     */
    public static ItemArmor.ArmorMaterial BRONZE_MATERIAL = EnumHelper.addArmorMaterial("BRONZE", "", 26, new int[]{3, 6, 7, 3}, 14, SoundEvents.field_187725_r, 0);
    /**
     * REINFORCED_GOLD is the only material here with a texture name under the mod's own domain.
     */
    public static ItemArmor.ArmorMaterial REINFORCED_GOLD_MATERIAL = EnumHelper.addArmorMaterial("REINFORCED_GOLD", "new_fantasy_additions:reinforced_gold", 20, new int[]{2, 5, 6, 3}, 25, SoundEvents.field_187722_q, 1.0F);
    public static ItemArmor.ArmorMaterial STEEL_MATERIAL = EnumHelper.addArmorMaterial("STEEL", "", 28, new int[]{3, 6, 7, 3}, 14, SoundEvents.field_187725_r, 1.0F);
    public static ItemArmor.ArmorMaterial EXILE_MATERIAL = EnumHelper.addArmorMaterial("EXILE", "", 27, new int[]{3, 5, 6, 3}, 13, SoundEvents.field_187713_n, 0.5F);
    public static ItemArmor.ArmorMaterial GOBLIN_SLAYER_MATERIAL = EnumHelper.addArmorMaterial("GOBLIN_SLAYER", "", 29, new int[]{3, 5, 7, 3}, 9, SoundEvents.field_187725_r, 2.0F);
    public static ItemArmor.ArmorMaterial FALLEN_KNIGHT_MATERIAL = EnumHelper.addArmorMaterial("FALLEN_KNIGHT", "", 31, new int[]{3, 5, 7, 3}, 20, SoundEvents.field_187725_r, 1.5F);
    public static ItemArmor.ArmorMaterial RAVAGER_MATERIAL = EnumHelper.addArmorMaterial("RAVAGER", "", 25, new int[]{3, 5, 6, 3}, 9, SoundEvents.field_187725_r, 1.5F);
    public static ItemArmor.ArmorMaterial PALADIN_MATERIAL = EnumHelper.addArmorMaterial("PALADIN", "", 30, new int[]{3, 5, 7, 3}, 16, SoundEvents.field_187725_r, 3.0F);
    public static ItemArmor.ArmorMaterial DRAGON_BONE_MATERIAL = EnumHelper.addArmorMaterial("DRAGON_BONE", "", 29, new int[]{4, 5, 7, 4}, 13, SoundEvents.field_187713_n, 1.5F);
    public static ItemArmor.ArmorMaterial HYDRA_MATERIAL = EnumHelper.addArmorMaterial("HYDRA", "", 30, new int[]{3, 5, 7, 4}, 17, SoundEvents.field_187713_n, 1.5F);
    public static ItemArmor.ArmorMaterial ETHAERITH_MATERIAL = EnumHelper.addArmorMaterial("ETHAERITH", "", 34, new int[]{3, 7, 9, 3}, 25, SoundEvents.field_187722_q, 2.5F);
    public static ItemArmor.ArmorMaterial BERSERKER_MATERIAL = EnumHelper.addArmorMaterial("BERSERKER", "", 37, new int[]{3, 7, 9, 3}, 9, SoundEvents.field_187725_r, 3.0F);
    public static ItemArmor.ArmorMaterial EMERALD_MATERIAL = EnumHelper.addArmorMaterial("EMERALD", "", 36, new int[]{3, 7, 9, 3}, 14, SoundEvents.field_187716_o, 2.0F);
    public static ItemArmor.ArmorMaterial RUBY_MATERIAL = EnumHelper.addArmorMaterial("RUBY", "", 34, new int[]{3, 7, 9, 3}, 10, SoundEvents.field_187716_o, 2.0F);
    public static ItemArmor.ArmorMaterial SAPPHIRE_MATERIAL = EnumHelper.addArmorMaterial("SAPPHIRE", "", 37, new int[]{3, 7, 9, 3}, 16, SoundEvents.field_187716_o, 2.5F);
    public static ItemArmor.ArmorMaterial OBSIDIAN_MATERIAL = EnumHelper.addArmorMaterial("OBSIDIAN", "", 35, new int[]{4, 7, 9, 4}, 18, SoundEvents.field_187722_q, 4.0F);
    public static ItemArmor.ArmorMaterial CINCINNASITE_MATERIAL = EnumHelper.addArmorMaterial("CINCINNASITE", "", 32, new int[]{3, 6, 7, 4}, 10, SoundEvents.field_187722_q, 2.0F);
    public static ItemArmor.ArmorMaterial DARK_PALADIN_MATERIAL = EnumHelper.addArmorMaterial("DARK_PALADIN", "", 49, new int[]{5, 10, 12, 5}, 30, SoundEvents.field_187725_r, 5.5F);
    public static ItemArmor.ArmorMaterial DEMONIC_MATERIAL = EnumHelper.addArmorMaterial("DEMONIC", "", 52, new int[]{6, 11, 13, 6}, 28, SoundEvents.field_187725_r, 6.0F);
    public static ItemArmor.ArmorMaterial DARK_KNIGHT_MATERIAL = EnumHelper.addArmorMaterial("DARK_KNIGHT", "", 43, new int[]{5, 9, 11, 6}, 17, SoundEvents.field_187722_q, 4.0F);
    public static ItemArmor.ArmorMaterial SKALD_MATERIAL = EnumHelper.addArmorMaterial("SKALD", "", 32, new int[]{3, 6, 8, 3}, 15, SoundEvents.field_187728_s, 1.5F);
    public static ItemArmor.ArmorMaterial MITHRIL_MATERIAL = EnumHelper.addArmorMaterial("MITHRIL", "", 40, new int[]{5, 9, 11, 5}, 20, SoundEvents.field_187725_r, 4.0F);
    public static ItemArmor.ArmorMaterial ANGEL_MATERIAL = EnumHelper.addArmorMaterial("ANGEL", "", 39, new int[]{5, 9, 12, 5}, 28, SoundEvents.field_187722_q, 3.0F);
    public static ItemArmor.ArmorMaterial PHOENIX_MATERIAL = EnumHelper.addArmorMaterial("PHOENIX", "", 39, new int[]{5, 8, 12, 5}, 28, SoundEvents.field_187722_q, 2.0F);
    public static ItemArmor.ArmorMaterial HIGH_DRAKE_MATERIAL = EnumHelper.addArmorMaterial("HIGH_DRAKE", "", 42, new int[]{5, 8, 11, 6}, 28, SoundEvents.field_187722_q, 3.0F);
    public static ItemArmor.ArmorMaterial ENDER_DRAGON_MATERIAL = EnumHelper.addArmorMaterial("ENDER_DRAGON", "", 40, new int[]{6, 8, 10, 6}, 17, SoundEvents.field_187713_n, 3.0F);
    public static ItemArmor.ArmorMaterial CORDIUM_MATERIAL = EnumHelper.addArmorMaterial("CORDIUM", "", 42, new int[]{6, 10, 13, 6}, 17, SoundEvents.field_187725_r, 3.5F);
    public static ItemArmor.ArmorMaterial ENDER_DRAGONSTEEL_MATERIAL = EnumHelper.addArmorMaterial("ENDER_DRAGONSTEEL", "", 51, new int[]{9, 12, 15, 10}, 23, SoundEvents.field_187725_r, 6.0F);
    public static ItemArmor.ArmorMaterial ADAMANTITE_MATERIAL = EnumHelper.addArmorMaterial("ADAMANTITE", "", 64, new int[]{10, 13, 16, 12}, 25, SoundEvents.field_187725_r, 6.5F);


    /**
     * Set by registerItems and read by registerModels; each stays null until the item registry
     * event has fired.
     */
    public static Item leather_skirt;
    public static Item chainmail_skirt;
    public static Item brass_skirt;
    public static Item iron_skirt;
    public static Item gold_skirt;
    public static Item bronze_skirt;
    public static Item diamond_skirt;
    public static Item emerald_skirt;
    public static Item ruby_skirt;
    public static Item sapphire_skirt;
    public static Item obsidian_skirt;
    public static Item cincinnasite_skirt;
    public static Item mithril_skirt;


    /**
     * Every skirt follows the same chain. It is built from a material and a name, then given a
     * registry name, the same string via func_77655_b and a creative tab via func_77637_a. It is
     * stored in its field and then registered. Renaming a skirt means changing all three copies of
     * the string and any asset keyed to its registry name.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {

        IForgeRegistry<Item> registry = event.getRegistry();

        // Leather alone uses ItemColorableSkirt. Chainmail, iron, gold and diamond reuse the
        // vanilla ArmorMaterial constants, and the rest use materials declared above.
        leather_skirt = new ItemColorableSkirt(ItemArmor.ArmorMaterial.LEATHER, "leather_skirt").setRegistryName("leather_skirt").func_77655_b("leather_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(leather_skirt);

        chainmail_skirt = new BaseSkirtItem(ItemArmor.ArmorMaterial.CHAIN, "chainmail_skirt").setRegistryName("chainmail_skirt").func_77655_b("chainmail_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(chainmail_skirt);

        brass_skirt = new BaseSkirtItem(BRASS_MATERIAL, "brass_skirt").setRegistryName("brass_skirt").func_77655_b("brass_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(brass_skirt);

        iron_skirt = new BaseSkirtItem(ItemArmor.ArmorMaterial.IRON, "iron_skirt").setRegistryName("iron_skirt").func_77655_b("iron_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(iron_skirt);

        gold_skirt = new BaseSkirtItem(ItemArmor.ArmorMaterial.GOLD, "gold_skirt").setRegistryName("gold_skirt").func_77655_b("gold_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(gold_skirt);

        bronze_skirt = new BaseSkirtItem(BRONZE_MATERIAL, "bronze_skirt").setRegistryName("bronze_skirt").func_77655_b("bronze_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(bronze_skirt);

        diamond_skirt = new BaseSkirtItem(ItemArmor.ArmorMaterial.DIAMOND, "diamond_skirt").setRegistryName("diamond_skirt").func_77655_b("diamond_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(diamond_skirt);

        // This anonymous subclass extends the modifier map it gets from its parent; for any slot
        // other than LEGS, the parent's map is returned unchanged.
        emerald_skirt = new BaseSkirtItem(EMERALD_MATERIAL, "emerald_skirt") {
            @Override
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
                // Operation 0 adds the amount directly, so wearing this in the legs slot raises
                // field_188792_h by 0.5, for example from 0.0 to 0.5 if nothing else changes it.
                // The fixed UUID lets the attribute map find and remove this same modifier when
                // the item leaves the slot.
                if (slot == EntityEquipmentSlot.LEGS)
                    multimap.put(SharedMonsterAttributes.field_188792_h.func_111108_a(), new AttributeModifier(UUID.fromString("f7737192-0791-49e5-b2b9-de75d5514c3d"), "Luck modifier", 0.5D, 0));
                return multimap;
            }
        }.setRegistryName("emerald_skirt").func_77655_b("emerald_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(emerald_skirt);

        ruby_skirt = new BaseSkirtItem(RUBY_MATERIAL, "ruby_skirt").setRegistryName("ruby_skirt").func_77655_b("ruby_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(ruby_skirt);

        sapphire_skirt = new BaseSkirtItem(SAPPHIRE_MATERIAL, "sapphire_skirt").setRegistryName("sapphire_skirt").func_77655_b("sapphire_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(sapphire_skirt);

        obsidian_skirt = new BaseSkirtItem(OBSIDIAN_MATERIAL, "obsidian_skirt") {
            @Override
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
                // Both modifiers are added only for LEGS, each with its own fixed UUID.
                if (slot == EntityEquipmentSlot.LEGS) {
                    multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(UUID.fromString("b9d0c10e-bfe2-4083-8a08-335002fb7f56"), "Armor knockback resist", 0.3D, 0));
                    // Operation 1 multiplies the amount by the base plus any operation-0
                    // additions. With 0.1 there, the result is 0.1 + 0.1 × -0.05 = 0.095 before
                    // later operations.
                    multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(UUID.fromString("f79b3bd5-9ac1-4505-a4ba-f55bf576c28a"), "Armor movement speed penalty", -0.05D, 1));
                }
                return multimap;
            }
        }.setRegistryName("obsidian_skirt").func_77655_b("obsidian_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(obsidian_skirt);

        cincinnasite_skirt = new BaseSkirtItem(CINCINNASITE_MATERIAL, "cincinnasite_skirt").setRegistryName("cincinnasite_skirt").func_77655_b("cincinnasite_skirt").func_77637_a(TabNewFantasyItems.tab);
        registry.register(cincinnasite_skirt);

        // Mithril is the only skirt placed in TabNewFantasyAetherAdditions.tab; all the others use
        // TabNewFantasyItems.tab.
        mithril_skirt = new BaseSkirtItem(MITHRIL_MATERIAL, "mithril_skirt").setRegistryName("mithril_skirt").func_77655_b("mithril_skirt").func_77637_a(TabNewFantasyAetherAdditions.tab);
        registry.register(mithril_skirt);

    }

    /**
     * A skirt added in registerItems needs a matching line here, or it gets no inventory model
     * binding. The handler relies on registerItems having set the fields, since a null field would
     * fail at item.getRegistryName().
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {

        registerModel(leather_skirt);
        registerModel(chainmail_skirt);
        registerModel(brass_skirt);
        registerModel(iron_skirt);
        registerModel(gold_skirt);
        registerModel(bronze_skirt);
        registerModel(diamond_skirt);
        registerModel(emerald_skirt);
        registerModel(ruby_skirt);
        registerModel(sapphire_skirt);
        registerModel(obsidian_skirt);
        registerModel(cincinnasite_skirt);
        registerModel(mithril_skirt);
    }

    @SideOnly(Side.CLIENT)
    private static void registerModel(Item item) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
