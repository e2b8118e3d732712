/*
 * Defines a passive, fire-proof creature that only wanders, looks around and swims, and starts a
 * barter when a player right-clicks it. The client-only preInit binds it to a biped renderer with
 * the trader imp texture. func_184645_a packs the player, the imp's block coordinates and the
 * world into a string-keyed map and hands it to ImpBartering. It has no attack or target tasks and
 * registers no attack damage, so its attributes are health, armour and speed only.
 */
package net.k2k.newfantasyadditions.entity;

import java.util.HashMap;
import java.util.Map;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.util.ImpBartering;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityImp extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityImp(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1433);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityImp.EntityCustom.class,
				renderManager -> new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("new_fantasy_additions:textures/entity/trader_imp.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// A guess: the size from the mob's shape, the experience EntityHeavenWarrior's.
			func_70105_a(0.5f, 1.0f);
			field_70728_aV = 6;
			// True makes it immune to fire and lava damage.
			field_70178_ae = true;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// No task sits above priority 3. Wandering at 0.8 over the 0.3 base speed gives 0.24.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		}

		/**
		 * A right click hands the player to ImpBartering, which trades a nether amethyst shard held
		 * in the main hand for the imp_trade loot. It reads the main hand, so the off-hand call
		 * skips it.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
			if (hand == EnumHand.MAIN_HAND) {
				// A fresh map for each click. The keys are plain strings, so nothing checks them
				// at compile time.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", player);
				// The imp's block position, so x, y and z are whole-block ints, boxed as Integer
				// in the map.
				dependencies.put("x", this.func_180425_c().func_177958_n());
				dependencies.put("y", this.func_180425_c().func_177956_o());
				dependencies.put("z", this.func_180425_c().func_177952_p());
				dependencies.put("world", this.field_70170_p);
				// Interaction runs on both client and server, so this call can happen on either
				// side.
				ImpBartering.executeProcedure(dependencies);
			}
			// The result comes from the parent whether or not a barter ran.
			return super.func_184645_a(player, hand);
		}

		/**
		 * Drops come from new_fantasy_additions:entities/trader_imp.
		 */
		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("new_fantasy_additions", "entities/trader_imp");
		}

		@Override
		protected void func_110147_ax() {
			// No attack damage is set: EntityCreature does not register it, and nothing here reads
			// it.
			super.func_110147_ax();
			// A guess: EntityHeavenWarrior's numbers.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		}
	}
}
