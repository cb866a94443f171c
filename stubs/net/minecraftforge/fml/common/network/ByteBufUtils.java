// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;

/** Strings as UTF-8 with a varint length; item stacks as their NBT (in its text form), "" for none. */
public class ByteBufUtils {

    public static void writeUTF8String(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        int n = bytes.length;
        // No length cap here, while Forge rejects a string whose length needs more than two varint
        // bytes.
        while ((n & ~0x7F) != 0) {
            buf.writeByte((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        buf.writeByte(n);
        buf.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf buf) {
        int n = 0;
        for (int shift = 0;; shift += 7) {
            byte b = buf.readByte();
            n |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        byte[] bytes = new byte[n];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeItemStack(ByteBuf buf, ItemStack stack) {
        // Writes NBT text; Forge writes the binary packet form.
        writeUTF8String(buf, stack == null ? "" : stack.func_77955_b(new NBTTagCompound()).toString());
    }

    public static ItemStack readItemStack(ByteBuf buf) {
        String nbt = readUTF8String(buf);
        try {
            return nbt.isEmpty() ? null : ItemStack.func_77949_a(JsonToNBT.func_180713_a(nbt));
        } catch (NBTException e) {
            throw new IllegalStateException(e);
        }
    }
}
