// Stand-in for Minecraft's ItemArmor: an armour piece for one slot with its material's armour and
// toughness as attribute modifiers, worn with a right-click; leather takes a dye colour.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    private static final int[] field_77882_bY = {13, 15, 16, 11};
    private static final UUID[] field_185084_n = {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ArmorMaterial field_77878_bZ;

    /**
     * Unlike Minecraft, registers no dispenser behaviour that puts the piece on an entity in front
     * of a dispenser.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.field_77878_bZ = material;
        this.field_77881_a = slot;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(slot);
        this.field_189415_e = material.func_189416_e();
        func_77656_e(material.func_78046_a(slot));
        this.field_77777_bU = 1;
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78037_j);
    }
    public EntityEquipmentSlot func_185083_B_() { return field_77881_a; }
    public ArmorMaterial func_82812_d() { return field_77878_bZ; }
    @Override public int func_77619_b() { return field_77878_bZ.func_78045_a(); }
    @Override public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = field_77878_bZ.getRepairItemStack();
        // Compares the item only, while Forge also compares metadata unless the material's stack
        // uses the wildcard value, and then falls back to Item's check.
        return !mat.func_190926_b() && mat.func_77973_b() == repair.func_77973_b();
    }
    @Override public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) { return field_77881_a; }
    @Override public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (player.func_184582_a(field_77881_a).func_190926_b()) {
            player.func_184201_a(field_77881_a, stack.func_77946_l());
            stack.func_190920_e(0);
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }
    @Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == field_77881_a) {
            map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(field_185084_n[slot.func_188454_b()], "Armor modifier", field_77879_b, 0));
            map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(field_185084_n[slot.func_188454_b()], "Armor toughness", field_189415_e, 0));
        }
        return map;
    }
    public int func_82814_b(ItemStack stack) {
        if (field_77878_bZ != ArmorMaterial.LEATHER) return 16777215;
        NBTTagCompound d = stack.func_179543_a("display");
        return d != null && d.func_150297_b("color", 3) ? d.func_74762_e("color") : 10511680;
    }
    /**
     * Writes the colour for any material, while Minecraft throws UnsupportedOperationException for
     * armour that is not leather.
     */
    public void func_82813_b(ItemStack stack, int color) { stack.func_190925_c("display").func_74768_a("color", color); }
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped _default) { return null; }

    /** Vanilla armour materials; Forge's EnumHelper adds more. */
    public static final class ArmorMaterial {
        private static final java.util.List<ArmorMaterial> VALUES = new java.util.ArrayList<>();
        public static final ArmorMaterial LEATHER = new ArmorMaterial("LEATHER", "leather", 5, new int[]{1, 2, 3, 1}, 15, SoundEvent.vanilla("item.armor.equip_leather"), 0.0F);
        public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", "chainmail", 15, new int[]{1, 4, 5, 2}, 12, SoundEvent.vanilla("item.armor.equip_chain"), 0.0F);
        public static final ArmorMaterial IRON = new ArmorMaterial("IRON", "iron", 15, new int[]{2, 5, 6, 2}, 9, SoundEvent.vanilla("item.armor.equip_iron"), 0.0F);
        public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", "gold", 7, new int[]{1, 3, 5, 2}, 25, SoundEvent.vanilla("item.armor.equip_gold"), 0.0F);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", "diamond", 33, new int[]{3, 6, 8, 3}, 10, SoundEvent.vanilla("item.armor.equip_diamond"), 2.0F);
        private final String enumName, name;
        private final int maxDamageFactor, enchantability, ordinal;
        private final int[] damageReductionAmountArray;
        private final SoundEvent soundEvent;
        private final float toughness;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        public ArmorMaterial(String enumName, String name, int maxDamageFactor, int[] reduction, int enchantability, SoundEvent sound, float toughness) {
            this.enumName = enumName; this.name = name; this.maxDamageFactor = maxDamageFactor; this.damageReductionAmountArray = reduction;
            this.enchantability = enchantability; this.soundEvent = sound; this.toughness = toughness; this.ordinal = VALUES.size(); VALUES.add(this);
        }
        public int func_78046_a(EntityEquipmentSlot slot) { return field_77882_bY[slot.func_188454_b()] * maxDamageFactor; }
        public int func_78044_b(EntityEquipmentSlot slot) { return damageReductionAmountArray[slot.func_188454_b()]; }
        public int func_78045_a() { return enchantability; }
        public SoundEvent func_185017_b() { return soundEvent; }
        public String func_179242_c() { return name; }
        public float func_189416_e() { return toughness; }
        public ArmorMaterial setRepairItem(ItemStack stack) { repairMaterial = stack; return this; }
        /**
         * Empty for the vanilla materials unless setRepairItem was called, while Forge falls back
         * to each material's own repair item. As a result, vanilla armour never repairs at this
         * stub's anvil.
         */
        public ItemStack getRepairItemStack() { return repairMaterial; }
        public String name() { return enumName; }
        public int ordinal() { return ordinal; }
        @Override public String toString() { return enumName; }
        public static ArmorMaterial[] values() { return VALUES.toArray(new ArmorMaterial[0]); }
    }
}
