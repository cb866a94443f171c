// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/**
 * The game client: its player and world, the open screen, and the frame that drawing records into
 * (no pixels: each string, text field and item drawn is one line). The window is 854x480 at GUI scale 2.
 */
public class Minecraft {

    private static Minecraft instance;

    public FontRenderer field_71466_p = new FontRenderer();
    public TextureManager field_71446_o = new TextureManager();
    public GuiScreen field_71462_r;
    public EntityPlayerMP thePlayer;
    public World field_71441_e; // theWorld
    public final List<String> frame = new ArrayList<String>();
    private final RenderItem renderItem = new RenderItem();
    private final NetHandlerPlayClient connection = new NetHandlerPlayClient();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public NetHandlerPlayClient func_147114_u() {
        return connection;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            // The size is fixed at 427x240, the 854x480 window at scale 2; the game takes it from
            // ScaledResolution.
            screen.func_146280_a(this, 427, 240);
        }
    }
}
