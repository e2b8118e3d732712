/*
 * Registers the demonic shield as a mod element whose static class ItemCustom extends
 * ItemBaseShield. The constructor passes 4376 to func_77656_e and sets the names and the weaponry
 * tab, while registerModels binds the inventory model through the Forge-injected block field. When
 * the shield blocks an attack, onShieldBlock adds a potion effect to a living attacker rather than
 * to a target. The tooltip appends fixed lines after the parent's lines, and repair accepts
 * "ingotDemonic" ore dictionary stacks.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDemonicShield extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered as "demonic_shield".
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_shield")
    public static final Item block = null;

    public ItemDemonicShield(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 398);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_shield", "inventory"));
    }

    public static class ItemCustom extends ItemBaseShield {
        public ItemCustom() {
            // The same 4376 is hard-coded in the tooltip text below, so both must change together.
            func_77656_e(4376);
            func_77655_b("demonic_shield");
            setRegistryName("demonic_shield");
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public String func_77653_i (ItemStack stack){
            // The name comes from this translation key rather than from the key passed to
            // func_77655_b, so it follows whatever "item.demonic_shield.name" maps to.
            return I18n.func_74838_a("item.demonic_shield.name");
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        public int func_77619_b() {
            return 28;
        }

        @Override
        public void onShieldBlock(ItemStack stack, EntityPlayer player, LivingAttackEvent event) {
            // Only a living source entity is affected. instanceof is false for a null or
            // non-living source, so such attacks pass with no effect.
            if(event.getSource().func_76346_g() instanceof EntityLivingBase) {
                EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76346_g();
                // The effect lasts 120 ticks (6 seconds) at amplifier 2 and is applied on every
                // qualifying block, with no random roll.
                attacker.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
            }
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn){
            // The parent's lines come first, then the fixed protection line, the on-block and
            // material notes, and last one fireproof line.
            super.func_77624_a(stack, worldIn, list, flagIn);
            list.add("Max Protection: 4376");
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_shield_on_block"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.material_bonus"));

            // GuiScreen.func_146272_n() decides between the full and the short fireproof key.
            if(GuiScreen.func_146272_n()) list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            else list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair){
            // Empty repair stacks are refused before the ore lookup.
            if (repair.func_190926_b())
            {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // Any "ingotDemonic" ore name accepts the repair; otherwise the parent decides.
            for (int id : oreIDs) {
                if("ingotDemonic".equals(OreDictionary.getOreName(id))){
                    return true;
                }
            }
            return super.func_82789_a(toRepair,repair);
        }
    }
}
