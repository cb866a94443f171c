/*
 * Builds a list of the player's inventory slots, skipping empty entries and the slot at
 * field_70461_c, and adds text fields for a new name, an enchantment id and a level. Each button
 * reads the selected list entry and sends its inventory index to the server, together with the
 * field values. Delete is the only action that also refreshes the screen.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.listslots.SlotItem;
import com.bellebex.eyemod.network.MessageDeleteItem;
import com.bellebex.eyemod.network.MessageItemInfo;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Lists the inventory (but the phone in hand) and renames, enchants, repairs or deletes the selected
 * stack (MessageItemInfo, MessageDeleteItem).
 */
public class AppInventory extends App {

    EyeList items;

    public AppInventory(EntityPlayer player, World world) {
        super(player, world, "Inventory");
        help = "Select an item, then:¶Rename: type a name¶Enchant: id and level¶Repair: no damage¶Delete: remove it";
    }

    @Override
    public void inGui(int sx, int sy) {
        items = new EyeList(this, sx + 12, sy + 6, 130, 3, 24);
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            // Each SlotItem keeps its real inventory index i, so skipped slots do not shift the
            // index that the messages send back.
            if (player.field_71071_by.func_70301_a(i) != null && i != player.field_71071_by.field_70461_c) {
                items.addSlot(new SlotItem(i, player.field_71071_by.func_70301_a(i)));
            }
        }
        eyeguis.add(items);

        textfields.add(new GuiTextField(0, field_146289_q, sx + 12, sy + 86, 78, 14));
        field_146292_n.add(new EyeButton(0, sx + 94, sy + 85, 48, 16, "Rename", 0xFF4684EC));
        textfields.add(new GuiTextField(1, field_146289_q, sx + 12, sy + 104, 38, 14));
        textfields.add(new GuiTextField(2, field_146289_q, sx + 52, sy + 104, 38, 14));
        // The level starts at 1, and the toInt call in action also passes 1 as the second argument
        // for this field.
        textfields.get(2).func_146180_a("1");
        field_146292_n.add(new EyeButton(1, sx + 94, sy + 103, 48, 16, "Enchant", 0xFF4684EC));
        field_146292_n.add(new EyeButton(2, sx + 12, sy + 122, 64, 16, "Repair", 0xFF4684EC));
        field_146292_n.add(new EyeButton(3, sx + 78, sy + 122, 64, 16, "Delete", 0xFFFF4737));
    }

    @Override
    public void action(GuiButton button) {
        // Every button needs a selected item; with none, a press does nothing.
        SlotItem item = (SlotItem) items.getSelectedSlot();
        if (item == null) {
            return;
        }
        switch (button.field_146127_k) {
            case 0:
                NetworkHandler.sendToServer(new MessageItemInfo(item.slot, textfields.get(0).func_146179_b()));
                break;
            case 1:
                int eid = toInt(textfields.get(1).func_146179_b());
                // An id with no registered enchantment stops here, so no message is sent for it.
                if (Enchantment.func_185262_c(eid) == null) return;
                NetworkHandler.sendToServer(new MessageItemInfo(item.slot, eid, toInt(textfields.get(2).func_146179_b(), 1)));
                break;
            case 2:
                // Repair uses the MessageItemInfo constructor that takes the slot and a single
                // int, passing 0.
                NetworkHandler.sendToServer(new MessageItemInfo(item.slot, 0));
                break;
            case 3:
                NetworkHandler.sendToServer(new MessageDeleteItem(item.slot));
                // After sending the delete, the screen is refreshed so the list is built again
                // from the inventory.
                this.refresh();
                break;
        }
    }
}
