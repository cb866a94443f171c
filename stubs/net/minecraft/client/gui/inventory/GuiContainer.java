// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** Draws its slots' stacks; a click on a slot swaps the stack on the cursor with the slot's (shift+click: transferStackInSlot). */
public abstract class GuiContainer extends GuiScreen {

    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;
    public Container field_147002_h;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        for (Slot slot : field_147002_h.field_75151_b) {
            if (slot.func_75216_d()) {
                field_146297_k.func_175599_af().func_175042_a(slot.func_75211_c(), field_147003_i + slot.field_75223_e, field_147009_r + slot.field_75221_f);
            }
        }
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        for (Slot slot : field_147002_h.field_75151_b) {
            int x = field_147003_i + slot.field_75223_e, y = field_147009_r + slot.field_75221_f;
            if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                if (func_146272_n()) {
                    field_147002_h.func_82846_b(field_146297_k.thePlayer, slot.field_75222_d);
                } else {
                    // The swap is made directly on the client inventory here, while Minecraft
                    // sends the click through the player controller to the container, which also
                    // merges equal stacks and splits a stack on right click.
                    InventoryPlayer inventory = field_146297_k.thePlayer.field_71071_by;
                    ItemStack held = inventory.func_70445_o();
                    inventory.func_70437_b(slot.func_75211_c());
                    slot.func_75215_d(held);
                }
                return;
            }
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Key 18 is fixed here, while Minecraft closes on whatever key the inventory binding is
        // set to.
        if (keyCode == 1 || keyCode == 18) {
            field_146297_k.displayGuiScreen(null);
        }
    }

    @Override
    public void func_146281_b() {
        InventoryPlayer inventory = field_146297_k.thePlayer.field_71071_by;
        if (inventory.func_70445_o() != null) {
            field_146297_k.thePlayer.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(null);
        }
    }
}
