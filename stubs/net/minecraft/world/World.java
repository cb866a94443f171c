// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * One world: blocks by position, tile entities, entities, time and weather. Explosions, lightning and
 * sounds print one line each; nothing is simulated beyond that.
 */
public class World {

    /**
     * Fixed false here, so callers always take the server path; a client world in the game has
     * true.
     */
    public final boolean field_72995_K = false;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
    private final List<Entity> loadedEntityList = new ArrayList<Entity>();
    private final WorldInfo worldInfo = new WorldInfo();
    private final GameRules gameRules = new GameRules();

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** Places the block; the block it replaces gets breakBlock, and a tile entity provider gets its tile entity. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        // Unlike the game, no neighbour is notified and onBlockAdded is not called.
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        old.func_177230_c().func_180663_b(this, pos, old);
        if (block instanceof ITileEntityProvider) {
            // Metadata 0 is passed whatever the state, where the game passes the state's metadata.
            TileEntity te = ((ITileEntityProvider) block).func_149915_a(this, 0);
            te.func_145834_a(this);
            te.func_174878_a(pos);
            tileEntities.put(pos, te);
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175713_t(BlockPos pos) {
        tileEntities.remove(pos);
    }

    public boolean func_72838_d(Entity entity) {
        // Always accepts here; the game refuses an entity whose chunk is not loaded.
        entity.field_70170_p = this;
        loadedEntityList.add(entity);
        return true;
    }

    public Entity func_73045_a(int id) {
        for (Entity e : loadedEntityList) {
            if (e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }

    public EntityPlayer func_72924_a(String name) {
        for (Entity e : loadedEntityList) {
            if (e instanceof EntityPlayer && e.func_70005_c_().equals(name)) {
                return (EntityPlayer) e;
            }
        }
        return null;
    }

    public List<Entity> func_72910_y() {
        return loadedEntityList;
    }

    /** One tick on the server side: time, entities (the dead are dropped), then ticking tile entities. */
    public void tick() {
        FMLCommonHandler.instance().runOnServer(() -> {
            worldInfo.func_76068_b(worldInfo.func_76073_f() + 1);
            for (Entity e : new ArrayList<Entity>(loadedEntityList)) {
                if (!e.field_70128_L) {
                    e.func_70071_h_();
                }
            }
            loadedEntityList.removeIf(e -> e.field_70128_L && !(e instanceof EntityPlayer));
            for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values())) {
                if (te instanceof ITickable) {
                    ((ITickable) te).func_73660_a();
                }
            }
        });
    }

    /**
     * Only prints; the game also returns the explosion and damages entities and, when asked,
     * blocks.
     */
    public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
        System.out.printf("[world] explosion at %.1f %.1f %.1f, size %.1f, damages blocks %b%n", x, y, z, strength, damagesTerrain);
    }

    public void func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
        System.out.printf("[world] explosion at %.1f %.1f %.1f, size %.1f, fire %b, damages blocks %b%n", x, y, z, strength, flaming, smoking);
    }

    public boolean func_72942_c(Entity lightning) {
        System.out.printf("[world] lightning at %.1f %.1f %.1f%n", lightning.field_70165_t, lightning.field_70163_u, lightning.field_70161_v);
        return true;
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        System.out.println("[world] sound " + sound + " at " + pos);
    }

    public long func_72820_D() {
        return worldInfo.func_76073_f();
    }

    public void func_72877_b(long time) {
        worldInfo.func_76068_b(time);
    }

    public boolean func_72896_J() {
        return worldInfo.func_76059_o();
    }

    public boolean func_72911_I() {
        return worldInfo.func_76061_m();
    }

    public float func_72867_j(float partialTicks) {
        // Ignores partialTicks and jumps between 0 and 1, where the game blends previous and
        // current strength.
        return func_72896_J() ? 1.0F : 0.0F;
    }

    public float func_72819_i(float partialTicks) {
        return func_72911_I() ? 1.0F : 0.0F;
    }

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }
}
