/*
 * Declares a ring-slot Baubles item that binds one owned succubus to the ring and moves it toward
 * the wearer while worn. Binding starts in the static event handler. A main-hand interaction with
 * an EntityCustom, while func_70093_af is true for the player, reaches handleBinding only for the
 * succubus's owner. handleBinding stores or clears the succubus id under BoundSuccubus in the
 * stack's NBT and toggles setDarkInvulnerable. onWornTick reads that id back every sixtieth tick
 * value and either recreates the succubus in the wearer's dimension through
 * transferEntityToDimension or passes the wearer's coordinates to func_70012_b.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.entity.EntityFriendlySuccubus.EntityCustom;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class ItemRingOfDarkness extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:ring_of_darkness")
    public static final Item block = null;

    public ItemRingOfDarkness(ElementsNewFantasyAdditionsMod instance) {
        // 716 goes unchanged to the ModElement constructor.
        super(instance, 716);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 only; block must be injected before this runs.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ring_of_darkness", "inventory"));
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        EntityPlayer player = event.getEntityPlayer();
        ItemStack stack = player.func_184586_b(event.getHand());
        Entity target = event.getTarget();
        // All four tests must pass or the event is left untouched: main hand only, so a ring held
        // in the off hand does nothing; the held item must be this ring; the target must be an
        // EntityCustom; and func_70093_af must be true.
        if (event.getHand() == EnumHand.MAIN_HAND && stack.func_77973_b() instanceof ItemCustom
            && target instanceof EntityCustom && player.func_70093_af()) {
            EntityCustom succubus = (EntityCustom) target;
            // The ownership check and binding run only when field_72995_K is false, while the
            // cancellation below runs either way.
            if (!player.field_70170_p.field_72995_K) {
                UUID ownerId = succubus.func_184753_b();
                // Both func_70909_n and a matching owner id are required; a null owner id falls to
                // the else branch instead of reaching equals.
                if (succubus.func_70909_n() && ownerId != null && ownerId.equals(player.func_110124_au())) {
                    handleBinding(stack, player, succubus);
                } else {
                    player.func_145747_a(new TextComponentTranslation(
                            "message.new_fantasy_additions.ring_of_darkness.not_succubus_owner"));
                }
            }
            // Because this sits outside the inner branch, every call that passed the outer test is
            // cancelled with SUCCESS, whichever inner branch ran or whether none did.
            event.setCanceled(true);
            event.setCancellationResult(EnumActionResult.SUCCESS);
        }
    }

    /**
     * Toggles the ring's binding. An unbound ring binds to this succubus, and a ring bound to this
     * same succubus is unbound. A ring bound to another succubus keeps its binding and only sends
     * a message, so one ring holds at most one binding.
     */
    private static void handleBinding(ItemStack stack, EntityPlayer player, EntityCustom succubus) {
        // A ring that has never been bound has no compound yet; attaching an empty one first gives
        // the following steps a compound to read and write.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }

        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt.func_186855_b("BoundSuccubus")) {
            UUID boundId = nbt.func_186857_a("BoundSuccubus");
            // Compared with the clicked succubus's func_110124_au, the same value the bind branch
            // writes.
            if (boundId.equals(succubus.func_110124_au())) {
                // Unbinding clears the two keys and passes false to setDarkInvulnerable, undoing
                // what the bind branch set.
                nbt.func_82580_o("BoundSuccubusMost");
                nbt.func_82580_o("BoundSuccubusLeast");
                succubus.setDarkInvulnerable(false);
                player.func_145747_a(new TextComponentTranslation(
                        "message.new_fantasy_additions.ring_of_darkness.succubus_unbound"));
            } else {
                // Clicking a different succubus changes nothing; the existing binding stays until
                // the bound one is clicked again.
                player.func_145747_a(new TextComponentTranslation(
                        "message.new_fantasy_additions.ring_of_darkness.ring_already_has_bounded_succubus"));
            }
        } else {
            // This func_110124_au value is what onWornTick reads back to find the succubus.
            nbt.func_186854_a("BoundSuccubus", succubus.func_110124_au());
            succubus.setDarkInvulnerable(true);
            // The HEART particle call needs a WorldServer; otherwise only the particles are
            // skipped, and the binding and message still happen.
            if (player.field_70170_p instanceof WorldServer) {
                ((WorldServer) player.field_70170_p).func_175739_a(EnumParticleTypes.HEART,
                    succubus.field_70165_t, succubus.field_70163_u + 1.0, succubus.field_70161_v,
                    20, 0.2, 0.5, 0.2, 0.05, new int[0]);
            }
            player.func_145747_a(new TextComponentTranslation(
                    "message.new_fantasy_additions.ring_of_darkness.succubus_bound"));
        }
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("ring_of_darkness");
            setRegistryName("ring_of_darkness");
            this.func_77637_a(TabNewFantasyAetherAdditions.tab);
        }

        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list,
                                 ITooltipFlag flag) {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.ring_of_darkness_info"));
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            return BaubleType.RING;
        }

        @Override
        public void onWornTick(ItemStack stack, EntityLivingBase player) {
            // Runs only when field_72995_K is false and field_70173_aa is a multiple of 60, for
            // example at 0, 60 and 120 but not at 59. The lookup below therefore happens once per
            // sixty values.
            if (!player.field_70170_p.field_72995_K && player.field_70173_aa % 60 == 0) {
                // func_77942_o is tested before the compound is read, so an unbound or
                // never-tagged ring does nothing here.
                if (stack.func_77942_o() && stack.func_77978_p().func_186855_b("BoundSuccubus")) {
                    UUID succubusId = stack.func_77978_p().func_186857_a("BoundSuccubus");
                    // If nothing is found for the id, or it is not an EntityCustom, the tick ends
                    // and the binding stays on the ring.
                    Entity entity = player.func_184102_h().func_175576_a(succubusId);
                    if (entity instanceof EntityCustom) {
                        EntityCustom succubus = (EntityCustom) entity;
                        // A different field_71093_bK takes priority: the succubus is recreated at
                        // the wearer's coordinates, 0.5 above field_70163_u.
                        if (succubus.field_71093_bK != player.field_71093_bK) {
                            transferEntityToDimension(succubus, player.field_71093_bK,
                                player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v);
                            succubus.setDarkInvulnerable(true);
                        } else if (succubus.func_70068_e(player) > 1024) {
                            succubus.func_70012_b(player.field_70165_t, player.field_70163_u + 0.5,
                                player.field_70161_v, succubus.field_70177_z, succubus.field_70125_A);
                            succubus.setDarkInvulnerable(true);
                        }
                    }
                }
            }
        }

        /**
         * Copies the entity into the world for the given dimension and discards the original.
         * Nothing happens unless field_72995_K and field_70128_L are both false, the entity is an
         * EntityCustom, and func_71218_a returns a world.
         */
        private void transferEntityToDimension(Entity entity, int dimension, double x, double y, double z) {
            if (!entity.field_70170_p.field_72995_K && !entity.field_70128_L && entity instanceof EntityCustom) {
                EntityCustom oldSuccubus = (EntityCustom) entity;
                WorldServer targetWorld = oldSuccubus.func_184102_h().func_71218_a(dimension);
                if (targetWorld != null) {
                    // Recreate the succubus in the target world from its saved data
                    UUID ownerId = oldSuccubus.func_184753_b();
                    NBTTagCompound nbt = new NBTTagCompound();
                    oldSuccubus.func_189511_e(nbt);
                    // The Dimension key is dropped from the copy, so the old world's value is not
                    // among what func_70020_e receives.
                    nbt.func_82580_o("Dimension");
                    EntityCustom newSuccubus = new EntityCustom(targetWorld);
                    newSuccubus.func_70020_e(nbt);
                    newSuccubus.func_70012_b(x, y, z, oldSuccubus.field_70177_z, oldSuccubus.field_70125_A);
                    // The owner read before saving is applied after func_70020_e, so the new
                    // entity ends with ownerId and func_70903_f(true) whatever that call set; a
                    // null owner leaves both as the copy set them.
                    if (ownerId != null) {
                        newSuccubus.func_184754_b(ownerId);
                        newSuccubus.func_70903_f(true);
                    }
                    // The original gets func_70106_y before the copy is passed to func_72838_d.
                    oldSuccubus.func_70106_y();
                    // The ring's stored id is not rewritten here, so later worn ticks find the
                    // copy only if it has the same func_110124_au as the original.
                    targetWorld.func_72838_d(newSuccubus);
                    newSuccubus.setDarkInvulnerable(true);
                }
            }
        }

        @Override
        public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
        }
    }
}
