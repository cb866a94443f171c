/*
 * Fills a list with potion ids 1 to 27, and each slot shows the potion's name and keeps its id in
 * data[0]. Text fields hold the target player (starting as the user's own name), a time and a
 * level. action reads the target and the selected id before its switch, then sends MessagePotion
 * with the particles flag and two further flags that choose give, clear one or clear all.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.listslots.SlotDefault;
import com.bellebex.eyemod.network.MessagePotion;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

/**
 * Gives the named player the selected potion effect for a time and level, or clears one or all of
 * their effects (MessagePotion).
 */
public class AppMagic extends App {

    EyeList potions;
    /**
     * Sent with every MessagePotion and flipped by button 0.
     */
    boolean particles = true;

    public AppMagic(EntityPlayer player, World world) {
        super(player, world, "Magic");
        help = "Player, effect, time¶in seconds and level.¶Clear removes the¶selected effect.";
    }

    @Override
    public void inGui(int sx, int sy) {
        textfields.add(new GuiTextField(0, field_146289_q, sx + 12, sy + 6, 130, 14));
        textfields.get(0).func_146180_a(player.func_70005_c_());
        potions = new EyeList(this, sx + 12, sy + 24, 130, 5, 12);
        // Slot data keeps the numeric potion id, which action sends instead of the name.
        for (int i = 1; i <= 27; i++) {
            potions.addSlot(new SlotDefault(Potion.func_188412_a(i).func_76393_a(), i));
        }
        eyeguis.add(potions);

        textfields.add(new GuiTextField(1, field_146289_q, sx + 12, sy + 104, 63, 14));
        // The time field starts at 30 seconds, and the level field below starts at 1.
        textfields.get(1).func_146180_a("30");
        textfields.add(new GuiTextField(2, field_146289_q, sx + 79, sy + 104, 63, 14));
        textfields.get(2).func_146180_a("1");
        field_146292_n.add(new EyeButton(0, sx + 12, sy + 122, 130, 16, "Particles: " + particles, 0xFFB05FD9));
        field_146292_n.add(new EyeButton(1, sx + 12, sy + 140, 130, 16, "Give", 0xFFB05FD9));
        field_146292_n.add(new EyeButton(2, sx + 12, sy + 158, 64, 16, "Clear", 0xFFB05FD9));
        field_146292_n.add(new EyeButton(3, sx + 78, sy + 158, 64, 16, "Clear all", 0xFFB05FD9));
    }

    @Override
    public void action(GuiButton button) {
        String rec = textfields.get(0).func_146179_b();
        // Read before the switch for every button, including the particles toggle.
        int id = potions.getSelectedSlot().data[0];
        switch (button.field_146127_k) {
            case 0:
                particles = !particles;
                field_146292_n.get(1).field_146126_j = "Particles: " + particles;
                break;
            case 1:
                // Time is sent as typed, and the level is sent minus one. Example: level 1 sends
                // 0, level 3 sends 2, and an unparsable level falls back to 1, which sends 0.
                NetworkHandler.sendToServer(new MessagePotion(rec, id, toInt(textfields.get(1).func_146179_b()), toInt(textfields.get(2).func_146179_b(), 1) - 1, particles, false, false));
                break;
            case 2:
                // Clear sends the flags (true, false) and Clear all sends (true, true), with time
                // and level sent as 0.
                NetworkHandler.sendToServer(new MessagePotion(rec, id, 0, 0, particles, true, false));
                break;
            case 3:
                NetworkHandler.sendToServer(new MessagePotion(rec, id, 0, 0, particles, true, true));
                break;
        }
    }

    @Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
        func_73731_b(field_146289_q, "Time (sec) / level:", sx + 12, sy + 94, 0xFFFFFFFF);
    }
}
