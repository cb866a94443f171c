/*
 * Covers the OP apps Give and Entity, plus Radar and Contacts. Entities are placed straight into
 * the host world with spawn. The Entity app's list, Radar's dots and the Contacts slot states are
 * then read from the open screen. Some apps rebuild their lists a few ticks after a change, so
 * cases run "tick" before reading them.
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellebex.eyemod.client.gui.apps.AppContacts;
import com.bellebex.eyemod.client.gui.apps.AppRadar;
import com.bellebex.eyemod.client.gui.listslots.SlotContact;
import com.bellebex.eyemod.client.gui.listslots.SlotEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import net.minecraftforge.fml.common.FMLCommonHandler;

import org.junit.Test;

/** The OP apps that build items and act on entities (Give, Entity), Radar and Contacts. */
public class WorldAppsTest extends PhoneHost {

    private Entity spawn(Entity e, double x, double z) {
        // Every entity is placed at y 64; only x and z vary.
        e.func_70107_b(x, 64, z);
        host.world.func_72838_d(e);
        return e;
    }

    private static String pos(Entity e) {
        return e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v;
    }

    private EyeList list() {
        return (EyeList) ((GuiEyePad) screen()).eyeguis.get(0);
    }

    private String listed() {
        StringBuilder s = new StringBuilder();
        for (ListSlot slot : list().slots) {
            // Every slot is cast to SlotEntity, so this works only while the Entity app is open.
            s.append(((SlotEntity) slot).entity.func_70005_c_()).append(' ');
        }
        return s.toString().trim();
    }

