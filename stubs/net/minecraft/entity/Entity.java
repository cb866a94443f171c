// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** Position, motion, fire, invisibility, name, gravity flag and dead flag; no physics. */
public abstract class Entity {

    private static int nextEntityID;

    private final int entityId = nextEntityID++;
    protected UUID entityUniqueID = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public boolean field_70156_m;
    /** velocityChanged: the game sends the motion to the clients on the next tracker update; nothing reads it here. */
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    private int fire;
    private boolean invisible, noGravity;
    private String customName = "";

    public Entity(World world) {
        this.field_70170_p = world;
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound compound) {
    }

    protected void func_70014_b(NBTTagCompound compound) {
    }

    /**
     * The game's update does more than this, such as dealing fire damage, while this stub only
     * counts the fire ticks down.
     */
    public void func_70071_h_() {
        if (fire > 0) {
            fire--;
        }
    }

    public int func_145782_y() {
        return entityId;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public MinecraftServer func_184102_h() {
        return FMLCommonHandler.instance().getMinecraftServerInstance();
    }

    /**
     * Without a custom name, the game gives a translated entity name, not the class name with its
     * prefix removed.
     */
    public String func_70005_c_() {
        return func_145818_k_() ? customName : getClass().getSimpleName().replaceFirst("^Entity", "");
    }

    public boolean func_145818_k_() {
        return !customName.isEmpty();
    }

    public void func_96094_a(String name) {
        customName = name;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    /**
     * The game also moves the bounding box here, but this stub keeps none.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    public double func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float func_70032_d(Entity other) {
        return (float) func_70011_f(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    public double func_174818_b(BlockPos pos) {
        return pos.distanceSq(field_70165_t, field_70163_u, field_70161_v);
    }

    /**
     * For living entities the game shortens the burn time by fire protection, which this stub does
     * not do.
     */
    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    public void func_70016_h(double x, double y, double z) {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean func_82150_aj() {
        return invisible;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean func_189652_ae() {
        return noGravity;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public void func_174812_G() {
        func_70106_y();
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    /** One line for the host's entity list. */
    public String describe() {
        return String.format("%d %s at %.1f %.1f %.1f motion %.1f %.1f %.1f%s%s%s%s", entityId, func_70005_c_(), field_70165_t, field_70163_u, field_70161_v,
                field_70159_w, field_70181_x, field_70179_y, fire > 0 ? " burning" : "", invisible ? " invisible" : "", noGravity ? " no-gravity" : "", field_70128_L ? " dead" : "");
    }
}
