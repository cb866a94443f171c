// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The console host: stands in for the game client that a player runs. It loads the mod, starts the
 * integrated server with one world and a player named Player at 0 64 0, then runs one command a line.
 * Tests drive the same commands through run(), which also returns what the command printed.
 */
public class Main {

    private static final String HELP = "help | join NAME | as NAME | give ITEM [COUNT] | hold SLOT | tp X Y Z | setblock X Y Z BLOCK | use"
            + " | useblock X Y Z | click X Y [shift] | press X Y | release X Y | mouse X Y | wheel N | key CODE | type TEXT"
            + " | tick [N] | screen | nbt | inv | entities | player | quit";

    public final Minecraft mc = new Minecraft();
    public final World world = new World();
    public final MinecraftServer server = new MinecraftServer(world);

    public Main(String modClass) throws Exception {
        Object vanilla = Blocks.field_150348_b;
        vanilla = Items.field_151045_i;
        Mouse.setEvent(-1, false, 0);
        Mouse.setGuiPosition(0, 0, 240);
        Keyboard.setKeyDown(42, false);
        Loader.loadMod(modClass);
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        mc.field_71441_e = world;
        mc.thePlayer = join("Player");
    }

    /**
     * Unlike Minecraft's launcher entry point, which parses command-line options and opens the
     * game window, this main takes an optional mod class name as its only argument and runs one
     * console command per line until end of input or a line reading quit.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Main host = new Main(args.length > 0 ? args[0] : "com.bellebex.eyemod.client.EyeMod");
        System.out.println("Ready: you are Player at 0 64 0. Type help for the commands.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
            System.out.println("> " + line);
            try {
                host.exec(line.trim());
            } catch (Exception e) {
                System.out.println("[crash] " + e);
                e.printStackTrace(System.out);
            }
        }
    }

    public EntityPlayerMP player() {
        return mc.thePlayer;
    }

    public EntityPlayerMP join(String name) {
        EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        player.func_70107_b(0, 64, 0);
        server.func_184103_al().join(player);
        return player;
    }

    /** Runs one command and returns what it printed (it is printed as well). */
    public String run(String command) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        PrintStream both = new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                captured.write(b);
            }
        }, true, "UTF-8");
        System.setOut(both);
        try {
            exec(command);
        } finally {
            both.flush();
            System.setOut(console);
        }
        return new String(captured.toByteArray(), StandardCharsets.UTF_8);
    }

    public void exec(String command) throws Exception {
        String[] a = command.split(" ");
        EntityPlayerMP player = mc.thePlayer;
        GuiScreen screen = mc.field_71462_r;
        ItemStack held = player.field_71071_by.func_70448_g();
        switch (a[0]) {
        case "":
            break;
        case "help":
            System.out.println(HELP);
            break;
        case "join":
            join(a[1]);
            System.out.println(a[1] + " joined the game");
            break;
        case "as":
            EntityPlayerMP other = server.func_184103_al().func_152612_a(a[1]);
            if (other == null) {
                System.out.println("No player named " + a[1]);
                break;
            }
            mc.displayGuiScreen(null);
            mc.thePlayer = other;
            System.out.println("You are " + other.func_70005_c_());
            break;
        case "give":
            Item item = Item.func_111206_d(a[1]);
            if (item == null) {
                System.out.println("Unknown item " + a[1]);
                break;
            }
            ItemStack stack = new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
            System.out.println(player.field_71071_by.func_70441_a(stack) ? "Given " + stack.func_82833_r() : "Inventory full");
            break;
        case "hold":
            player.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
            System.out.println("Holding " + player.field_71071_by.func_70448_g());
            break;
        case "tp":
            player.func_70634_a(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            System.out.println(player.describe());
            break;
        case "setblock":
            Block block = Block.getBlockFromName(a[4]);
            if (block == null) {
                System.out.println("Unknown block " + a[4]);
                break;
            }
            world.func_175656_a(pos(a), block.func_176223_P());
            System.out.println("Block at " + pos(a) + " is " + block.getRegistryName());
            break;
        case "use":
            if (held == null) {
                System.out.println("Nothing in hand");
                break;
            }
            System.out.println("use: " + held.func_77973_b().func_77659_a(held, world, player, EnumHand.MAIN_HAND).getType());
            if (held.field_77994_a <= 0) {
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            }
            break;
        case "useblock":
            IBlockState state = world.func_180495_p(pos(a));
            boolean used = state.func_177230_c().func_180639_a(world, pos(a), state, player, EnumHand.MAIN_HAND, held, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
            System.out.println("useblock " + state.func_177230_c().getRegistryName() + ": " + used);
            break;
        case "click":
        case "press":
        case "release":
            if (screen == null) {
                System.out.println("No screen open");
                break;
            }
            Mouse.setGuiPosition(Integer.parseInt(a[1]), Integer.parseInt(a[2]), screen.field_146295_m);
            Keyboard.setKeyDown(42, a.length > 3 && a[3].equals("shift"));
            if (!a[0].equals("release")) {
                mouseEvent(0, true, 0);
            }
            if (!a[0].equals("press")) {
                mouseEvent(0, false, 0);
            }
            Keyboard.setKeyDown(42, false);
            break;
        case "mouse":
            Mouse.setGuiPosition(Integer.parseInt(a[1]), Integer.parseInt(a[2]), screen == null ? 240 : screen.field_146295_m);
            break;
        case "wheel":
            mouseEvent(-1, false, Integer.parseInt(a[1]));
            break;
        case "key":
            int code = Integer.parseInt(a[1]);
            String name = Keyboard.getKeyName(code);
            keyEvent(name != null && name.length() == 1 ? name.toLowerCase().charAt(0) : (char) 0, code);
            break;
        case "type":
            for (char c : command.substring(Math.min(5, command.length())).toCharArray()) {
                keyEvent(c, Keyboard.keyFor(c));
            }
            break;
        case "tick":
            for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                world.tick();
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.func_73876_c();
                }
            }
            System.out.println("Time " + world.func_72820_D());
            break;
        case "screen":
            System.out.print(screen());
            break;
        case "nbt":
            System.out.println(held == null ? "Nothing in hand" : held.func_77978_p() == null ? "No NBT" : held.func_77978_p() + "");
            break;
        case "inv":
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                if (player.field_71071_by.func_70301_a(i) != null) {
                    System.out.println("slot " + i + ": " + player.field_71071_by.func_70301_a(i).func_82833_r() + " " + player.field_71071_by.func_70301_a(i));
                }
            }
            break;
        case "entities":
            for (Entity e : world.func_72910_y()) {
                System.out.println(e.describe());
            }
            break;
        case "player":
            System.out.println(player.describe());
            break;
        default:
            System.out.println("Unknown command " + a[0] + ". " + HELP);
        }
    }

    /** Draws the open screen and lists its buttons and what the drawing recorded. */
    public String screen() {
        GuiScreen screen = mc.field_71462_r;
        if (screen == null) {
            return "No screen open\n";
        }
        mc.frame.clear();
        screen.func_73863_a(Mouse.getX() / 2, screen.field_146295_m - Mouse.getY() / 2, 0.0F);
        StringBuilder s = new StringBuilder("screen " + screen.getClass().getSimpleName() + "\n");
        for (GuiButton b : screen.buttons()) {
            s.append(String.format("button %d at %d,%d %dx%d \"%s\"%s%s%n", b.field_146127_k, b.field_146128_h, b.field_146129_i, b.field_146120_f, b.field_146121_g,
                    b.field_146126_j, b.field_146124_l ? "" : " disabled", b.field_146125_m ? "" : " hidden"));
        }
        for (String line : mc.frame) {
            s.append(line).append('\n');
        }
        return s.toString();
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    private void mouseEvent(int button, boolean state, int wheel) throws Exception {
        if (mc.field_71462_r != null) {
            Mouse.setEvent(button, state, wheel);
            mc.field_71462_r.func_146274_d();
            Mouse.setEvent(-1, false, 0);
        }
    }

    private void keyEvent(char c, int code) throws Exception {
        if (mc.field_71462_r != null) {
            Keyboard.setEvent(c, code);
            mc.field_71462_r.func_146282_l();
        }
    }
}
