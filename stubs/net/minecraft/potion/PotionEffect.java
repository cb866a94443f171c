// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.potion;

public class PotionEffect {

    private final Potion potion;
    private int duration;
    private final int amplifier;
    private final boolean showParticles;

    /**
     * The ambient argument is dropped here; the game's PotionEffect keeps it.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.showParticles = showParticles;
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public boolean func_188418_e() {
        return showParticles;
    }

    /** One tick less; false once the effect has run out. */
    public boolean tick() {
        return --duration > 0;
    }

    @Override
    public String toString() {
        return potion.func_76393_a() + " x " + (amplifier + 1) + ", Duration: " + duration + (showParticles ? "" : ", no particles");
    }
}
