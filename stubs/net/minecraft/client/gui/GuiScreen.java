// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Esc closes; a left click goes to each button (by index, as buttons may be rebuilt meanwhile) whose
 * mousePressed is true, then actionPerformed; drawScreen draws the buttons. Input arrives as in the game,
 * through handleMouseInput and handleKeyboardInput reading the LWJGL events.
 */
public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public List<GuiButton> buttons() {
        return field_146292_n;
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < field_146292_n.size(); i++) {
            field_146292_n.get(i).func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public boolean func_73868_f() {
        return true;
    }

    public static boolean func_146272_n() {
        return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.displayGuiScreen(null);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (int i = 0; i < field_146292_n.size(); i++) {
                GuiButton button = field_146292_n.get(i);
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    selectedButton = button;
                    // No press sound is played here, unlike Minecraft, which plays the button's
                    // press sound before actionPerformed.
                    func_146284_a(button);
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146274_d() throws IOException {
        // Coordinates are divided by the fixed scale 2 and y lacks Minecraft's minus one, and drag
        // events to mouseClickMove are never sent in this stub.
        int x = Mouse.getEventX() / 2;
        int y = field_146295_m - Mouse.getEventY() / 2;
        if (Mouse.getEventButtonState()) {
            func_73864_a(x, y, Mouse.getEventButton());
        } else if (Mouse.getEventButton() != -1) {
            func_146286_b(x, y, Mouse.getEventButton());
        }
    }

    public void func_146282_l() throws IOException {
        // Every keyboard event reaches keyTyped here, releases included, while Minecraft passes
        // only key presses and character events whose key code is 0.
        func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }
}
