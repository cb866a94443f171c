/*
 * Builds an ItemStack from text fields and asks the server to give it. update rewrites the item,
 * damage and count of the same stack from the first three fields. The Set, enchant Add and NBT Add
 * buttons change its name, enchantments and tag in place, so those survive later updates. slot
 * shares the stack for the preview in draw, and Give sends it with MessageGiveItem.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.listslots.SlotItem;
import com.bellebex.eyemod.network.MessageGiveItem;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class AppGive extends App {

    ItemStack stack;
    SlotItem slot;
    boolean unbreakable;
    String jsonError = "";

    public AppGive(EntityPlayer player, World world) {
        super(player, world, "Give");
        // stack is still null here, so the slot starts empty until inGui assigns a
        // Blocks.field_150348_b stack.
        slot = new SlotItem(0, stack);
        this.help = "You can use the Item ID¶and minecraft:<name> to set¶the item. Stone is the¶default item (When the item¶doesn't exist, it will¶show stone)¶¶Add NBT with JSON language¶¶Get Modded items: <Modname>:<name>¶¶The item updates automaticly";
    }

    @Override
    public void inGui(int sx, int sy) {
        // Text fields are read by list position, not by their constructor id: 0 item, 1 amount, 2
        // damage, 3 name, 4 enchant id, 5 enchant level, 6 JSON. Adding or reordering fields here
        // shifts those indices.
        textfields.add(new GuiTextField(0, this.field_146289_q,sx + this.backWidth / 2 - 65, sy + 40, 130, 14));
        textfields.get(0).func_146180_a("minecraft:stone");
        textfields.add(new GuiTextField(0, this.field_146289_q,sx + this.backWidth / 2 - 65, sy + 58, 63, 14));
        textfields.get(1).func_146180_a("1");
        textfields.add(new GuiTextField(0, this.field_146289_q,sx + this.backWidth / 2 + 1, sy + 58, 64, 14));
        textfields.get(2).func_146180_a("0");
        stack = new ItemStack(Blocks.field_150348_b);
        slot.stack = new ItemStack(Blocks.field_150348_b);
        textfields.add(new GuiTextField(0, this.field_146289_q,sx + this.backWidth / 2 - 36, sy + 75, 68, 14));
        field_146292_n.add(new EyeButton(0,sx + this.backWidth / 2 + 34, sy + 74, 30, 16, "Set", -8011533));

        textfields.add(new GuiTextField(1, this.field_146289_q,sx + this.backWidth / 2 - 64, sy + 102, 46, 14));
        textfields.add(new GuiTextField(2, this.field_146289_q,sx + this.backWidth / 2 - 14, sy + 102, 46, 14));
        field_146292_n.add(new EyeButton(1,sx + this.backWidth / 2 + 34, sy + 102, 30, 16, "Add", -8011533));

        textfields.add(new GuiTextField(1, this.field_146289_q,sx + this.backWidth / 2 - 64, sy + 148, 92, 14));
        field_146292_n.add(new EyeButton(4,sx + this.backWidth / 2 + 34, sy + 148, 30, 16, "Add", -8011533));

        field_146292_n.add(new EyeButton(3,sx + this.backWidth / 2 - 65, sy + 180, 130,16,"Give item", -8011533));
    }

    @Override
    public void action(GuiButton button) {
        switch(button.field_146127_k) {
        case 0:
            stack.func_151001_c(textfields.get(3).func_146179_b());
            slot.stack = stack;
            break;
        case 1:
            int eid = this.toInt(textfields.get(4).func_146179_b());
            int elvl = this.toInt(textfields.get(5).func_146179_b());
            // An unknown enchantment id returns without changing the stack. The level is applied
            // as typed, unlike the clamped value that draw shows.
            if(Enchantment.func_185262_c(eid) == null)return;
            stack.func_77966_a(Enchantment.func_185262_c(eid), elvl);
            slot.stack = stack;
            break;
        case 2:
            this.unbreakable = !unbreakable;
            field_146292_n.get(3).field_146126_j = "Unbreakable: "+unbreakable;
            if(!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }
            stack.func_77978_p().func_74768_a("Unbreakable", unbreakable?1:0);
            slot.stack = stack;
            break;
        case 3:
            NetworkHandler.sendToServer(new MessageGiveItem(stack,false));
            break;
        case 4:
            // The compound must exist before the parsed tag is merged into it.
            if(!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }
            NBTTagCompound nbt;
            try {
                nbt = JsonToNBT.func_180713_a(textfields.get(6).func_146179_b());
                stack.func_77978_p().func_179237_a(nbt);
                slot.stack = stack;
                jsonError = "";
            } catch (NBTException e) {
                jsonError = "Failed: Error in Json";
                this.player.func_146105_b(new TextComponentString("[App Give] Error: "+e.toString()));
                System.out.println(e.toString());
            }
            break;
        }
    }

    @Override
    public void draw(int x, int y,float partialTicks, int sx, int sy) {
        this.func_73731_b(field_146289_q, "Item/amount/dmg:", sx + 13, sy + 30, -1);
        this.func_73731_b(field_146289_q, "Name:", sx + 13, sy + 78, -1);

        this.func_73731_b(field_146289_q, "Enchant id/lvl:", sx + 13, sy + 92, -1);
        this.func_73731_b(field_146289_q, "NBT (JSON):", sx + 13, sy + 138, -1);
        this.func_73732_a(field_146289_q, this.jsonError, sx + this.backWidth / 2, sy + 168, -1);

        int eid = toInt(textfields.get(4).func_146179_b());
        int elvl = toInt(textfields.get(5).func_146179_b());
        // Display only: levels above 10 show as 10 with a "+", and levels of 0 or below show as 1.
        // For example, 15 shows level 10 plus "+", and -3 shows level 1.
        String addon = elvl > 10 ? "+" : "";
        elvl = elvl > 10 ? 10 : elvl <= 0 ? 1 : elvl;
        if(Enchantment.func_185262_c(eid) != null) {
            String enchant = Enchantment.func_185262_c(eid).func_77316_c(elvl) + addon;
            this.drawSquareText(sx + 13, sy+118,130,16,-16744193, enchant, true);
        }else {
            this.drawSquareText(sx + 13, sy+118,130,16,-16744193, "Enchantment", true);
        }
        this.drawSquare(sx + 12, sy + 1, 130, 26, -11639657);
        if (this.slot != null) {
            this.slot.draw(sx + 14, sy + 2, 128, 24);
        }
    }

    /**
     * Falls back to the item for Blocks.field_150348_b when the name lookup returns null.
     */
    public Item toStack(String item) {
        if(Item.func_111206_d(item)!=null) {
            return Item.func_111206_d(item);
        }
        return Item.func_150898_a(Blocks.field_150348_b);
    }

    @Override
    public void update() {
        // The name is lower-cased before lookup, and amounts of 0 or below become 1, e.g. "-4"
        // gives a count of 1.
        Item item = this.toStack(textfields.get(0).func_146179_b().toLowerCase());
        int amount = toInt(textfields.get(1).func_146179_b(),1);
        int dmg = toInt(textfields.get(2).func_146179_b());
        if(amount<=0) amount= 1;
        this.stack.func_150996_a(item);
        this.stack.func_77964_b(dmg);
        this.stack.field_77994_a = amount;

        this.slot.stack = stack;
    }
}
