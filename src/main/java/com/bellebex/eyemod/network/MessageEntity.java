/*
 * Lets the OP phone act on one entity picked by its numeric id. The id and a kind selector travel
 * as two ints. The server handler requires isOP and an id that resolves to an entity in the
 * sender's world. It then applies one action for kinds 0 to 5, and any other kind does nothing.
 * Kind 0 hands the sender's coordinates to the entity, and kind 1 hands the entity's coordinates
 * to the sender.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class MessageEntity extends MessageBase<MessageEntity> {

    /**
     * Entity id looked up in the sender's world. It is 0 when the no-arg constructor is used and
     * fromBytes has not run.
     */
    int id = 0;
    int kind = 0;

    public MessageEntity() {
    }

    public MessageEntity(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readInt();
        kind = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
        buf.writeInt(kind);
    }

    @Override
    public void handleClientSide(MessageEntity message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageEntity message, EntityPlayer player) {
        if (!isOP(player)) {
            return;
        }
        // Unknown ids return here, so each case below can look the entity up again without its own
        // null check.
        if (player.field_70170_p.func_73045_a(message.id) == null) {
            return;
        }
        switch (message.kind) {
        case 0:
            // The lookup is repeated rather than reused. It is safe only because the check above
            // already proved the id resolves.
            player.field_70170_p.func_73045_a(message.id).func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
            break;
        case 1:
            Entity entity = player.field_70170_p.func_73045_a(message.id);
            player.func_70634_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            break;
        case 2:
            player.field_70170_p.func_73045_a(message.id).func_174812_G();
            break;
        case 3:
            player.field_70170_p.func_73045_a(message.id).func_70015_d(100000);
            break;
        case 4:
            Entity ent = player.field_70170_p.func_73045_a(message.id);
            // setVelocity is client-only; on the server the motion is set and sent to the clients
            ent.field_70181_x = 1;
            ent.field_70133_I = true;
            break;
        case 5:
            player.field_70170_p.func_73045_a(message.id).func_82142_c(true);
            break;
        }
    }
}
