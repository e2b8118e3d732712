/*
 * Plugs the dragon forge into JEI. registerCategories builds one category that lays out three
 * input slots and one output slot. register turns each recipe parsed by ModConfig into a wrapper
 * filed under the same UID, lists the forge block as catalyst and marks a clickable area on the
 * forge window. The wrapper hands JEI its ingredients in list order, so the slot indices set in
 * setRecipe and the input order in getIngredients must stay in step.
 */
package net.k2k.newfantasyadditions.compat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.k2k.newfantasyadditions.block.BlockDragonforge;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.gui.GuiDragonForgeGui;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

@JEIPlugin
public class DragonForgeJEI implements IModPlugin
{
	/**
	 * Shared key that ties the recipes, catalyst, click area and category together; changing it in
	 * only one place would leave recipes with no category to show them.
	 */
	public static final String UID = "new_fantasy_additions.dragon_forge";
	
    @Override
    public void register(IModRegistry registry)
    {
        registry.addRecipes(
            ModConfig.getParsedRecipes().stream()
                .map(RecipeWrapper::new)
                .collect(Collectors.toList()),
            UID
        );
        
        // With the forge block as catalyst, looking up the block's uses in JEI opens this
        // category.
        registry.addRecipeCatalyst(new ItemStack(BlockDragonforge.block), UID);
        
        // Clicking the 50 by 20 region at x 118, y 72 of the forge window opens these recipes.
        registry.addRecipeClickArea(GuiDragonForgeGui.GuiWindow.class, 118, 72, 50, 20, UID);
    }
    
    @Override
    public void registerCategories(IRecipeCategoryRegistration registry)
    {
        IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
        registry.addRecipeCategories(new RecipeCategory(guiHelper));
    }
    
    public static class RecipeCategory implements IRecipeCategory<RecipeWrapper>
    {
        private final IDrawable background;
        private final IDrawable icon;
        private final ResourceLocation slotTexture;
        
        @SuppressWarnings("deprecation")
		public RecipeCategory(IGuiHelper guiHelper)
        {
        	this.slotTexture = new ResourceLocation("new_fantasy_additions", "textures/gui/jei/dragonforge.png");
            // A blank 160 by 125 canvas; everything visible comes from drawExtras and the item
            // slots.
            this.background = guiHelper.createBlankDrawable(160, 125);
            this.icon = guiHelper.createDrawableIngredient(new ItemStack(BlockDragonforge.block));
        }
        
        @Override
        public String getUid()
        {
            return UID;
        }
        
        @Override
        public String getTitle()
        {
            return I18n.func_135052_a("container.dragonforge");
        }
        
        @Override
        public String getModName()
        {
            return "New Fantasy Additions";
        }
        
        @Override
        public IDrawable getBackground()
        {
            return this.background;
        }
        
        @Override
        public IDrawable getIcon()
        {
            return this.icon;
        }
        
        @Override
        public void drawExtras(Minecraft minecraft)
        {
        	minecraft.func_110434_K().func_110577_a(this.slotTexture);
            // Draws the whole 128 by 18 texture once at (16, 15), one to one because the texture
            // size passed equals the drawn size; its row lines up with the slots placed at y 15 in
            // setRecipe.
            Gui.func_146110_a(16, 15, 0, 0, 128, 18, 128, 18);
        }
        
        @Override
        public void setRecipe(IRecipeLayout recipeLayout, RecipeWrapper recipeWrapper, IIngredients ingredients)
        {
            IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
            // Slots 0 to 2 are inputs 18 pixels apart, in the order steel, blood, meat used by
            // getIngredients; slot 3 is the output.
            guiItemStacks.init(0, true, 26, 15);
            guiItemStacks.init(1, true, 44, 15);
            guiItemStacks.init(2, true, 62, 15);
            guiItemStacks.init(3, false, 116, 15);
            // Fills the slots by index from the ingredient lists, inputs first and then the
            // output, which is why the output sits at index 3.
            guiItemStacks.set(ingredients);
        }
    }
    
    public static class RecipeWrapper implements IRecipeWrapper
    {
    	private final List<ItemStack> inputSteel;
    	private final ItemStack inputBlood, inputMeat, output;
    	
        public RecipeWrapper(ModConfig.DragonForgeRecipe recipe)
        {
        	// Every ore dictionary entry for steel ingots is kept, so JEI cycles through them in
        	// the first slot.
        	this.inputSteel = OreDictionary.getOres("ingotSteel");
        	Item outputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(recipe.result)), 
            	 inputBloodItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(recipe.blood)), 
            	 inputMeatItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(recipe.meat));
            
            // An id that names no registered item gives an empty stack, so the recipe still
            // appears with that slot left blank.
            this.inputBlood = inputBloodItem != null ? new ItemStack(inputBloodItem) : ItemStack.field_190927_a;
        	this.inputMeat = inputMeatItem != null ? new ItemStack(inputMeatItem) : ItemStack.field_190927_a;
    		this.output = outputItem != null ? new ItemStack(outputItem) : ItemStack.field_190927_a;
        }
        
        @Override
		public void getIngredients(IIngredients ingredients)
        {
        	List<List<ItemStack>> inputs = new ArrayList<>();
            
        	inputs.add(this.inputSteel);
            inputs.add(Collections.singletonList(this.inputBlood));
            inputs.add(Collections.singletonList(this.inputMeat));
            
            ingredients.setInputLists(VanillaTypes.ITEM, inputs);
            ingredients.setOutput(VanillaTypes.ITEM, this.output);
        }
    }
}
