// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

/** The integrated server: one world and its players. */
public class MinecraftServer {

    public final World world;
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer(World world) {
        this.world = world;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    /** addScheduledTask: the game queues the task for its main thread (or runs it at once when called there); one thread here, so at once. */
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
