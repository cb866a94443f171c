/*
 * Runs the apps that act on coordinates (TNT, Teleport, Weather, Spawn) and checks the world they
 * change. run is overridden so every command's output piles up in one log, which count searches
 * for sounds and world events. The last test shows that each app's coordinate fields start at the
 * player's position and load a saved location.
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellebex.eyemod.tileentities.TileTNT;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;

import org.junit.Test;

/** The apps that act on coordinates: TNT, Teleport, Weather, Spawn. */
public class LocationAppsTest extends PhoneHost {

    /**
     * Filled by every run call; the TNT test clears it before counting.
     */
    private final StringBuilder log = new StringBuilder();

    @Override
    protected String run(String... commands) throws Exception {
        String out = super.run(commands);
        log.append(out);
        return out;
    }

    private void coords(String x, String y, String z) throws Exception {
        fill(0, x);
        fill(1, y);
        fill(2, z);
    }

    private static String pos(Entity e) {
        return e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v;
    }

    private int count(String text) {
        // Splitting with limit -1 keeps trailing empty parts, so the piece count minus one is the
        // number of matches; text is used as a regex.
        return log.toString().split(text, -1).length - 1;
    }

    @Test
    public void tntCountsDownBeepsAndExplodes() throws Exception {
        openApp(true, 8);
        coords("4", "60", "-8");
        // Field 4 "25" gives explosion size 2.5 and field 5 "61" sets the countdown. Clicking
        // "Damage: true" and "Fire: false" flips them to false and true, as the explosion line
        // shows.
        fill(4, "25");
        fill(5, "61");
        click("Damage: true");
        click("Fire: false");
        click("Explode");
        run("key 1", "hold 5");
        assertEquals(1, host.world.func_72910_y().stream().filter(e -> e instanceof TileTNT && pos(e).equals("4.0 60.0 -8.0")).count());

        log.setLength(0);
        // No explosion and three beeps in the first 60 ticks. Two more ticks bring the explosion
        // and a fourth beep, and the TNT entity is gone.
        run("tick 60");
        assertEquals(0, count("explosion"));
        assertEquals(3, count("block.anvil.fall"));
        run("tick 2");
        assertTrue(log.toString(), log.toString().contains("[world] explosion at 4.0 60.0 -8.0, size 2.5, fire true, damages blocks false"));
        assertEquals(4, count("block.anvil.fall"));
        assertFalse(host.world.func_72910_y().stream().anyMatch(e -> e instanceof TileTNT));
    }

    @Test
    public void teleportMovesTheNamedPlayerAndSavesLocations() throws Exception {
        run("join Steve");
        Entity steve = steve();
        GuiEyePad app = openApp(true, 9);
        // The target field starts with the player's own name.
        assertEquals("Player", app.textfields.get(4).func_146179_b());
        coords("10", "70", "-20");
        click("Teleport");
        assertEquals("10.0 70.0 -20.0", pos(host.player()));

        fill(5, "mine");
        click("Save");
        // Save stores the position as int array tag "location_mine" and appends "-mine" to the
        // "locations" list.
        assertArrayEquals(new int[]{10, 70, -20}, phone().func_74759_k("location_mine"));
        assertEquals("-mine", phone().func_74779_i("locations"));

        fill(4, "Steve");
        coords("1", "80", "2");
        click("Teleport");
        assertEquals("1.0 80.0 2.0", pos(steve));
        // A name with no online player moves no one: both keep their earlier positions.
        fill(4, "Nobody");
        coords("9", "9", "9");
        click("Teleport");
        assertEquals("1.0 80.0 2.0", pos(steve));
        assertEquals("10.0 70.0 -20.0", pos(host.player()));

        run("key 18", "use");
        click(9);
        EyeList list = (EyeList) ((GuiEyePad) screen()).eyeguis.get(0);
        assertEquals(1, list.slots.size());
        // The reopened app lists each saved location as its name and "x/y/z".
        assertArrayEquals(new String[]{"mine", "10/70/-20"}, list.slots.get(0).info);
    }

    @Test
    public void weatherStrikesSetsTimeAndTogglesRainAndThunder() throws Exception {
        openApp(true, 12);
        coords("3", "65", "-7");
        click("Strike");
        assertTrue(log.toString().contains("[world] lightning at 3.0 65.0 -7.0"));

        fill(4, "07");
        fill(5, "30");
        click("Set");
        // Time 07:30 becomes 1500 ticks: (7 - 6) * 1000 + 30 * 1000 / 60.
        assertEquals(1500, host.world.func_72820_D());
        click("Toggle Downfall");
        click("Toggle Thunder");
        assertTrue(host.world.func_72896_J() && host.world.func_72911_I());
        String shown = host.screen();
        assertTrue(shown, shown.contains("Time: 07:30") && shown.contains("Raining: true") && shown.contains("Thunder: true"));
        click("Toggle Downfall");
        click("Toggle Thunder");
        assertFalse(host.world.func_72896_J() || host.world.func_72911_I());
    }

    @Test
    public void spawnPlacesTheSelectedNamedMob() throws Exception {
        GuiEyePad app = openApp(true, 15);
        EyeList mobs = (EyeList) app.eyeguis.get(0);
        coords("5", "66", "7");
        // Mob 2 is the horse and mob 1 the cow. The first gravity click turns gravity on, so the
        // horse falls; the second turns it off for the cow.
        select(mobs, 2);
        fill(4, "Bessy");
        click("Gravity: false");
        click("Spawn");
        select(mobs, 1);
        click("Gravity: true");
        click("Spawn");

        Entity horse = host.world.func_72910_y().stream().filter(e -> e instanceof EntityHorse).findFirst().get();
        Entity cow = host.world.func_72910_y().stream().filter(e -> e instanceof EntityCow).findFirst().get();
        assertEquals("Bessy 5.0 66.0 7.0", horse.func_70005_c_() + " " + pos(horse));
        assertFalse(horse.func_189652_ae());
        assertTrue(cow.func_189652_ae());
    }

    @Test
    public void locationFieldsStartAtThePlayerAndLoadASavedLocation() throws Exception {
        // At 12.7, 65, -3.2 the fields start at 12, 65, -4, so the coordinates are rounded down,
        // not toward zero.
        run("tp 12.7 65 -3.2");
        openApp(true, 8);
        // Adds all four apps to the phone's list and saves a location named "base" to load in each
        // one.
        phone().func_74778_a("apps", "0-8-9-12-15");
        phone().func_74783_a("location_base", new int[]{5, 70, -9});
        for (int id : new int[]{8, 9, 15, 12}) {
            click(100);
            click(id);
            GuiEyePad app = (GuiEyePad) screen();
            String[] start = {"12", "65", "-4"};
            String[] base = {"5", "70", "-9"};
            for (int i = 0; i < 3; i++) {
                assertEquals("app " + id, start[i], app.textfields.get(i).func_146179_b());
            }
            fill(3, "base");
            click("Load");
            for (int i = 0; i < 3; i++) {
                assertEquals("app " + id, base[i], app.textfields.get(i).func_146179_b());
            }
        }
        // The loop ends in the Weather app (12), whose thunder toggle still works after loading.
        assertFalse(host.world.func_72911_I());
        click("Toggle Thunder");
        assertTrue(host.world.func_72911_I());
    }
}
