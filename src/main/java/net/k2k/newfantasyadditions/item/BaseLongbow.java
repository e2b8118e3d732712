/*
 * A Spartan Weaponry longbow built from a vanilla tool material with a fixed draw time and maximum
 * arrow speed. The draw time is given in seconds and stored in ticks. Repair checks run in order:
 * specific registry items for three materials, material-specific ore names, the material's own
 * repair stack by ore-dictionary match, and finally the parent class. The display name comes from
 * a translation key built from the registry path.
 */
package net.k2k.newfantasyadditions.item;

import com.oblivioussp.spartanweaponry.api.ToolMaterialEx;
import com.oblivioussp.spartanweaponry.item.ItemLongbow;

import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.oredict.OreDictionary;

public class BaseLongbow extends ItemLongbow
{
    private final int finalDrawTicks;
    private final float finalArrowSpeed;
    /**
     * Kept so repair checks can compare it by identity against the NewFantasyModWeapons constants.
     */
    private final Item.ToolMaterial vanillaMaterial;

    public BaseLongbow(String registryName, Item.ToolMaterial material, float drawSeconds, float arrowSpeed)
    {
        super(registryName, "new_fantasy_additions",
                new ToolMaterialEx(material.name().toLowerCase(), material, "", "new_fantasy_additions", material.func_78000_c()));
        vanillaMaterial = material;
        // Seconds become ticks at 20 per second, and the cast truncates. For example, 1.25 s gives
        // 25 ticks, while 0.99 s gives 19.8 and so 19.
        finalDrawTicks = (int) (drawSeconds * 20);
        finalArrowSpeed = arrowSpeed;
        this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
    }

    public int getDrawTicks()
    {
        return finalDrawTicks;
    }

    public float getMaxArrowSpeed()
    {
        return finalArrowSpeed;
    }

    // Accepts the repair item or ore dictionary entry belonging to this longbow's material
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        if (repair.func_190926_b()) return false;
        ToolMaterial mat = vanillaMaterial;
        if (mat == NewFantasyModWeapons.ENDER_DRAGONSTEEL)
        {
            // Returns in both outcomes, so ender dragonsteel never reaches the later checks.
            return repair.func_77973_b() == ItemEnderDragonsteelIngot.block;
        }
        if (mat == NewFantasyModWeapons.CORDIUM)
        {
            Item amber = Item.func_111206_d("ee:amber_ingot");
            if (amber != null && repair.func_77973_b() == amber) return true;
        }
        if (mat == NewFantasyModWeapons.ENDER_DRAGON_BONE)
        {
            // A null lookup result means no such item exists, and the check falls through.
            Item amber = Item.func_111206_d("iceandfire:dragonbone");
            if (amber != null && repair.func_77973_b() == amber) return true;
        }
        // Each of the repair stack's ore names is matched against the name tied to this material.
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
        // An empty repair stack on the material skips this test. Otherwise the non-strict
        // ore-dictionary match compares the two stacks.
        ItemStack matStack = mat.getRepairItemStack();
        if (!matStack.func_190926_b() && OreDictionary.itemMatches(matStack, repair, false))
            return true;
        return super.func_82789_a(toRepair, repair);
    }

    public String func_77653_i(ItemStack stack)
    {
        String key = "item." + "new_fantasy_additions" + "." + this.getRegistryName().func_110623_a() + ".name";
        // The key is item.new_fantasy_additions.<path>.name, and the translated text is trimmed.
        return (I18n.func_74838_a(key)).trim();
    }
}
