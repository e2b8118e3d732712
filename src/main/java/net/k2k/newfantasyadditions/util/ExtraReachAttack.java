/*
 * Lets long weapons hit entities between 3 and 4 blocks away. On the client, a swing at air picks
 * the nearest entity the look ray meets and sends its id to the server in an AttackMessage. The
 * handler resolves that id on the server thread and passes target and sender to executeProcedure.
 * The attack happens only if the main-hand item is a scythe, spear, halberd or one of the listed
 * glaives, greatswords or trident, and the squared distance is above 9 and at most 16.
 * AttackMessageHandler has to be registered with PACKET_HANDLER for the server half to run.
 */
package net.k2k.newfantasyadditions.util;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.k2k.newfantasyadditions.NewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemAdamantiteGlaive;
import net.k2k.newfantasyadditions.item.ItemAdamantiteGreatsword;
import net.k2k.newfantasyadditions.item.ItemAngelGlaive;
import net.k2k.newfantasyadditions.item.ItemAngelGreatsword;
import net.k2k.newfantasyadditions.item.ItemBaseHalberd;
import net.k2k.newfantasyadditions.item.ItemBaseScythe;
import net.k2k.newfantasyadditions.item.ItemBaseSpear;
import net.k2k.newfantasyadditions.item.ItemBlackIronGreatsword;
import net.k2k.newfantasyadditions.item.ItemBrassGlaive;
import net.k2k.newfantasyadditions.item.ItemBrassGreatsword;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteGlaive;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteGreatsword;
import net.k2k.newfantasyadditions.item.ItemCordiumGlaive;
import net.k2k.newfantasyadditions.item.ItemCordiumGreatsword;
import net.k2k.newfantasyadditions.item.ItemDarkGlaive;
import net.k2k.newfantasyadditions.item.ItemDarkGreatsword;
import net.k2k.newfantasyadditions.item.ItemDemonicGlaive;
import net.k2k.newfantasyadditions.item.ItemDemonicGreatsword;
import net.k2k.newfantasyadditions.item.ItemDemonicSwordGram;
import net.k2k.newfantasyadditions.item.ItemEmeraldGlaive;
import net.k2k.newfantasyadditions.item.ItemEmeraldGreatsword;
import net.k2k.newfantasyadditions.item.ItemEnderDragonBoneGlaive;
import net.k2k.newfantasyadditions.item.ItemEnderDragonBoneGreatsword;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelGlaive;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelGreatsword;
import net.k2k.newfantasyadditions.item.ItemEthaerithGreatsword;
import net.k2k.newfantasyadditions.item.ItemFallenKnightGlaive;
import net.k2k.newfantasyadditions.item.ItemFallenKnightGreatsword;
import net.k2k.newfantasyadditions.item.ItemFallenKnightTrident;
import net.k2k.newfantasyadditions.item.ItemFrostbornGlaive;
import net.k2k.newfantasyadditions.item.ItemFrostbornGreatsword;
import net.k2k.newfantasyadditions.item.ItemGravititeGlaive;
import net.k2k.newfantasyadditions.item.ItemGravititeGreatsword;
import net.k2k.newfantasyadditions.item.ItemHolySwordExcalibur;
import net.k2k.newfantasyadditions.item.ItemMithrilGlaive;
import net.k2k.newfantasyadditions.item.ItemMithrilGreatsword;
import net.k2k.newfantasyadditions.item.ItemObsidianGlaive;
import net.k2k.newfantasyadditions.item.ItemObsidianGreatsword;
import net.k2k.newfantasyadditions.item.ItemPhoenixGlaive;
import net.k2k.newfantasyadditions.item.ItemPhoenixGreatsword;
import net.k2k.newfantasyadditions.item.ItemRubyGlaive;
import net.k2k.newfantasyadditions.item.ItemRubyGreatsword;
import net.k2k.newfantasyadditions.item.ItemSapphireGlaive;
import net.k2k.newfantasyadditions.item.ItemSapphireGreatsword;
import net.k2k.newfantasyadditions.item.ItemVenomGlaive;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class ExtraReachAttack {

    /**
     * The game attacks only what the crosshair meets within 3 blocks; a swing at an entity farther
     * away is a left click on air, which Forge posts on the client only. The nearest entity the
     * crosshair meets within 4 blocks is sent to the server, which attacks.
     */
    @SubscribeEvent
    public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        EntityPlayer player = event.getEntityPlayer();
        // eyes starts the ray and reach lies 4 blocks along the look direction. Each candidate's
        // box is tested against the segment between them.
        Vec3d eyes = player.func_174824_e(1.0F), reach = eyes.func_178787_e(player.func_70040_Z().func_186678_a(4.0D));
        // Stays null until a hit, and a later hit replaces it only when it is closer to the
        // player. For example, hits at squared distances 14 and 10 leave the one at 10.
        Entity target = null;
        // Candidates come from a box around the player grown by 4, with the player excluded. The
        // box is wider than the ray, so the ray test does the real filtering.
        for (Entity e : player.field_70170_p.func_72839_b(player, player.func_174813_aQ().func_186662_g(4.0D)))
            if (e.func_70067_L() && e.func_174813_aQ().func_72327_a(eyes, reach) != null && (target == null || player.func_70068_e(e) < player.func_70068_e(target))) target = e;
        // With no hit nothing is sent, so a swing at empty air costs no packet.
        if (target != null)
            NewFantasyAdditionsMod.PACKET_HANDLER.sendToServer(new AttackMessage(target.func_145782_y()));
    }

    /** The target of a left click on air, by its entity id. */
    public static class AttackMessage implements IMessage {
        /**
         * Filled by the constructor when sending and by fromBytes when receiving. It is an entity
         * id, which only means something within the world where it is looked up.
         */
        private int entityId;

        /**
         * The empty constructor lets the receiving side create a message before fromBytes fills
         * it.
         */
        public AttackMessage() {
        }

        public AttackMessage(int entityId) {
            this.entityId = entityId;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            // toBytes and fromBytes must write and read the same fields in the same order, here a
            // single int.
            buf.writeInt(entityId);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
        }
    }

    /** On the server thread, the sending player is the attacker of the target found in its world. */
    public static class AttackMessageHandler implements IMessageHandler<AttackMessage, IMessage> {
        @Override
        public IMessage onMessage(AttackMessage message, MessageContext context) {
            // The attacker comes from the connection, not from the message, so the client names
            // only the target.
            EntityPlayerMP player = context.getServerHandler().field_147369_b;
            // The world lookup and the attack are deferred into the scheduled task. If the entity
            // is gone by then and the lookup yields null, executeProcedure returns at its first
            // check.
            player.func_71121_q().func_152344_a(() -> {
                // The keys "entity" and "sourceentity" must match what executeProcedure reads. A
                // mistyped key reads as null and ends the attack without a sign.
                Map<String, Object> dependencies = new HashMap<>();
                dependencies.put("entity", player.field_70170_p.func_73045_a(message.entityId));
                dependencies.put("sourceentity", player);
                executeProcedure(dependencies);
            });
            // Returning null sends no reply to the client.
            return null;
        }
    }

    /**
     * Driven only by the map it is given. It attacks when both entries are set, the source is a
     * player holding a long weapon, the target is in the 3 to 4 block band, and the world is the
     * server's.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A missing key or a null value ends the call here, before any cast.
        if (dependencies.get("entity") == null || dependencies.get("sourceentity") == null) return;

        Entity target = (Entity) dependencies.get("entity");
        Entity source = (Entity) dependencies.get("sourceentity");

        if (!(source instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) source;

        // check the item the player is actively holding
        ItemStack heldStack = player.func_184614_ca();
        if (heldStack.func_190926_b()) return; // bare hands exit early

        Item held = heldStack.func_77973_b();

        // The three base classes match all their subclasses.
        boolean isLongWeapon = held instanceof ItemBaseScythe ||
                held instanceof ItemBaseSpear ||
                held instanceof ItemBaseHalberd;

        if (!isLongWeapon) {
            // Glaives, greatswords and the trident are matched one by one against each item's
            // field, so a new weapon of these kinds gains reach only once it is added to this
            // list.
            isLongWeapon = held == ItemAdamantiteGlaive.block || held == ItemAngelGlaive.block || held == ItemBrassGlaive.block ||
                    held == ItemCincinnasiteGlaive.block || held == ItemCordiumGlaive.block || held == ItemDarkGlaive.block ||
                    held == ItemDemonicGlaive.block || held == ItemEmeraldGlaive.block || held == ItemEnderDragonBoneGlaive.block ||
                    held == ItemEnderDragonsteelGlaive.block || held == ItemFallenKnightGlaive.block || held == ItemFrostbornGlaive.block ||
                    held == ItemGravititeGlaive.block || held == ItemMithrilGlaive.block || held == ItemObsidianGlaive.block ||
                    held == ItemPhoenixGlaive.block || held == ItemRubyGlaive.block || held == ItemSapphireGlaive.block ||
                    held == ItemVenomGlaive.block ||
                    // Greatswords
                    held == ItemAdamantiteGreatsword.block || held == ItemAngelGreatsword.block || held == ItemBlackIronGreatsword.block ||
                    held == ItemBrassGreatsword.block || held == ItemCincinnasiteGreatsword.block || held == ItemCordiumGreatsword.block ||
                    held == ItemDarkGreatsword.block || held == ItemDemonicGreatsword.block || held == ItemDemonicSwordGram.block ||
                    held == ItemEmeraldGreatsword.block || held == ItemEnderDragonBoneGreatsword.block || held == ItemEnderDragonsteelGreatsword.block ||
                    held == ItemEthaerithGreatsword.block || held == ItemFallenKnightGreatsword.block || held == ItemFrostbornGreatsword.block ||
                    held == ItemGravititeGreatsword.block || held == ItemHolySwordExcalibur.block || held == ItemMithrilGreatsword.block ||
                    held == ItemObsidianGreatsword.block || held == ItemPhoenixGreatsword.block || held == ItemRubyGreatsword.block ||
                    held == ItemSapphireGreatsword.block ||
                    // Tridents
                    held == ItemFallenKnightTrident.block;
        }

        // At 3.5 blocks distSq is 12.25, which lies inside (9, 16], so the attack runs. At exactly
        // 3 blocks it is 9.0 and is left out, since the normal attack already covers that range.
        if (isLongWeapon) {
            // Squared distance avoids a square root, which is why the bounds are 9 and 16 (3 and 4
            // squared).
            double distSq = player.func_70068_e(target);

            // check if entity is in the 3-4 range bracket and on the server side
            if (distSq > 9.0 && distSq <= 16.0 && !player.field_70170_p.field_72995_K) {
                // force the player's melee attack on the target
                player.func_71059_n(target);
            }
        }
    }
}
