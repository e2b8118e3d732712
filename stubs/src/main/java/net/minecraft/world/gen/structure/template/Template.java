// Stand-in for Minecraft's Template: a structure file's blocks, tile entity data, entities and data
// markers, placed mirrored then rotated about the origin, as the game does.
package net.minecraft.world.gen.structure.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template {
    private static final class BlockInfo {
        final BlockPos pos; final IBlockState state; final NBTTagCompound nbt; final boolean structureBlock;
        BlockInfo(BlockPos pos, IBlockState state, NBTTagCompound nbt, boolean structureBlock) {
            this.pos = pos; this.state = state; this.nbt = nbt; this.structureBlock = structureBlock;
        }
    }

    private static final class EntityInfo {
        final double x, y, z; final BlockPos blockPos; final NBTTagCompound nbt;
        EntityInfo(double x, double y, double z, BlockPos blockPos, NBTTagCompound nbt) {
            this.x = x; this.y = y; this.z = z; this.blockPos = blockPos; this.nbt = nbt;
        }
    }

    private final List<BlockInfo> blocks = new ArrayList<>();
    private final List<EntityInfo> entities = new ArrayList<>();
    private BlockPos size = BlockPos.field_177992_a;

    public BlockPos func_186259_a() { return size; }

    /** The size once rotated: a quarter turn swaps x and z. */
    public BlockPos func_186257_a(Rotation rotation) {
        return rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90
                ? new BlockPos(size.func_177952_p(), size.func_177956_o(), size.func_177958_n()) : size;
    }

    public void func_186260_a(World world, BlockPos pos, PlacementSettings settings) { func_189962_a(world, pos, settings, 2); }

    public void func_189962_a(World world, BlockPos pos, PlacementSettings settings, int flags) {
        if (blocks.isEmpty() || size.func_177958_n() < 1 || size.func_177956_o() < 1 || size.func_177952_p() < 1) return;
        for (BlockInfo info : blocks) {
            BlockPos at = transform(info.pos, settings.mirror, settings.rotation).func_177971_a(pos);
            if (settings.replacedBlock != null && settings.replacedBlock == info.state.func_177230_c()) continue;
            if (settings.ignoreStructureBlock && info.structureBlock) continue;
            if (!settings.inBounds(at.func_177958_n(), at.func_177952_p())) continue;
            IBlockState state = info.state.func_185902_a(settings.mirror).func_185907_a(settings.rotation);
            if (world.func_180501_a(at, state, flags) && info.nbt != null) {
                TileEntity te = world.func_175625_s(at);
                if (te != null) {
                    NBTTagCompound data = info.nbt.func_74737_b();
                    data.func_74768_a("x", at.func_177958_n());
                    data.func_74768_a("y", at.func_177956_o());
                    data.func_74768_a("z", at.func_177952_p());
                    te.func_145839_a(data);
                }
            }
        }
        if (!settings.ignoreEntities) addEntities(world, pos, settings);
    }

    private void addEntities(World world, BlockPos pos, PlacementSettings settings) {
        for (EntityInfo info : entities) {
            BlockPos at = transform(info.blockPos, settings.mirror, settings.rotation).func_177971_a(pos);
            if (!settings.inBounds(at.func_177958_n(), at.func_177952_p())) continue;
            NBTTagCompound data = info.nbt.func_74737_b();
            data.func_186854_a("UUID", UUID.randomUUID());
            Entity entity = EntityList.func_188429_b(new ResourceLocation(data.func_74779_i("id")), world);
            if (entity == null) continue;
            entity.func_70020_e(data);
            double x = info.x, z = info.z;
            if (settings.mirror == Mirror.LEFT_RIGHT) z = 1.0D - z;
            else if (settings.mirror == Mirror.FRONT_BACK) x = 1.0D - x;
            double rx = x, rz = z;
            float yaw = entity.field_70177_z;
            if (settings.mirror == Mirror.LEFT_RIGHT) yaw = 180.0F - yaw;
            else if (settings.mirror == Mirror.FRONT_BACK) yaw = -yaw;
            switch (settings.rotation) {
                case COUNTERCLOCKWISE_90: rx = z; rz = 1.0D - x; yaw += 270.0F; break;
                case CLOCKWISE_90: rx = 1.0D - z; rz = x; yaw += 90.0F; break;
                case CLOCKWISE_180: rx = 1.0D - x; rz = 1.0D - z; yaw += 180.0F; break;
                default: break;
            }
            entity.func_70012_b(rx + pos.func_177958_n(), info.y + pos.func_177956_o(), rz + pos.func_177952_p(), yaw, entity.field_70125_A);
            world.func_72838_d(entity);
        }
    }

    /** Data markers: position (placed as the blocks would be) to the marker text. */
    public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings settings) {
        Map<BlockPos, String> map = new HashMap<>();
        for (BlockInfo info : blocks) {
            BlockPos at = transform(info.pos, settings.mirror, settings.rotation).func_177971_a(pos);
            if (!settings.inBounds(at.func_177958_n(), at.func_177952_p())) continue;
            if (info.structureBlock && info.nbt != null && "DATA".equals(info.nbt.func_74779_i("mode")))
                map.put(at, info.nbt.func_74779_i("metadata"));
        }
        return map;
    }

    /** Where a block of the template lands, relative to the placement origin. */
    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) { return transform(pos, settings.mirror, settings.rotation); }

    static BlockPos transform(BlockPos p, Mirror mirror, Rotation rotation) {
        int x = p.func_177958_n(), y = p.func_177956_o(), z = p.func_177952_p();
        if (mirror == Mirror.LEFT_RIGHT) z = -z;
        else if (mirror == Mirror.FRONT_BACK) x = -x;
        switch (rotation) {
            case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
            case CLOCKWISE_90: return new BlockPos(-z, y, x);
            case CLOCKWISE_180: return new BlockPos(-x, y, -z);
            default: return new BlockPos(x, y, z);
        }
    }

    private static int intAt(NBTTagList list, int i) {
        NBTBase b = list.func_179238_g(i);
        return b instanceof NBTPrimitive ? ((NBTPrimitive) b).func_150287_d() : 0;
    }

    private static double doubleAt(NBTTagList list, int i) {
        NBTBase b = list.func_179238_g(i);
        return b instanceof NBTPrimitive ? ((NBTPrimitive) b).func_150286_g() : 0.0D;
    }

    private static BlockPos posOf(NBTTagList list) { return new BlockPos(intAt(list, 0), intAt(list, 1), intAt(list, 2)); }

    /** A palette entry: the named block's default state with the listed properties set. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static IBlockState readState(NBTTagCompound tag) {
        Block block = tag.func_150297_b("Name", 8) ? Block.func_149684_b(tag.func_74779_i("Name")) : null;
        if (block == null) return Blocks.field_150350_a.func_176223_P();
        IBlockState state = block.func_176223_P();
        NBTTagCompound props = tag.func_74775_l("Properties");
        for (String key : props.func_150296_c()) {
            IProperty property = block.func_176194_O().func_185920_a(key);
            if (property == null) continue;
            com.google.common.base.Optional value = property.func_185929_b(props.func_74779_i(key));
            if (value.isPresent()) state = state.func_177226_a(property, (Comparable) value.get());
        }
        return state;
    }

    /** Fills this template from a structure file's compound (size, palette, blocks, entities). */
    void read(NBTTagCompound nbt) {
        blocks.clear();
        entities.clear();
        size = posOf(nbt.func_150295_c("size", 3));
        NBTTagList palette = nbt.func_150295_c("palette", 10);
        List<IBlockState> states = new ArrayList<>();
        List<Boolean> structure = new ArrayList<>();
        for (int i = 0; i < palette.func_74745_c(); i++) {
            NBTTagCompound entry = palette.func_150305_b(i);
            states.add(readState(entry));
            structure.add("minecraft:structure_block".equals(new ResourceLocation(entry.func_74779_i("Name")).toString()));
        }
        NBTTagList list = nbt.func_150295_c("blocks", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound b = list.func_150305_b(i);
            int s = b.func_74762_e("state");
            // An index outside the palette drops the block here; the game reads it as air.
            if (s < 0 || s >= states.size()) continue;
            blocks.add(new BlockInfo(posOf(b.func_150295_c("pos", 3)), states.get(s),
                    b.func_150297_b("nbt", 10) ? b.func_74775_l("nbt") : null, structure.get(s)));
        }
        NBTTagList ents = nbt.func_150295_c("entities", 10);
        for (int i = 0; i < ents.func_74745_c(); i++) {
            NBTTagCompound e = ents.func_150305_b(i);
            NBTTagList p = e.func_150295_c("pos", 6);
            entities.add(new EntityInfo(doubleAt(p, 0), doubleAt(p, 1), doubleAt(p, 2), posOf(e.func_150295_c("blockPos", 3)), e.func_74775_l("nbt")));
        }
    }
}
