/*
 * Registers a rare scroll that reworks the enchantments of the item in the player's off hand when
 * the scroll is used from the main hand. The use handler returns PASS for other hands and for
 * empty or unsuitable off-hand stacks. Where field_72995_K is false, it takes one of three paths.
 * An item with no enchantments gets one or two random ones. An enchanted item has one enchantment
 * that is below its maximum raised by a level. If no enchantment can be raised, a new level-1
 * enchantment is added. All three paths draw candidates from getValidEnchantments and use the
 * player's random source.
 */
package net.k2k.newfantasyadditions.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemScrollOfEnchanting extends ElementsNewFantasyAdditionsMod.ModElement {


	@GameRegistry.ObjectHolder("new_fantasy_additions:scroll_of_enchanting")
	public static final Item block = null;

	public ItemScrollOfEnchanting(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 643);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:scroll_of_enchanting", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			//metodo setMaxDamage
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("scroll_of_enchanting");
			this.setRegistryName("scroll_of_enchanting");
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		//metodo getRarity
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		//metodo hasEffect
		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		//metodo addInformation
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.scroll_of_enchanting"));
		}

        /**
         * Picks one or two distinct enchantments by removing each pick from the candidate list,
         * and gives each a uniform level between its minimum and maximum. For example, with three
         * candidates and count 2, the second pick draws from the two that are left.
         */
        private void addRandomEnchantments(ItemStack stack, Random rand) {
            List<Enchantment> valid = getValidEnchantments(stack, false);
            if (valid.isEmpty()) return;

            int count = 1 + rand.nextInt(2);
            // The isEmpty test ends the loop early when only one candidate exists but count is 2.
            for (int i = 0; i < count && !valid.isEmpty(); i++) {
                Enchantment ench = valid.remove(rand.nextInt(valid.size()));
                int level = MathHelper.func_76136_a(rand, ench.func_77319_d(), ench.func_77325_b());
                stack.func_77966_a(ench, level);
            }
        }

        /**
         * Collects entries whose level is below their enchantment's maximum, so a 3-of-3 entry is
         * skipped and a 2-of-3 entry can become 3. One collected entry is chosen at random and
         * raised in a copy of the map, and the whole copy is written back to the stack. The method
         * returns false without touching the stack when every entry is maxed.
         */
        private boolean upgradeExistingEnchantment(ItemStack stack, Map<Enchantment, Integer> enchants, Random rand) {
            List<Enchantment> upgradable = new ArrayList<>();

            for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
                if (entry.getValue() < entry.getKey().func_77325_b()) {
                    upgradable.add(entry.getKey());
                }
            }

            if (upgradable.isEmpty()) return false;

            Enchantment ench = upgradable.get(rand.nextInt(upgradable.size()));
            // Building a copy leaves the caller's map unchanged.
            Map<Enchantment, Integer> newMap = new HashMap<>(enchants);
            newMap.put(ench, enchants.get(ench) + 1);

            EnchantmentHelper.func_82782_a(newMap, stack);
            return true;
        }

        /**
         * Adds one enchantment at level 1, chosen from valid ones the stack does not already
         * carry. The existing levels are kept and written back together with the new entry. If
         * every valid enchantment is already present, the stack is left as it is.
         */
        private void addSingleRandomEnchantment(ItemStack stack, Random rand) {
            Map<Enchantment, Integer> enchants = EnchantmentHelper.func_82781_a(stack);
            List<Enchantment> valid = getValidEnchantments(stack, false);
            valid.removeAll(enchants.keySet());

            if (valid.isEmpty()) return;

            Enchantment ench = valid.get(rand.nextInt(valid.size()));
            enchants.put(ench, 1);
            EnchantmentHelper.func_82782_a(enchants, stack);
        }

        /**
         * Walks the whole enchantment registry and skips null slots. It also skips curses unless
         * allowCurses is true, and any enchantment for which func_92089_a returns false for this
         * stack. Every caller passes false.
         */
        private List<Enchantment> getValidEnchantments(ItemStack stack, boolean allowCurses) {
            List<Enchantment> list = new ArrayList<>();
            for (Enchantment ench : Enchantment.field_185264_b) {
                if (ench == null) continue;
                if (!allowCurses && ench.func_190936_d()) continue;
                if (!ench.func_92089_a(stack)) continue;
                list.add(ench);
            }
            return list;
        }

        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            // Only the main hand triggers the scroll, which keeps the off hand free to hold the
            // target item.
            if (hand != EnumHand.MAIN_HAND) return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    
            ItemStack scroll = player.func_184586_b(hand);
            ItemStack target = player.func_184592_cb(); // off-hand item
    
            // Gives PASS when the off hand is empty, or when func_77956_u is false and the item
            // carries no enchantments.
            if (target.func_190926_b() || (!target.func_77956_u() && EnchantmentHelper.func_82781_a(target).isEmpty())) {
                return new ActionResult<>(EnumActionResult.PASS, scroll);
            }
    
            // Enchantments are read and rewritten only on this branch; the other side only returns
            // SUCCESS.
            if (!world.field_72995_K) {
                Random rand = player.func_70681_au();
                Map<Enchantment, Integer> enchants = EnchantmentHelper.func_82781_a(target);
    
                if (enchants.isEmpty()) {
                    addRandomEnchantments(target, rand);
                } else {
                    boolean upgraded = upgradeExistingEnchantment(target, enchants, rand);
                    if (!upgraded) addSingleRandomEnchantment(target, rand);
                }
    
                // One scroll is consumed on every use that reaches this branch.
                scroll.func_190918_g(1);
                player.func_184609_a(hand);
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 1.0F, 1.0F);

            }
            // SUCCESS is returned on both sides once the hand and off-hand checks pass.
            return new ActionResult<>(EnumActionResult.SUCCESS, scroll);
        }
	}
}
