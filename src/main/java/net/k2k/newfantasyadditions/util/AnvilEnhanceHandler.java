/*
 * Lets an anvil combine a sword or axe with an ItemNetherAmethystShard.ItemCustom into a result
 * flagged "AmethystEnhanced" whose main-hand attribute modifiers are rewritten in NBT.
 * onAnvilUpdate builds the output and calls applyOneTimeEnhancement, which reads the item's
 * current modifiers, adds the bonus to the summed damage and lowers the speed value by 0.2, then
 * stores both entries from createModifierTag under "AttributeModifiers". onItemTooltip keys on the
 * same flag and replaces the attack speed line with a value it computes itself.
 */
package net.k2k.newfantasyadditions.util;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.item.ItemNetherAmethystShard;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class AnvilEnhanceHandler {

    // 原版剑的伤害和速度的 UUID
    private static final UUID VANILLA_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private static final UUID VANILLA_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();
        ItemStack output;
        // Both slots must hold something; otherwise the handler leaves the event unchanged.
        if (left.func_190926_b() || right.func_190926_b()) {return;}

        // 确保左侧是剑或斧，右侧是强化碎片
        if (!(left.func_77973_b() instanceof ItemSword || left.func_77973_b() instanceof ItemAxe) ||
                !(right.func_77973_b() instanceof ItemNetherAmethystShard.ItemCustom)) {
            return;
        }

        // 检查是否已被强化
        if (left.func_77942_o() && left.func_77978_p().func_74767_n("AmethystEnhanced")) {
            return; // 已强化，不允许重复
        }

        // 创建一个新的结果物品
        output = left.func_77946_l();

        // 应用强化记录到 NBT
        NBTTagCompound nbt = output.func_77978_p();
        // A weapon with no tag yet gets a fresh compound, which func_77982_d then attaches to
        // output.
        if (nbt == null) { nbt = new NBTTagCompound();}
        nbt.func_74757_a("AmethystEnhanced", true); // 标记物品已强化
        nbt.func_74768_a("AmethystDamage", 10); // 记录增加的伤害
        output.func_77982_d(nbt);

        // 修改伤害一次 +10
        applyOneTimeEnhancement(output, 10);

        // 设置修改后的物品为输出
        event.setOutput(output);
        // With a material cost of 1, only one shard is taken from the right slot even when it
        // holds a stack of several.
        event.setCost(30); // 设置操作成本
        event.setMaterialCost(1); // 每次只消耗一个强化残片
    }

    private static void applyOneTimeEnhancement(ItemStack stack, int damage) {
        Multimap<String, AttributeModifier> map = stack.func_77973_b().getAttributeModifiers(
                EntityEquipmentSlot.MAINHAND, stack
        );

        // 获取当前的伤害和速度的基础值
        double vanillaDamage = 0.0;
        double currentSpeedModifier = -2.4; // 默认值

        // 获取原版伤害
        if (map.containsKey(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
            for (AttributeModifier mod : map.get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
                // Every damage modifier is summed, while the speed loop keeps only the last value
                // it sees.
                vanillaDamage += mod.func_111164_d(); // 累加原有伤害值
            }
        }

        // 获取原版速度修饰符
        if (map.containsKey(SharedMonsterAttributes.field_188790_f.func_111108_a())) {
            for (AttributeModifier mod : map.get(SharedMonsterAttributes.field_188790_f.func_111108_a())) {
                currentSpeedModifier = mod.func_111164_d(); // 获取当前速度修饰符
            }
        }

        // 计算最终的伤害值，原始伤害 + 强化伤害（基础伤害值1.0由属性本身提供）
        double finalDamage = vanillaDamage + damage; // 原有武器加成 + 强化伤害

        // 更新攻击速度（速度修饰符减少0.2）
        double finalSpeedModifier = currentSpeedModifier - 0.2;
        // A positive speed value is first shifted down by 4; e.g. 1.6 becomes 1.6 - 4 - 0.2 =
        // -2.6.
        if (currentSpeedModifier > 0){
            finalSpeedModifier = currentSpeedModifier - 4 - 0.2;
        }

        // 创建属性修改器 NBT 标签
        NBTTagList modifiers = new NBTTagList();

        // 添加攻击伤害 NBT 修改
        modifiers.func_74742_a(createModifierTag(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                "Weapon modifier", finalDamage, 0, VANILLA_DAMAGE_UUID)); // 增量修改（基础伤害 + 强化伤害）
        // 添加攻击速度 NBT 修改
        modifiers.func_74742_a(createModifierTag(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                "Weapon modifier", finalSpeedModifier, 0, VANILLA_SPEED_UUID)); // 增量修改速度

        // 将 NBT 修改器应用到物品
        stack.func_77983_a("AttributeModifiers", modifiers);
    }

    /**
     * Builds one compound holding the attribute name, display name, amount, operation, the UUID
     * split into its two 64-bit halves and a fixed "mainhand" slot; both callers pass operation 0.
     */
    private static NBTTagCompound createModifierTag(String attrName, String name, double amount, int op, UUID uuid) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("AttributeName", attrName); // 属性名称
        tag.func_74778_a("Name", name);
        tag.func_74780_a("Amount", amount);
        tag.func_74768_a("Operation", op); // 0: 增量，1: 基础倍增，2: 总倍增
        tag.func_74772_a("UUIDMost", uuid.getMostSignificantBits());
        tag.func_74772_a("UUIDLeast", uuid.getLeastSignificantBits());
        tag.func_74778_a("Slot", "mainhand"); // 仅在主手生效
        return tag;
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        final ItemStack stack = event.getItemStack();
        // Only the flag decides whether the tooltip is rewritten, not what the stack's modifiers
        // contain.
        if (!stack.func_190926_b() && stack.func_77942_o() && stack.func_77978_p().func_74767_n("AmethystEnhanced")) {
            String speedAttrName = I18n.func_74838_a("attribute.name.generic.attackSpeed");
            String damageAttrName = I18n.func_74838_a("attribute.name.generic.attackDamage");
            // 获取当前的速度修饰符
            Multimap<String, AttributeModifier> map = stack.func_77973_b().getAttributeModifiers(
                    EntityEquipmentSlot.MAINHAND,
                    stack
            );
            double currentSpeedModifier = -2.4;
            if (map.containsKey(SharedMonsterAttributes.field_188790_f.func_111108_a())) {
                for (AttributeModifier mod : map.get(SharedMonsterAttributes.field_188790_f.func_111108_a())) {
                    currentSpeedModifier = mod.func_111164_d(); // 获取原有速度修饰符
                }
            }
            double displaySpeed;
            if (currentSpeedModifier > 0){
                displaySpeed = currentSpeedModifier - 0.2;
            }else{
                // Worked: a speed value of -2.4 shows as 4 - 2.4 - 0.2 = 1.4, and a positive 1.6
                // also shows as 1.4.
                displaySpeed = 4+currentSpeedModifier - 0.2;//只算武器加成
            }


            // Add custom "Attack Speed" line after "Attack Damage"
            String customSpeedLine = TextFormatting.RED + String.format(" %.1f %s", displaySpeed, speedAttrName);
            List<String> tooltip = event.getToolTip();
            // Every line that contains the translated speed name is dropped, so the custom line is
            // the only attack speed line left.
            tooltip.removeIf(line -> line.contains(speedAttrName)); // Remove any existing attack speed line

            // Find the insertion point (right after the Attack Damage line)
            int damageLineIndex = -1;
            // Only the first line containing the translated damage name serves as the anchor.
            for (int i = 0; i < tooltip.size(); i++) {
                if (tooltip.get(i).contains(damageAttrName)) {
                    damageLineIndex = i;
                    break;
                }
            }

            if (damageLineIndex != -1) {
                tooltip.add(damageLineIndex + 1, customSpeedLine); // Add after Attack Damage line
            } else {
                tooltip.add(customSpeedLine); // Fallback: Add at the end if no damage line found
            }
        }
    }
}
