/*
 * Defines a single mandragora item and the mod element that registers it. initElements queues a
 * supplier for ItemCustom, and registerModels binds the injected item to its inventory model. Each
 * time func_77663_a runs for a living holder carrying this exact stack in either hand with health
 * at or below 10, it plays a scream and grants a speed effect. In a forest biome it also grants
 * regeneration and, where field_72995_K is false, spawns a mandragora entity, then removes one
 * item. Using it on a Blocks.field_150457_bL block swaps that block for the mandragora pot, and
 * the tooltip adds four translated lines.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;
import java.util.Map;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.block.BlockMandragoraPot;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.entity.EntityMandragora;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMandragoraItem extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Injected by the registry for the id new_fantasy_additions:mandragora_item; registerModels
	 * passes this field on, so it relies on the holder having been filled first.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:mandragora_item")
	public static final Item block = null;

	public ItemMandragoraItem(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 520);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so ItemCustom is only constructed when the
		// shared elements.items list is consumed.
		elements.items.add(() -> new ItemMandragoraItem.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:mandragora_item", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			
            // The translation and registry names use the same path as the ObjectHolder id above,
            // which is how the static field gets linked to this item.
            func_77655_b("mandragora_item");
            setRegistryName("mandragora_item");
			
			func_77637_a(TabNewFantasyItems.tab);
		}
		
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
          }


        
        /**
         * Example: a holder at 8 health with the stack in the offhand, standing in a forest, gets
         * amplifier 2 speed for 600 ticks and amplifier 1 regeneration for 200 ticks, gets a
         * spawned mandragora, and loses one item. Because this check repeats on every call, the
         * whole sequence fires again on each call while health stays at or below 10 and items
         * remain.
         */
        @Override
        public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
          super.func_77663_a(itemstack, world, entity, slot, isSelected);

//        	Only living entities hold items in their hands
          if (!(entity instanceof EntityLivingBase)) {
            return;
          }

//		  Check if item in main hand or offhand
          EntityLivingBase living = (EntityLivingBase) entity;
          boolean inMainHand = living.func_184614_ca().equals(itemstack);
          boolean inOffHand = living.func_184592_cb().equals(itemstack);
          // A matching stack that sits in any other slot returns here, so the effect needs the
          // item actually held.
          if (!inMainHand && !inOffHand) {
            return;
          }

//          Check for health level for item to activate
          float health = living.func_110143_aJ();
          // The bound is inclusive: exactly 10 health triggers, 10.5 does not.
          if (health <= 10) {
//        	Sound effect
        	  world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
        			  NewFantasyModSounds.MANDRAGORA_SCREAM, SoundCategory.NEUTRAL, 1.0F,1.0F);
//        	Speed effect
              living.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 600, 2));  
              
//        	Check if it's on forest biome
              BlockPos playerPos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
              // The biome is read at the block that contains the holder's position, truncated from
              // its double coordinates.
              Biome biome = world.func_180494_b(playerPos);
              if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST)) {
//            Regeneration effect
                living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 1));
                // Only the spawn sits behind this check; the sound, both effects and the shrink
                // run whatever field_72995_K holds.
                if (!world.field_72995_K) {
//          	Try to spawn mandragora
                  EntityMandragora.EntityCustom entityToSpawn = new EntityMandragora.EntityCustom(world);
                  if (entityToSpawn != null) {
                    // The entity is placed at the holder's exact position with a random yaw in [0,
                    // 360) and zero pitch.
                    entityToSpawn.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                      world.field_73012_v.nextFloat() * 360.0F, 0.0F);
                    world.func_72838_d(entityToSpawn);
                  }
                }  
              }  
//            decrement for item 
              itemstack.func_190918_g(1);
          } 
        }
        
        /**
         * Returns PASS while field_72995_K is true, so the block swap and the item cost happen
         * only where it is false. An empty stack or any other clicked block also falls through to
         * PASS.
         */
        @Override
        public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing direction, float hitX,
                                         float hitY, float hitZ, EnumHand hand)
        {
            ItemStack stack = player.func_184586_b(hand);
            if(world.field_72995_K)
            {
                return EnumActionResult.PASS;
            }

            IBlockState currentState = world.func_180495_p(pos);
            if(!stack.func_190926_b() && currentState.func_177230_c() == Blocks.field_150457_bL)
            {
                player.func_184609_a(hand);
                // One item is consumed as soon as the block matches, before the replacement state
                // is built; nothing after this point can cancel the swap.
                stack.func_190918_g(1);

            	IBlockState newState = BlockMandragoraPot.block.func_176223_P();
            	
                EnumFacing playerFacing = player.func_174811_aO();
                
            	try {
            		
            		// The facing test matches by text against the key set's string, so any
            		// property whose name contains facing passes. The pot then faces back toward
            		// the player, e.g. a player facing north gives south; any exception from that
            		// lookup is swallowed and the default state is kept.
            		if(newState.func_177227_a().toString().contains("facing")) {
                    
                    EnumFacing opposite = playerFacing.func_176734_d();
                    newState = newState.func_177226_a(newState.func_177230_c().func_176194_O().func_185920_a("facing"), opposite);
                    }
                	
            	} catch (Exception e) {}
            	
            	
            	// Each property of the old block that the pot also declares is copied over, which
            	// overwrites the facing set above when the old block has one; values the pot
            	// rejects are skipped silently.
            	for(Map.Entry<IProperty<?>, Comparable<?>> entry : currentState.func_177228_b().entrySet()) {
            		IProperty property = entry.getKey();
            		
            		if(newState.func_177227_a().contains(property))
            		{
                		try {  
                		newState = newState.func_177226_a(property, entry.getValue());
                		} catch (Exception e) {}
                	}
            	}
            	
                world.func_180501_a(pos, newState, 3);
                return EnumActionResult.SUCCESS;
            }

            return EnumActionResult.PASS;

        }
        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag)
        {
            super.func_77624_a(itemstack, world, list, flag);
            
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.mandrake_item_top"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.mandrake_item_middle"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.mandrake_item_bottom"));
            
            // The fourth line shows the full drop text when GuiScreen.func_146272_n() is true and
            // the shared item_sheak_info hint otherwise.
            if (GuiScreen.func_146272_n())
            {
              list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.mandrake_item_drop_full"));
            }
            else
            {
              list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.item_sheak_info"));
            }
          
        }
	}
}
