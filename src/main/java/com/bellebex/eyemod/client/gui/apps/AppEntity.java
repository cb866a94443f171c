/*
 * Lists the non-player entities of the player's world under one of five filters and sends the
 * selected entity's id with an action code to the server. The filter field indexes filters. inGui
 * reads it to decide which entities enter the list, and draw shows its label between the arrow
 * buttons. The arrow buttons cycle the filter, and each of the other six buttons maps to one
 * MessageEntity code.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.listslots.SlotEntity;
import com.bellebex.eyemod.network.MessageEntity;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AppEntity extends App{

    boolean onlyitems = true;
    int filter = 0;
    /**
     * Labels are in filter order. The indices 0 to 4 are the cases in inGui's switch, so
     * reordering this array changes which test each label stands for.
     */
    String[] filters = new String[] {"All","Friendly", "Evil","Items","Others"};
    EyeList entities;

    public AppEntity(EntityPlayer player, World world) {
        super(player, world, "Entity");
    }

    @Override
    public void inGui(int sx, int sy) {
        entities = new EyeList(this, sx + 12, sy + 6,130,4,24);
        // Players are never listed, whatever the filter.
        for(Entity e : player.field_70170_p.func_72910_y()) {
            if(!(e instanceof EntityPlayer)) {
                switch(filter) {
                case 0:
                    entities.addSlot(new SlotEntity(e, player));
                    break;
                case 1:
                    // EntityShulker is a subclass of EntityGolem and would pass the golem test, so
                    // it is excluded here and listed under Evil instead.
                    if(!(e instanceof EntityShulker) && (e instanceof EntityVillager || e instanceof EntityAnimal || e instanceof EntityWaterMob || e instanceof EntityGolem || e instanceof EntityAmbientCreature)) {
                        entities.addSlot(new SlotEntity(e, player));
                    }
                    break;
                case 2:
                    if(e instanceof EntityMob || e instanceof EntitySlime || e instanceof EntityDragon || e instanceof EntityShulker) {
                        entities.addSlot(new SlotEntity(e, player));
                    }
                    break;
                case 3:
                    if(e instanceof EntityItem) {
                        entities.addSlot(new SlotEntity(e, player));
                    }
                    break;
                case 4:
                    // Others catches everything that is neither an EntityLiving nor an EntityItem.
                    if(!(e instanceof EntityLiving) && !(e instanceof EntityItem)) {
                        entities.addSlot(new SlotEntity(e, player));
                    }
                    break;
                }
            }
        }
        eyeguis.add(entities);

        this.field_146292_n.add(new EyeButton(0, sx + this.backWidth / 2 - 68, sy + 108, 16, 16, "<", -11542440));
        this.field_146292_n.add(new EyeButton(1, sx + this.backWidth / 2 + 50, sy + 108, 16, 16, ">", -11542440));

        this.field_146292_n.add(new EyeButton(2, sx + this.backWidth / 2 + 2, sy + 126, 64, 16, "Collect", -11542440));
        this.field_146292_n.add(new EyeButton(3, sx + this.backWidth / 2 - 66, sy + 126, 64, 16, "Tp", -11542440));

        this.field_146292_n.add(new EyeButton(4, sx + this.backWidth / 2 + 2, sy + 144, 64, 16, "Burn", -11542440));
        this.field_146292_n.add(new EyeButton(5, sx + this.backWidth / 2 - 66, sy + 144, 64, 16, "Kill", -1346440));

        this.field_146292_n.add(new EyeButton(6, sx + this.backWidth / 2 + 2, sy + 162, 64, 16, "Jump", -11542440));
        this.field_146292_n.add(new EyeButton(7, sx + this.backWidth / 2 - 66, sy + 162, 64, 16, "Invisible", -11542440));
    }

    @Override
    public void action(GuiButton button) {
        // With no selection, id is -1 and every send below is skipped.
        Entity e = entities.getSelectedSlot()!=null ? ((SlotEntity)entities.getSelectedSlot()).entity : null;
        int id = e!=null ? e.func_145782_y() : -1;

        switch(button.field_146127_k) {
        // Wraps around: "<" from 0 goes to 4 and ">" from 4 goes to 0. Only inGui and draw read
        // filter, so the list follows the new value once inGui runs again.
        case 0:
            if(filter > 0) filter--;
            else filter = (filters.length-1);
            this.refresh();
            break;
        case 1:
            if(filter < (filters.length-1)) filter++;
            else filter = 0;
            this.refresh();
            break;
        // Button ids and message codes differ: Collect sends 0, Tp 1, Burn 3, Kill 2, Jump 4 and
        // Invisible 5.
        case 2:
            if(id>=0)
                NetworkHandler.sendToServer(new MessageEntity(id, 0));
            break;
        case 3:
            if(id>=0)
                NetworkHandler.sendToServer(new MessageEntity(id, 1));
            break;
        case 4:
            if(id>=0)
                NetworkHandler.sendToServer(new MessageEntity(id, 3));
            // refresh(12) runs even with no selection, because only the send is under the if.
            this.refresh(12);
            break;
        case 5:
            if(id>=0)
                NetworkHandler.sendToServer(new MessageEntity(id, 2));
            this.refresh(12);
            break;
        case 6:
            if(id>=0)
                NetworkHandler.sendToServer(new MessageEntity(id, 4));
            break;
        case 7:
            if(id>=0)
                NetworkHandler.sendToServer(new MessageEntity(id, 5));
            break;
        }

    }

    @Override
    public void draw(int x, int y,float partialTicks, int sx, int sy) {
        this.drawSquareText(sx + this.backWidth/ 2 - 51, sy + 108,100, 16,-11542440, filters[filter], true);
    }
}
