// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** Health (20 at most) and potion effects that run out tick by tick. */
public abstract class EntityLivingBase extends Entity {

    public float field_70726_aT;
    private float health = 20.0F;
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();

    public EntityLivingBase(World world) {
        super(world);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (Iterator<PotionEffect> it = activePotionsMap.values().iterator(); it.hasNext();) {
            if (!it.next().tick()) {
                it.remove();
            }
        }
    }

    public float func_110138_aP() {
        return 20.0F;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public void func_70690_d(PotionEffect effect) {
        // The game merges a new effect into an existing one of the same potion, while this stub
        // replaces it.
        activePotionsMap.put(effect.func_188419_a(), effect);
    }

    public void func_184589_d(Potion potion) {
        activePotionsMap.remove(potion);
    }

    public void func_70674_bp() {
        activePotionsMap.clear();
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }

    @Override
    public void func_174812_G() {
        // The game deals out-of-world damage here instead of setting health directly.
        func_70606_j(0.0F);
    }

    @Override
    public String describe() {
        return super.describe() + " health " + health;
    }
}
