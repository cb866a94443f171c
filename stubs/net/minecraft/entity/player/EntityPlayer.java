// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public float field_71109_bG;
    public int field_71068_ca;
    private final GameProfile gameProfile;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.entityUniqueID = profile.getId();
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    @Override
    public String func_70005_c_() {
        return gameProfile.getName();
    }

    public String getDisplayNameString() {
        return func_70005_c_();
    }

    public void func_146105_b(ITextComponent message) {
        // This prints to standard output, while the game shows the message in the chat.
        System.out.println("[chat " + func_70005_c_() + "] " + message.func_150260_c());
    }

    public void func_82242_a(int levels) {
        field_71068_ca = Math.max(0, field_71068_ca + levels);
    }

    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        return func_146097_a(stack, false, traceItem);
    }

    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack == null || stack.field_77994_a == 0) {
            return null;
        }
        // The game also gives the dropped item random motion and a pickup delay, and this stub
        // ignores dropAround and traceItem.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** Asks the mod's gui handler for the client element and shows it (null closes the screen). */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Object gui = NetworkRegistry.INSTANCE.guiHandlers.get(mod).getClientGuiElement(id, this, world, x, y, z);
        Minecraft.func_71410_x().displayGuiScreen((GuiScreen) gui);
    }

    @Override
    public String describe() {
        StringBuilder effects = new StringBuilder();
        for (PotionEffect effect : func_70651_bq()) {
            effects.append(effects.length() > 0 ? ", " : "").append(effect);
        }
        return super.describe() + " level " + field_71068_ca + " effects [" + effects + "]";
    }
}
