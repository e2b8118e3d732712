// Stand-in for Minecraft's CompressedStreamTools: gzipped binary NBT in and out; byte/int/long arrays
// are read as lists of number tags (the stand-in has no array tags).
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) {
            byte type = data.readByte();
            if (type != 10) throw new IOException("Root tag must be a named compound tag");
            data.readUTF();
            return (NBTTagCompound) read(type, data, 0);
        }
    }

    public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
        try (DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)))) {
            data.writeByte(10);
            data.writeUTF("");
            write(tag, data);
        }
    }

    private static NBTBase read(byte type, DataInput in, int depth) throws IOException {
        if (depth > 512) throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        switch (type) {
            case 1: return new NBTPrimitive(type, in.readByte());
            case 2: return new NBTPrimitive(type, in.readShort());
            case 3: return new NBTPrimitive(type, in.readInt());
            case 4: return new NBTPrimitive(type, in.readLong());
            case 5: return new NBTPrimitive(type, in.readFloat());
            case 6: return new NBTPrimitive(type, in.readDouble());
            // Writing such a list back gives a list tag of bytes, ints or longs, not the array tag
            // the game writes, so a file read and saved again changes its tag types.
            case 7: case 11: case 12: {
                int n = in.readInt();
                NBTTagList list = new NBTTagList();
                for (int i = 0; i < n; i++)
                    list.func_74742_a(type == 7 ? new NBTPrimitive((byte) 1, in.readByte())
                            : type == 11 ? new NBTPrimitive((byte) 3, in.readInt()) : new NBTPrimitive((byte) 4, in.readLong()));
                return list;
            }
            case 8: return new NBTTagString(in.readUTF());
            case 9: {
                byte elem = in.readByte();
                int n = in.readInt();
                NBTTagList list = new NBTTagList();
                for (int i = 0; i < n; i++) list.func_74742_a(read(elem, in, depth + 1));
                return list;
            }
            case 10: {
                NBTTagCompound c = new NBTTagCompound();
                byte t;
                while ((t = in.readByte()) != 0) {
                    String key = in.readUTF();
                    c.func_74782_a(key, read(t, in, depth + 1));
                }
                return c;
            }
            default: throw new IOException("Unknown NBT tag type " + type);
        }
    }

    private static void write(NBTBase tag, DataOutput out) throws IOException {
        if (tag instanceof NBTPrimitive) {
            NBTPrimitive p = (NBTPrimitive) tag;
            switch (p.type) {
                case 1: out.writeByte(p.value.byteValue()); return;
                case 2: out.writeShort(p.value.shortValue()); return;
                case 3: out.writeInt(p.value.intValue()); return;
                case 4: out.writeLong(p.value.longValue()); return;
                case 5: out.writeFloat(p.value.floatValue()); return;
                default: out.writeDouble(p.value.doubleValue()); return;
            }
        } else if (tag instanceof NBTTagString) {
            out.writeUTF(((NBTTagString) tag).func_150285_a_());
        } else if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            out.writeByte(list.func_74745_c() == 0 ? 0 : list.func_150303_d());
            out.writeInt(list.func_74745_c());
            for (int i = 0; i < list.func_74745_c(); i++) write(list.func_179238_g(i), out);
        } else if (tag instanceof NBTTagCompound) {
            NBTTagCompound c = (NBTTagCompound) tag;
            for (String key : c.func_150296_c()) {
                NBTBase v = c.func_74781_a(key);
                out.writeByte(v.func_74732_a());
                out.writeUTF(key);
                write(v, out);
            }
            out.writeByte(0);
        } else {
            throw new IOException("Cannot write NBT tag " + tag.getClass().getName());
        }
    }
}
