/*
 * A Spartan Weaponry crossbow built from a vanilla tool material with fixed bolt speed, load time
 * and aim time. Load and aim times shrink with the crossbow-charge and sharpshooter enchantment
 * levels. Repair first checks a few materials against specific registry items, then checks
 * ore-dictionary names tied to each material, and otherwise defers to the parent class. The
 * display name is looked up from a translation key built from the registry path.
 */
package net.k2k.newfantasyadditions.item;

import com.oblivioussp.spartanweaponry.api.ToolMaterialEx;
import com.oblivioussp.spartanweaponry.init.EnchantmentRegistrySW;
import com.oblivioussp.spartanweaponry.item.ItemCrossbow;

import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.oredict.OreDictionary;

public class BaseCrossbow extends ItemCrossbow
{
    private final float finalBoltSpeed;
    private final int finalLoadTicks;
    private final int finalAimTicks;
    /**
     * The original material is kept so repair checks can compare it by identity against the
     * NewFantasyModWeapons constants.
     */
    private final Item.ToolMaterial vanillaMaterial;

    public BaseCrossbow(String registryName, Item.ToolMaterial material, float boltSpeed, int loadTicks, int aimTicks)
    {
        // The material is wrapped in a ToolMaterialEx named after the lower-cased enum name and
        // carrying the material's enchantability.
        super(registryName, "new_fantasy_additions",
                new ToolMaterialEx(material.name().toLowerCase(), material, "", "new_fantasy_additions", material.func_78000_c()));
        vanillaMaterial = material;
        finalBoltSpeed = boltSpeed;
        finalLoadTicks = loadTicks;
        finalAimTicks = aimTicks;
        this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
    }

    public float getBoltSpeed()
    {
        return finalBoltSpeed;
    }

    protected int getFullLoadTicks(ItemStack stack)
    {
        int quickChargeLevel = EnchantmentHelper.func_77506_a(EnchantmentRegistrySW.CROSSBOW_CHARGE, stack);
        // Each charge level removes 4 ticks with a floor of 1. For example, 20 ticks at level 3
        // gives 20 - 12 = 8, and 3 ticks at level 1 gives 1.
        return Math.max(finalLoadTicks - 4 * quickChargeLevel, 1);
    }

    public int getAimTicks(ItemStack stack)
    {
        int sharpshooterLevel = EnchantmentHelper.func_77506_a(EnchantmentRegistrySW.CROSSBOW_SHARPSHOOTER, stack);
        // Each sharpshooter level removes 2 ticks, floored at 1. For example, 10 ticks at level 2
        // gives 6.
        return Math.max(finalAimTicks - 2 * sharpshooterLevel, 1);
    }

    // Accepts the repair item or ore dictionary entry belonging to this crossbow's material
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        if (repair.func_190926_b()) return false;
        ToolMaterial mat = vanillaMaterial;
        // Ender dragonsteel returns here in both outcomes, so the ore-dictionary and parent checks
        // never apply to it.
        if (mat == NewFantasyModWeapons.ENDER_DRAGONSTEEL)
        {
            return repair.func_77973_b() == ItemEnderDragonsteelIngot.block;
        }
        if (mat == NewFantasyModWeapons.CORDIUM)
        {
            // The registry lookup is null-checked, so when no item has this name the check falls
            // through to the ore-dictionary test.
            Item amber = Item.func_111206_d("ee:amber_ingot");
            if (amber != null && repair.func_77973_b() == amber) return true;
        }
        if (mat == NewFantasyModWeapons.ENDER_DRAGON_BONE)
        {
            Item amber = Item.func_111206_d("iceandfire:dragonbone");
            if (amber != null && repair.func_77973_b() == amber) return true;
        }
        // Every ore name of the repair stack is tested; a stack with no ore entries skips the
        // loop.
        int[] ids = OreDictionary.getOreIDs(repair);
        for (int id : ids)
        {
            String name = OreDictionary.getOreName(id);
            if (mat == NewFantasyModWeapons.ADAMANTITE && name.equals("ingotAdamantite")) return true;
            if (mat == NewFantasyModWeapons.BRASS && name.equals("ingotBrass")) return true;
            if (mat == NewFantasyModWeapons.CINCINNASITE && name.equals("blockCincinnasite")) return true;
            if (mat == NewFantasyModWeapons.EMERALD && name.equals("gemEmerald")) return true;
            if (mat == NewFantasyModWeapons.GRAVITITE && name.equals("ingotGravitite")) return true;
            if (mat == NewFantasyModWeapons.MITHRIL && name.equals("ingotMithril")) return true;
            if (mat == NewFantasyModWeapons.OBSIDIAN && name.equals("ingotObsidian")) return true;
            if (mat == NewFantasyModWeapons.RUBY && name.equals("gemRuby")) return true;
            if (mat == NewFantasyModWeapons.SAPPHIRE && name.equals("gemSapphire")) return true;
        }
        // Materials without a match above get the parent class's repair rule.
        return super.func_82789_a(toRepair, repair);
    }

    public String func_77653_i(ItemStack stack)
    {
        String key = "item." + "new_fantasy_additions" + "." + this.getRegistryName().func_110623_a() + ".name";
        // The key is item.new_fantasy_additions.<path>.name, and the translated result is trimmed
        // of surrounding whitespace.
        return (I18n.func_74838_a(key)).trim();
    }
}
