/*
 * Spawns a TileTNT entity at requested coordinates for the OP phone. The message serializes three
 * ints, a float power, an int fire spread and two booleans, in that order in both directions.
 * Before spawning, the server adjusts the request. Damage is switched off when the world's
 * mobGriefing rule is false, and power is capped at 50. Fire spread and the fire flag are passed
 * through unchanged.
 */
package com.bellebex.eyemod.network;

import com.bellebex.eyemod.tileentities.TileTNT;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class MessageExplode extends MessageBase<MessageExplode> {

    int x;
    int y;
    int z;
    int fireSpread;
    float power;
    boolean dmg;
    boolean fire;

    public MessageExplode() {}

    public MessageExplode(int x, int y, int z, float power, int fireSpread, boolean dmg, boolean fire) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.fireSpread = fireSpread;
        this.dmg = dmg;
        this.fire = fire;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        this.power = buf.readFloat();
        this.fireSpread = buf.readInt();
        this.dmg = buf.readBoolean();
        this.fire = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeFloat(power);
        buf.writeInt(fireSpread);
        buf.writeBoolean(dmg);
        buf.writeBoolean(fire);
    }

    @Override
    public void handleClientSide(MessageExplode message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageExplode message, EntityPlayer player) {
        if (!isOP(player)) {
            return;
        }
        // Any exception while building or spawning the entity is caught and dropped, so a failed
        // request ends the handler silently.
        try {
            if (!player.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
                // This changes the received message object itself, and the TileTNT constructor
                // below reads the adjusted fields.
                message.dmg = false;
            }
            // Worked example: power 80.0 becomes 50.0, while 12.5 passes through unchanged. There
            // is no lower bound.
            if (message.power > 50.0f) {
                message.power = 50.0f;
            }
            Entity tnt = new TileTNT(player.field_70170_p, player, message.power, message.fireSpread, message.dmg, message.fire);
            // The whole-number coordinates are copied into the entity's position fields before it
            // is added to the world.
            tnt.field_70165_t = message.x;
            tnt.field_70163_u = message.y;
            tnt.field_70161_v = message.z;
            player.field_70170_p.func_72838_d(tnt);
        } catch (Exception e) {}
    }

}
