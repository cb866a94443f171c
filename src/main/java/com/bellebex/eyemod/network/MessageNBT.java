/*
 * Edits tag data on the item the sender holds, or on another player's held item. Each constructor
 * fixes a selector: 0 int, 1 boolean, 2 string, 3 int array, 4 remove key, 5 string on a named
 * player's item, 6 append to such a string. Every field goes over the wire in one fixed order, so
 * each message carries all values whether used or not. The server handler first requires that the
 * sender's held stack already has a tag, then switches on the selector. Selectors 5 and 6 resolve
 * their target through getPlayerFromUsername and mayChange before writing.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.relauncher.Side;

public class MessageNBT extends MessageBase<MessageNBT> {

    int intValue;
    boolean boolValue = false;
    String strValue = "";

    String name = "";

    /**
     * Int array flattened to underscore-separated text, because only ints, booleans and strings
     * are serialized. The selector 3 branch decodes it.
     */
    String arrayValue = "";

    String playername = "";

    /**
     * The no-arg constructor leaves it 0 until fromBytes fills it from the wire.
     */
    int selected;

    public MessageNBT() {}

    /**
     * NBT Integer
     *
     * @param name Name tag
     * @param value Int Value
     */
    public MessageNBT(String name, int value) {
        this.name = name;
        this.intValue = value;
        this.selected = 0;
    }

    /**
     * NBT Boolean
     *
     * @param name Name tag
     * @param flag Boolean Value
     */
    public MessageNBT(String name, boolean flag) {
        this.name = name;
        this.boolValue = flag;
        this.selected = 1;
    }

    /**
     * NBT String
     *
     * @param name Name tag
     * @param text String Value
     */
    public MessageNBT(String name, String text) {
        this.name = name;
        this.strValue = text;
        this.selected = 2;
    }

    /**
     * NBT String for other player
     *
     * @param name Name Tag
     * @param text String Value
     * @param playername Other Player
     */
    public MessageNBT(String name, String text, String playername) {
        this.name = name;
        this.strValue = text;
        this.selected = 5;
        this.playername = playername;
    }

    /**
     * NBT String for other player | Strings combining
     * StringvalueOther+Stringvalue
     *
     * @param name
     * @param text
     * @param playername
     * @param check Any Value
     */
    public MessageNBT(String name, String text, String playername, boolean check) {
        // The check argument is not stored. Only the selector 6 set here tells this overload apart
        // from the three-string form.
        this.name = name;
        this.strValue = text;
        this.selected = 6;
        this.playername = playername;
    }

    /**
     * NBT Delete tag
     *
     * @param name
     */
    public MessageNBT(String name) {
        this.name = name;
        this.selected = 4;
    }

    /**
     * NBT Int Array
     *
     * @param name
     * @param array Integer Array
     */
    public MessageNBT(String name, int[]array) {
        this.name = name;
        // Worked example: {4, 7, 9} becomes "4_7_9". A null or empty array leaves the field as the
        // empty string.
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (i == 0) {
                    // The first element starts the text without a separator, so decoding never
                    // meets an empty leading part.
                    arrayValue = array[0] + "";
                }else {
                    arrayValue = arrayValue + "_" + array[i];
                }
            }
        }
        this.selected = 3;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // This order differs from the declarations but must stay identical to toBytes: name, int,
        // boolean, string, array text, selector, player name.
        name = ByteBufUtils.readUTF8String(buf);
        intValue = buf.readInt();
        boolValue = buf.readBoolean();
        strValue = ByteBufUtils.readUTF8String(buf);
        arrayValue = ByteBufUtils.readUTF8String(buf);
        selected = buf.readInt();
        playername = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, name);
        buf.writeInt(intValue);
        buf.writeBoolean(boolValue);
        ByteBufUtils.writeUTF8String(buf, strValue);
        ByteBufUtils.writeUTF8String(buf, arrayValue);
        buf.writeInt(selected);
        ByteBufUtils.writeUTF8String(buf, playername);
    }

    @Override
    public void handleClientSide(MessageNBT message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageNBT message, EntityPlayer player) {
        // Returns when the held stack has no tag, so cases 0 to 4 can read that tag directly.
        if (!player.field_71071_by.func_70448_g().func_77942_o()) {
            return;
        }
        switch (message.selected) {
            case 0:
                player.field_71071_by.func_70448_g().func_77978_p().func_74768_a(message.name, message.intValue);
                break;
            case 1:
                player.field_71071_by.func_70448_g().func_77978_p().func_74757_a(message.name, message.boolValue);
                break;
            case 2:
                player.field_71071_by.func_70448_g().func_77978_p().func_74778_a(message.name, message.strValue);
                break;
            case 3:
                // Worked example: "4_7_9" splits into three parts and gives {4, 7, 9}. An empty
                // text splits into one empty part, which toInt turns into {0}.
                String[] parts = message.arrayValue.split("_");
                int[] ints = new int[parts.length];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = toInt(parts[i]);
                }
                player.field_71071_by.func_70448_g().func_77978_p().func_74783_a(message.name, ints);
                break;
            case 4:
                player.field_71071_by.func_70448_g().func_77978_p().func_82580_o(message.name);
                break;
            case 5:
                // The named player may be the sender. mayChange rejects a null target, and rejects
                // another player unless the sender holds the OP phone.
                EntityPlayer to = getPlayerFromUsername(message.playername, player);
                if (!mayChange(to, player)) {
                    return;
                }
                to.field_71071_by.func_70448_g().func_77978_p().func_74778_a(message.name, message.strValue);
                System.out.println("test" + to.func_110124_au());
                break;
            case 6:
                EntityPlayer to1 = getPlayerFromUsername(message.playername, player);
                if (!mayChange(to1, player)) {
                    return;
                }
                // The stored string is read only if the key exists. Otherwise the new text is
                // stored alone.
                String old = to1.field_71071_by.func_70448_g().func_77978_p().func_74764_b(message.name) ? to1.field_71071_by.func_70448_g().func_77978_p().func_74779_i(message.name) : null;
                // Worked example: stored "hi" plus text "yo" becomes "hi…yo" with the ellipsis
                // character between them. With nothing stored, the result is just "yo".
                to1.field_71071_by.func_70448_g().func_77978_p().func_74778_a(message.name, old == null ? message.strValue : old + "…" + message.strValue);
                break;
        }
    }

    /**
     * Parses a decimal int and maps any parse failure, including empty or out-of-range text, to 0.
     */
    public int toInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }

    // Another player's phone is changed only from the OP phone, and only when the held item has its data
    private boolean mayChange(EntityPlayer to, EntityPlayer player) {
        // The checks run left to right, so the target's held stack is examined only after the null
        // and permission tests pass.
        return to != null && (to == player || isOP(player)) && to.field_71071_by.func_70448_g() != null && to.field_71071_by.func_70448_g().func_77942_o();
    }

    /**
     * Returns the sender when the name compares == to the sender's name. Otherwise it returns null
     * on the client, and on the server it asks the server's player list for that name, which may
     * also give null.
     */
    public EntityPlayer getPlayerFromUsername(String username, EntityPlayer player) {
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
            if (username == player.func_70005_c_()) {
                return player;
            }
            return null;
        }
        if (username == player.func_70005_c_()) {
            return player;
        }
        return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(username);
    }
}
