// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

/** The game's enchantments by id, with their English names. */
public class Enchantment {

    private static final Map<Integer, Enchantment> REGISTRY = new LinkedHashMap<Integer, Enchantment>();
    private static final String[] LEVELS = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

    static {
        // The names here are fixed English text, while the game translates each one through the
        // language file.
        String[] names = {"0 Protection", "1 Fire Protection", "2 Feather Falling", "3 Blast Protection", "4 Projectile Protection",
            "5 Respiration", "6 Aqua Affinity", "7 Thorns", "8 Depth Strider", "9 Frost Walker", "16 Sharpness", "17 Smite",
            "18 Bane of Arthropods", "19 Knockback", "20 Fire Aspect", "21 Looting", "32 Efficiency", "33 Silk Touch",
            "34 Unbreaking", "35 Fortune", "48 Power", "49 Punch", "50 Flame", "51 Infinity", "61 Luck of the Sea", "62 Lure",
            "70 Mending"};
        for (String entry : names) {
            int id = Integer.parseInt(entry.substring(0, entry.indexOf(' ')));
            REGISTRY.put(id, new Enchantment(id, entry.substring(entry.indexOf(' ') + 1)));
        }
    }

    private final int id;
    private final String name;

    private Enchantment(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Enchantment func_185262_c(int id) {
        return REGISTRY.get(id);
    }

    public static int func_185258_b(Enchantment enchantment) {
        return enchantment == null ? -1 : enchantment.id;
    }

    public String func_77316_c(int level) {
        return name + " " + (level >= 1 && level <= 10 ? LEVELS[level - 1] : "enchantment.level." + level);
    }
}
