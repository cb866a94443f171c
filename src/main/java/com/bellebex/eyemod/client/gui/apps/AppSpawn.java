/*
 * Lets the player choose an entity type from a list, give it a name and ask the server to spawn it
 * at the coordinates handled by AppLocation, with gravity on or off. inGui() builds the list, the
 * name field and the buttons. action() reads them back by position and sends one MessageSpawn per
 * press.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.listslots.SlotSpawn;
import com.bellebex.eyemod.network.MessageSpawn;
import com.bellebex.eyemod.network.NetworkHandler;
import com.bellebex.eyemod.util.Entities;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AppSpawn extends AppLocation {
    
    public EyeList entities;
    
    public boolean gravity = false;
    
    public AppSpawn(EntityPlayer player, World world) {
        super(player, world, "Spawn");
    }

    @Override
    public void inGui(int sx, int sy) {
        
        List<Entity> e = Entities.entities(world);
        entities = new EyeList(this, sx + backWidth / 2 - 65, sy + 58, 130, 3, 12);
        for (int i = 0; i < e.size(); i++) {
            // Slots are added in the order returned by Entities.entities, so a slot's position
            // matches its index in that list.
            entities.addSlot(new SlotSpawn(e.get(i).func_70005_c_()));
        }
        eyeguis.add(entities);
        
        textfields.add(new GuiTextField(0, field_146289_q, sx + backWidth / 2 - 64, sy + 104, 128, 14));
        
        field_146292_n.add(new EyeButton(1, sx + backWidth / 2 - 66, sy + 122, 130, 16, "Gravity: " + gravity, 0xFF88D976));
        
        field_146292_n.add(new EyeButton(0, sx + backWidth / 2 - 66, sy + 140, 130, 16, "Spawn", 0xFF88D976));
    }

    @Override
    public void action(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                int[] c = this.getCoords();
                // The name field added in inGui() is read at index 4 of textfields.
                String name = textfields.get(4).func_146179_b();
                // The selected slot position is sent as the entity id, which ties the id to the
                // Entities.entities order.
                int id = ((EyeList)eyeguis.get(0)).selectedSlot;
                NetworkHandler.sendToServer(new MessageSpawn(id, c[0], c[1], c[2], name, gravity));
                break;
            case 1:
                gravity = !gravity;
                // This updates the label of the button at list index 2, not the one with ID 2.
                field_146292_n.get(2).field_146126_j = "Gravity: " + gravity;
                break;
        }
    }

}
