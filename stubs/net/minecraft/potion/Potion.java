// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.potion;

/** The game's potion effects 1 to 27 with their name keys. */
public class Potion {

    private static final String[] NAMES = {"moveSpeed", "moveSlowdown", "digSpeed", "digSlowDown", "damageBoost", "heal", "harm",
        "jump", "confusion", "regeneration", "resistance", "fireResistance", "waterBreathing", "invisibility", "blindness",
        "nightVision", "hunger", "weakness", "poison", "wither", "healthBoost", "absorption", "saturation", "glowing",
        "levitation", "luck", "unluck"};
    private static final Potion[] REGISTRY = new Potion[NAMES.length + 1];

    static {
        for (int i = 1; i < REGISTRY.length; i++) {
            REGISTRY[i] = new Potion(i, "effect." + NAMES[i - 1]);
        }
    }

    private final int id;
    private final String name;

    private Potion(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Potion func_188412_a(int id) {
        return id > 0 && id < REGISTRY.length ? REGISTRY[id] : null;
    }

    public static int func_188409_a(Potion potion) {
        return potion.id;
    }

    public String func_76393_a() {
        return name;
    }
}
