/*
 * Asks the server to create an entity and add it to the sender's world. The entity is picked by
 * index from Entities.entities for that world and placed at a block position, with an optional
 * custom name and a gravity flag. Only operators' requests are carried out. The wire order is id,
 * x, y, z, name, gravity, and fromBytes must mirror toBytes exactly.
 */
package com.bellebex.eyemod.network;

import com.bellebex.eyemod.util.Entities;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class MessageSpawn extends MessageBase<MessageSpawn> {

    int id;
    int x;
    int y;
    int z;
    String name = "";
    boolean gravity;

    public MessageSpawn() {
    }

    public MessageSpawn(int id, int x, int y, int z, String name, boolean gravity) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = name;
        this.gravity = gravity;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readInt();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        name = ByteBufUtils.readUTF8String(buf);
        gravity = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
        buf.writeBoolean(gravity);
    }

    @Override
    public void handleClientSide(MessageSpawn message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageSpawn message, EntityPlayer player) {
        // Requests from players who are not operators are ignored without a reply.
        if (!isOP(player)) {
            return;
        }
        Entity entity = Entities.entities(player.field_70170_p).get(message.id);
        entity.func_70107_b(message.x, message.y, message.z);
        // An empty name keeps the entity's default name, so only a typed name is applied.
        if (!message.name.isEmpty()) {
            entity.func_96094_a(message.name);
        }
        // The entity stores the opposite sense, "no gravity", so the flag is inverted; gravity
        // true gives an entity that falls.
        entity.func_189654_d(!message.gravity);
        // Position, name and gravity are all set before the entity joins the world, so it appears
        // with them already in place.
        player.field_70170_p.func_72838_d(entity);
    }
}
