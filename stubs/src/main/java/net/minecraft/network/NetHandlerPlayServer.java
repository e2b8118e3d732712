// Stand-in for Minecraft's NetHandlerPlayServer: keeps what would be sent to the client, and runs a
// player's right-click on an entity as the server does with the client's use-entity packets.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public final List<Packet<?>> sent = new ArrayList<>();
    public final List<ITextComponent> messages = new ArrayList<>();
    public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }
    /**
     * Packets are only appended to sent, in order; nothing is encoded or reaches a client.
     */
    public void func_147359_a(Packet<?> packet) { sent.add(packet); }

    /** A right-click on an entity: INTERACT_AT (Forge's EntityInteractSpecific, else the entity's
     *  applyPlayerInteraction), then, unless that succeeded, INTERACT (EntityInteract, the entity's
     *  processInitialInteract, the held item's itemInteractionForEntity). A canceled event answers. */
    public EnumActionResult useEntity(Entity target, EnumHand hand, Vec3d hitVec) {
        // No reach, sight or spectator check comes first, unlike the game's handler, which ignores
        // a use of an entity too far from the player.
        EntityPlayerMP p = field_147369_b;
        PlayerInteractEvent.EntityInteractSpecific at = new PlayerInteractEvent.EntityInteractSpecific(p, hand, target, hitVec);
        EnumActionResult r = MinecraftForge.EVENT_BUS.post(at) ? at.getCancellationResult() : target.func_184199_a(p, hitVec, hand);
        if (r == EnumActionResult.SUCCESS) return r;
        PlayerInteractEvent.EntityInteract on = new PlayerInteractEvent.EntityInteract(p, hand, target);
        if (MinecraftForge.EVENT_BUS.post(on)) return on.getCancellationResult();
        if (target.func_184230_a(p, hand)) return EnumActionResult.SUCCESS;
        ItemStack held = p.func_184586_b(hand);
        return !held.func_190926_b() && target instanceof EntityLivingBase
                && held.func_77973_b().func_111207_a(held, p, (EntityLivingBase) target, hand) ? EnumActionResult.SUCCESS : EnumActionResult.PASS;
    }
}