    private String dots() {
        StringBuilder s = new StringBuilder();
        for (int[] d : ((AppRadar) screen()).dots) {
            // Each dot is written as x, z and the colour in hex, matching the spawn positions, for
            // example 3,4 for the cow.
            s.append(d[0]).append(',').append(d[1]).append(',').append(Integer.toHexString(d[2])).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void giveBuildsTheStackAndGivesIt() throws Exception {
        // Fields 0 to 2 hold the id, count and damage, 3 the name (Set), 4 and 5 the enchantment
        // id and level (button 1), and 6 the JSON tag (button 4).
        openApp(true, 14);
        fill(0, "minecraft:diamond");
        fill(1, "5");
        fill(2, "2");
        run("tick");
        fill(3, "Shiny");
        click("Set");
        fill(4, "16");
        fill(5, "3");
        click(1);
        fill(6, "{foo:\"bar\"}");
        click(4);
        click("Give item");
        ItemStack s = host.player().field_71071_by.func_70301_a(1);
        // The first word of the stack's toString gives count, id and damage, as in
        // "5xminecraft:diamond@2".
        assertEquals("Shiny 5xminecraft:diamond@2", s.func_82833_r() + " " + s.toString().split(" ")[0]);
        assertEquals("bar", s.func_77978_p().func_74779_i("foo"));
        assertEquals(16, s.func_77986_q().func_150305_b(0).func_74765_d("id"));
        assertEquals(3, s.func_77986_q().func_150305_b(0).func_74765_d("lvl"));
    }

    @Test
    public void giveFallsBackToStoneSkipsUnknownEnchantmentsAndReportsBadJson() throws Exception {
        openApp(true, 14);
        // An unknown id gives stone. Enchantment 99 is skipped, which is why the dropped stack
        // shows only {a:1}.
        fill(0, "nosuch:thing");
        run("tick");
        fill(4, "99");
        click(1);
        fill(6, "{bad");
        // Bad JSON is reported both in chat and as "Failed" on the page. A valid tag clears the
        // failure text.
        assertTrue(click(4).contains("[chat Player] [App Give] Error: "));
        assertTrue(host.screen().contains(" Failed: Error in Json\n"));
        fill(6, "{a:1}");
        click(4);
        assertFalse(host.screen().contains("Failed"));
        // Filling slots 1 to 35 leaves no room, so the item is dropped and appears as the second
        // loaded entity.
        for (int i = 1; i < 36; i++) {
            host.player().field_71071_by.func_70299_a(i, new ItemStack(Items.field_151045_i));
        }
        click("Give item");
        ItemStack dropped = ((EntityItem) host.world.func_72910_y().get(1)).func_92059_d();
        assertEquals("1xminecraft:stone@0 {a:1}", dropped.toString());
    }

    @Test
    public void entityListsAndActsOnTheSelectedOne() throws Exception {
        Entity cow = spawn(new EntityCow(host.world), 3, 4);
        Entity item = spawn(new EntityItem(host.world, 0, 0, 0, new ItemStack(Items.field_151045_i, 3)), -5, 8);
        openApp(true, 16);
        // Items are labelled with their name, count and entity id.
        assertTrue(host.screen().contains(" Diamond #3 (" + item.func_145782_y() + ")\n"));
        select(list(), 1);
        // Collect moves the item to the player at 0 64 0. Tp then moves the player to the cow at 3
        // 64 4.
        click("Collect");
        assertEquals("0.0 64.0 0.0", pos(item));
        select(list(), 0);
        click("Tp");
        assertEquals("3.0 64.0 4.0", pos(host.player()));
        click("Burn");
        click("Jump");
        click("Invisible");
        // Jump sets the cow's vertical motion to 1.0.
        assertTrue(cow.func_70027_ad() && cow.func_82150_aj());
        assertEquals(1.0, cow.field_70181_x, 0);
        click("Kill");
        // After Kill and 13 ticks the cow is gone and only the item is listed, the player not
        // among them.
        run("tick 13");
        assertFalse(host.world.func_72910_y().contains(cow));
        assertEquals("Item", listed());
    }

    @Test
    public void entityFiltersSortEachKindOfMob() throws Exception {
        Entity[] all = {new EntityVillager(host.world), new EntityCow(host.world), new EntitySquid(host.world), new EntityIronGolem(host.world),
            new EntityBat(host.world), new EntityShulker(host.world), new EntityZombie(host.world), new EntitySlime(host.world),
            new EntityDragon(host.world), new EntityGhast(host.world), new EntityItem(host.world, 0, 64, 0, new ItemStack(Items.field_151045_i)),
            new EntityLightningBolt(host.world, 0, 64, 0, true)};
        for (Entity e : all) {
            spawn(e, 1, 1);
        }
        openApp(true, 16);
        // Unfiltered, the list keeps spawn order.
        assertEquals("Villager Cow Squid IronGolem Bat Shulker Zombie Slime Dragon Ghast Item LightningBolt", listed());
        // Five filter states in a cycle: "<" from the first wraps to the last (lightning only),
        // and ">" then steps through all, the two mob groups as listed, and items. The Ghast
        // appears only in the first state.
        String[][] steps = {{"<", "LightningBolt"}, {">", "Villager Cow Squid IronGolem Bat Shulker Zombie Slime Dragon Ghast Item LightningBolt"},
            {">", "Villager Cow Squid IronGolem Bat"}, {">", "Shulker Zombie Slime Dragon"}, {">", "Item"}};
        for (String[] step : steps) {
            click(step[0]);
            // Ticks give the app time to rebuild its list after each filter click.
            run("tick 4");
            assertEquals(step[1], listed());
        }
    }

    @Test
    public void radarShowsTogglableDotsForSavedLocationsAndThePointUnderTheMouse() throws Exception {
        run("join Steve", "as Steve", "tp 20 64 5", "as Player");
        spawn(new EntityCow(host.world), 3, 4);
        spawn(new EntityItem(host.world, 0, 0, 0, new ItemStack(Items.field_151045_i)), 1, -7);
        openApp(true, 9);
        // Adding 18 to the app string makes the Radar app reachable from home.
        phone().func_74778_a("apps", "0-9-18");
        // Fields 0 and 2 give x -10 and z 12, and field 5 the name, for the saved location.
        fill(0, "-10");
        fill(2, "12");
        fill(5, "home");
        click("Save");
        click(100);
        click(18);
        // The label shows the current state, so clicking "Players: Off" turns Steve's dot on.
        click("Players: Off");
        run("tick 5");
        // Each dot's colour differs: the cow, the item, Steve at 20,5, and the saved location at
        // -10,12.
        assertEquals("3,4,fffc695b 1,-7,ffd9d846 20,5,ff8b9acd -10,12,ff629b9f", dots());
        // Buttons 0 to 3 each toggle one kind of dot, so clicking all of them leaves none.
        for (int id = 0; id < 4; id++) {
            click(id);
        }
        run("tick 5");
        assertEquals("", dots());
        run("mouse 200 100");
        String shown = host.screen();
        // With no dots left, hovering still shows the distance and coordinates of the point under
        // the mouse.
        assertTrue(shown, shown.contains(",49 Distance: 14\n") && shown.contains(",59 x: -13, z: 4\n"));
    }

    @Test
    public void contactsListsAddedPlayersWithTheirState() throws Exception {
        // Steve gets an opened phone of his own before Player's phone is linked to the server
        // block.
        run("setblock 3 64 3 eyemod:server", "join Steve", "as Steve", "give eyemod:eyephone", "use", "key 18", "as Player");
        openApp(false, 19);
        run("key 18", "useblock 3 64 3", "use");
        click(19);
        fill(0, "Steve");
        click("Add");
        fill(0, "Alex");
        click("Add");
        run("tick 6");
        // Each added name is stored with a leading "-". Alex is kept even though no such player
        // has joined.
        assertEquals("-Steve-Alex", phone().func_74779_i("contacts"));
        String shown = host.screen();
        assertTrue(shown, shown.contains(" Steve@contacts.example\n") && shown.contains(" Alex@contacts.example\n"));
        SlotContact slot = (SlotContact) ((AppContacts) screen()).contactList.slots.get(0);
        // Steve holding his phone gives state 1, and Alex, who is not online, gives 0. Steve
        // holding slot 3 gives 2.
        assertEquals(1, slot.getState("Steve"));
        assertEquals(0, slot.getState("Alex"));
        run("as Steve", "hold 3", "as Player");
        assertEquals(2, slot.getState("Steve"));
        // On a remote server the client has no server instance
        FMLCommonHandler.instance().setMinecraftServerInstance(null);
        // With the server instance cleared, Steve going back to slot 0 still gives state 1.
        run("as Steve", "hold 0", "as Player");
        assertEquals(1, slot.getState("Steve"));
    }
}
