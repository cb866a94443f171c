/*
 * Keeps a list of notes parsed from the phone's "notes" string and a read-only view of the
 * selected note. A name field and an editable body feed Save. Save and Delete change the list
 * slots and then call saveNotes, which sends the whole joined string through MessageNBT. The list
 * is read from the tag again only on the next setup.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.EyeTextfield;
import com.bellebex.eyemod.client.gui.ListSlot;
import com.bellebex.eyemod.client.gui.listslots.SlotNotes;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Notes kept in the phone's "notes" (name±text entries joined by …). The selected note is shown;
 * Save adds the note in the name and text fields, or replaces the note of that name.
 */
public class AppNotes extends App {

    EyeList notes;
    EyeTextfield view;
    EyeTextfield body;

    public AppNotes(EntityPlayer player, World world) {
        super(player, world, "Notes");
        help = "Type a name and a¶text, then Save. Save¶with the name of a¶note to replace it.";
    }

    @Override
    public void inGui(int sx, int sy) {
        notes = new EyeList(this, sx + 12, sy + 6, 130, 3, 24);
        for (String note : player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("notes").split("…")) {
            // Entries without ± are dropped, including the single empty string that an empty
            // "notes" value splits into.
            if (note.contains("±")) {
                // The limit of 2 keeps everything after the first ± as the text. Example: "a±b±c"
                // gives name a and text b±c.
                String[] n = note.split("±", 2);
                notes.addSlot(new SlotNotes(n[0], n[1]));
            }
        }
        eyeguis.add(notes);
        view = new EyeTextfield(0, field_146289_q, sx + 12, sy + 85, 130, 3, true);
        eyeguis.add(view);

        textfields.add(new GuiTextField(0, field_146289_q, sx + 12, sy + 123, 78, 14));
        field_146292_n.add(new EyeButton(0, sx + 94, sy + 122, 48, 16, "Save", 0xFFEAD04A));
        body = new EyeTextfield(1, field_146289_q, sx + 12, sy + 142, 130, 3, false);
        eyeguis.add(body);
        field_146292_n.add(new EyeButton(1, sx + 12, sy + 180, 130, 16, "Delete", 0xFFEAD04A));
    }

    @Override
    public void action(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                // Both separators are stripped from the name and the text, so a saved note cannot
                // break into extra entries or parts. Example: name "x±y" is saved as "xy".
                String name = textfields.get(0).func_146179_b().replace("±", "").replace("…", "");
                String text = body.text.replace("±", "").replace("…", "");
                ListSlot note = null;
                // The loop does not stop at the first match, so when names repeat, the last
                // matching slot is the one updated.
                for (ListSlot slot : notes.slots) {
                    if (slot.info[0].equals(name)) {
                        note = slot;
                    }
                }
                // A matching name has its text replaced in place; otherwise a new slot is
                // appended. An empty name is saved like any other.
                if (note != null) {
                    note.info[1] = text;
                } else {
                    notes.addSlot(new SlotNotes(name, text));
                }
                saveNotes();
                break;
            case 1:
                // Delete needs a selected note; with none, nothing is sent.
                if (notes.getSelectedSlot() != null) {
                    notes.deleteSelectedSlot();
                    saveNotes();
                }
                break;
        }
    }

    /**
     * Rebuilds the full string from all slots in list order, one name±text entry per slot joined
     * by …, and sends it under the key "notes".
     */
    public void saveNotes() {
        List<String> all = new ArrayList<String>();
        for (ListSlot slot : notes.slots) {
            all.add(slot.info[0] + "±" + slot.info[1]);
        }
        NetworkHandler.sendToServer(new MessageNBT("notes", String.join("…", all)));
    }

    @Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
        ListSlot note = notes.getSelectedSlot();
        // Set on every draw from the current selection, and empty when nothing is selected.
        view.text = note == null ? "" : note.info[1];
    }
}
