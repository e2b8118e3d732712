/*
 * Registers one shapeless crafting recipe when Forge fires the recipe registry event, turning one
 * bucket-type ingredient and three bottle-type ingredients into a stack of three
 * ItemMilkBottle.block items under the id new_fantasy_additions:milk_bottle_craft.
 */
package net.k2k.newfantasyadditions.item.crafting;

import net.k2k.newfantasyadditions.item.ItemMilkBottle;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class MilkBottleRecipe {

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {

        Ingredient bucket = Ingredient.func_193368_a(Items.field_151117_aB);
        // The list factory below takes Ingredient.field_193370_a first as its fill value, and the
        // four arguments after it become the actual recipe inputs.
        Ingredient bottle = Ingredient.func_193368_a(Items.field_151069_bo);

        // One milk bucket and three glass bottles
        NonNullList<Ingredient> inputs = NonNullList.func_193580_a(Ingredient.field_193370_a,
                bucket,
                bottle, bottle, bottle
        );

        // The output count of 3 matches the three bottle ingredients, so one craft returns one
        // result per bottle used.
        ItemStack output = new ItemStack(ItemMilkBottle.block, 3);

        // A shapeless recipe matches its inputs in any grid arrangement; the first argument is the
        // recipe group string.
        IRecipe recipe = new ShapelessRecipes(
                "new_fantasy_additions",
                output,
                inputs
        );

        // The registry name is set before register, because Forge registries need every entry to
        // carry a name.
        recipe.setRegistryName(new ResourceLocation("new_fantasy_additions", "milk_bottle_craft"));
        event.getRegistry().register(recipe);

    }
}
