/*
 * Gives a small share of naturally spawning overworld zombies and skeletons a full armor set and a
 * sword. The spawn handler filters the event, rolls a 10% chance, picks one of four armor sets and
 * fills all four armor slots, then takes a main-hand weapon from getRandomSword. Both choices draw
 * from one shared Random and are made independently, giving 16 equally likely combinations.
 */
package net.k2k.newfantasyadditions.world;

import java.util.Random;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ArmoredUndeadSpawnHandler {
    /**
     * Shared by every call for the chance roll, the set choice and the sword choice; it isn't
     * seeded from the world, so outfits don't repeat with the world seed.
     */
    private static final Random RAND = new Random();


    @SubscribeEvent

    public static void onEntitySpawn(LivingSpawnEvent.SpecialSpawn event) {

        World world = event.getWorld();

        if (world.field_73011_w.getDimension() != 0) return; // Overworld only

        if (!(event.getEntity() instanceof EntityZombie) && !(event.getEntity() instanceof EntitySkeleton)) return;

        // Mobs that come from a spawner are left as they are, so only spawns without one get gear.
        if (event.getSpawner() != null) return;

        // nextFloat lies in [0, 1), so only draws up to 0.10 continue, about one spawn in ten;
        // rejected spawns use up just this one draw.
        if (RAND.nextFloat() > 0.10f) return; // 10% chance


        // choose a set

        int setId = RAND.nextInt(4);

        // Empty stacks only give the compiler a starting value: nextInt(4) always yields 0 to 3,
        // and every case replaces all four.
        ItemStack head = ItemStack.field_190927_a, chest = ItemStack.field_190927_a, legs = ItemStack.field_190927_a, feet = ItemStack.field_190927_a;


        switch (setId) {

            case 0:

                head = new ItemStack(Items.field_151020_U);

                chest = new ItemStack(Items.field_151023_V);

                legs = new ItemStack(Items.field_151022_W);

                feet = new ItemStack(Items.field_151029_X);

                break;

            case 1:

                head = new ItemStack(Items.field_151028_Y);

                chest = new ItemStack(Items.field_151030_Z);

                legs = new ItemStack(Items.field_151165_aa);

                feet = new ItemStack(Items.field_151167_ab);

                break;

            case 2:

                // Cases 2 and 3 look up this mod's items by registry name at spawn time and wrap
                // the result without a check, so they depend on these names being registered.
                head = new ItemStack(Item.func_111206_d("new_fantasy_additions:bronzehelmet"));
                chest = new ItemStack(Item.func_111206_d("new_fantasy_additions:bronzebody"));
                legs = new ItemStack(Item.func_111206_d("new_fantasy_additions:bronzelegs"));
                feet = new ItemStack(Item.func_111206_d("new_fantasy_additions:bronzeboots"));

                break;

            case 3:

                head = new ItemStack(Item.func_111206_d("new_fantasy_additions:steelhelmet"));
                chest = new ItemStack(Item.func_111206_d("new_fantasy_additions:steelbody"));
                legs = new ItemStack(Item.func_111206_d("new_fantasy_additions:steellegs"));
                feet = new ItemStack(Item.func_111206_d("new_fantasy_additions:steelboots"));

                break;

        }


        // Each of the four slots is set, replacing whatever the mob already wore there.
        event.getEntityLiving().func_184201_a(EntityEquipmentSlot.HEAD, head);

        event.getEntityLiving().func_184201_a(EntityEquipmentSlot.CHEST, chest);

        event.getEntityLiving().func_184201_a(EntityEquipmentSlot.LEGS, legs);

        event.getEntityLiving().func_184201_a(EntityEquipmentSlot.FEET, feet);


        // add a sword

        ItemStack sword = getRandomSword();

        event.getEntityLiving().func_184201_a(EntityEquipmentSlot.MAINHAND, sword);

    }


    private static ItemStack getRandomSword() {

        // Each of the four swords has a 1 in 4 chance; nextInt(4) never reaches the default
        // branch, which only repeats case 0.
        int id = RAND.nextInt(4);

        switch (id) {

            case 0:

                return new ItemStack(Items.field_151040_l);

            case 1:

                return new ItemStack(Item.func_111206_d("new_fantasy_additions:brass_sword"));

            case 2:

                return new ItemStack(Item.func_111206_d("new_fantasy_additions:bronze_sword"));

            case 3:

                return new ItemStack(Item.func_111206_d("new_fantasy_additions:steel_sword"));

            default:

                return new ItemStack(Items.field_151040_l);

        }

    }

}
