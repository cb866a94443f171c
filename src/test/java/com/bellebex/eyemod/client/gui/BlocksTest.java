/*
 * Drives the charger and server blocks the way a player would, through PhoneHost's text commands
 * (give, click, useblock, tick). It then checks the tile entities' slots, NBT and the drawn
 * screen. Helpers build a charger with its screen open and a server block linked to an opened
 * phone. They also send mail straight through the network channel.
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.network.MessageMsg;
import com.bellebex.eyemod.network.NetworkHandler;
import com.bellebex.eyemod.tileentities.TileEntityCharger;
import com.bellebex.eyemod.tileentities.TileEntityServer;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

/** The charger, the server block's mail relay and the Server app, used as a player would. */
public class BlocksTest extends PhoneHost {

    /**
     * Screen positions "x y" of the charger's three slots. Index 0 holds redstone, 1 holds the
     * phone and 2 holds iron, matching the slot rules test.
     */
    private static final String[] SLOT = {"187 64", "224 73", "187 82"};

    /** An opened phone in hotbar slot 0, redstone in 1, iron in 2, and the charger's screen open. */
    private TileEntityCharger charger() throws Exception {
        // "use" then "key 1" opens and closes the phone so it gets its data. The gives fill hotbar
        // slots 0, 1 and 2 in that order.
        run("give eyemod:eyephone", "use", "key 1", "give minecraft:redstone 64", "give minecraft:iron_ingot 10");
        run("setblock 2 64 2 eyemod:charger", "useblock 2 64 2");
        assertTrue(screen() instanceof GuiCharger);
        return (TileEntityCharger) host.world.func_175625_s(new BlockPos(2, 64, 2));
    }

    private void put(int hotbar, int slot) throws Exception {
        // Hotbar slot h is at x = 134 + 18h on row 180, so hotbar 2 is clicked at 170 180. The
        // first click picks up the stack and the second drops it into the charger slot.
        run("click " + (134 + 18 * hotbar) + " 180", "click " + SLOT[slot]);
    }

    private void fill() throws Exception {
        // Phone into slot 1, redstone into slot 0, iron into slot 2.
        put(0, 1);
        put(1, 0);
        put(2, 2);
    }

    @Test
    public void chargerChargesAndRepairsThePhoneAndDropsItsContents() throws Exception {
        TileEntityCharger te = charger();
        ItemStack phone = held();
        // Battery 2 below 200 and damage 2, so both charging and repairing have work to do.
        phone.func_77978_p().func_74768_a("battery", 198);
        phone.func_77964_b(2);
        fill();
        assertEquals(phone, te.func_70301_a(1));
        // After 33 ticks the battery rises 198 to 200 and redstone drops 64 to 62. Damage falls 2
        // to 0 while iron drops 10 to 8, so each point costs one item here.
        run("tick 33");
        assertEquals(200, phone.func_77978_p().func_74762_e("battery"));
        assertEquals(62, te.func_70301_a(0).field_77994_a);
        assertEquals(0, phone.func_77952_i());
        assertEquals(8, te.func_70301_a(2).field_77994_a);

        run("setblock 2 64 2 air");
        // Breaking the charger drops its contents as item entities, bringing the world's entity
        // count to 4.
        assertEquals(4, host.world.func_72910_y().size());
    }

    @Test
    public void chargerSlotRulesNbtAndShiftClick() throws Exception {
        TileEntityCharger te = charger();
        ItemStack[] kinds = {new ItemStack(Items.field_151137_ax), new ItemStack(EyeItems.EyePhone), new ItemStack(Items.field_151042_j)};
        for (int slot = 0; slot < 3; slot++) {
            for (int kind = 0; kind < 3; kind++) {
                // Nine checks: each slot accepts only its own kind, so the result is true only
                // where slot equals kind.
                assertEquals(slot == kind, te.func_94041_b(slot, kinds[kind]));
            }
        }
        fill();
        TileEntityCharger loaded = new TileEntityCharger();
        // Writes the filled charger to NBT and reads that into a fresh one; every slot must come
        // back with the same item, count and tag.
        loaded.func_145839_a(te.func_189515_b(new NBTTagCompound()));
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(te.func_70301_a(i)), String.valueOf(loaded.func_70301_a(i)));
        }

        // Swaps a fresh, untagged phone into slot 1 and puts the old one back in hotbar 0. Twelve
        // ticks later it still has no tag and no redstone was spent.
        run("give eyemod:eyephone", "click 134 180", "click " + SLOT[1], "click 134 180", "tick 12");
        assertNull(te.func_70301_a(1).func_77978_p());
        assertEquals(64, te.func_70301_a(0).field_77994_a);

        // Shift-clicks empty slots 1 and 2. The phone lands in inventory slot 35, and the 10 iron
        // merge with the 5 just given in hotbar slot 1, making 15.
        run("give minecraft:iron_ingot 5", "click " + SLOT[1] + " shift", "click " + SLOT[2] + " shift");
        assertNull(te.func_70301_a(1));
        assertNull(te.func_70301_a(2));
        assertEquals(EyeItems.EyePhone, host.player().field_71071_by.func_70301_a(35).func_77973_b());
        assertEquals(15, host.player().field_71071_by.func_70301_a(1).field_77994_a);
    }

    private TileEntityServer linkedServer() throws Exception {
        // Steve joins, a server block is placed, and Player opens a phone and uses it on the
        // block, which links the phone to it.
        run("join Steve", "setblock 3 64 3 eyemod:server", "give eyemod:eyephone", "use", "key 1", "useblock 3 64 3");
        return (TileEntityServer) host.world.func_175625_s(new BlockPos(3, 64, 3));
    }

    private void mail(String to, String subject, String body) {
        // Sent as the client would send it, with "Player" as the sender.
        NetworkHandler.sendToServer(new MessageMsg(to, subject, body, "Player"));
    }

    @Test
    public void serverBlockKeepsMailUntilTheReceiverHoldsTheirPhone() throws Exception {
        TileEntityServer server = linkedServer();
        mail("Steve", "Yo", "hey¶there");
        run("tick 2");
        // Stored mail is saved as to, subject, body and sender joined by "±"; the "¶" inside the
        // body is kept unchanged.
        assertEquals("Steve±Yo±hey¶there±Player", server.func_189515_b(new NBTTagCompound()).func_74779_i("mails"));

        // Once Steve holds his opened phone, one tick delivers his mail and empties the server's
        // list.
        run("as Steve", "give eyemod:eyephone", "use", "key 1", "tick");
        assertTrue(server.mails.isEmpty());
        assertEquals("Steve±Yo±hey¶there±Player", stevesPhone().func_74779_i("mail"));
    }

    @Test
    public void relayDeliversOneMailATickAndKeepsTheRest() throws Exception {
        TileEntityServer server = linkedServer();
        mail("Alex", "A", "1");
        mail("Steve", "B", "2");
        mail("Steve", "C", "3");
        // Removing the phone's "server" link means the fourth mail never reaches the block, so the
        // count stays 3.
        phone().func_82580_o("server");
        mail("Steve", "lost", "unlinked");
        assertEquals(3, server.mails.size());

        // Player holds another slot, yet delivery goes on. Steve gets one mail per tick: B after
        // the first tick, C added after three more, joined by "…". Alex's mail stays because Alex
        // never joined.
        run("as Steve", "give eyemod:eyephone", "use", "key 1", "as Player", "hold 5", "tick");
        assertEquals("Steve±B±2±Player", stevesPhone().func_74779_i("mail"));
        run("tick 3");
        assertEquals("Steve±B±2±Player…Steve±C±3±Player", stevesPhone().func_74779_i("mail"));
        assertEquals("Alex", server.mails.get(0)[0]);
        assertEquals(1, server.mails.size());

        NBTTagCompound tag = new NBTTagCompound();
        // The middle entry "junk" lacks the four fields, so reading keeps two mails. Writing them
        // back gives the input minus "…junk".
        tag.func_74778_a("mails", "a±b±c±d…junk…e±f±g¶h±i");
        server.func_145839_a(tag);
        assertEquals(2, server.mails.size());
        assertEquals("g¶h", server.mails.get(1)[2]);
        assertEquals(tag.func_74779_i("mails").replace("…junk", ""), server.mailToString(server.mails));
        server.mails.clear();
        // An empty list writes no "mails" key, and an empty string reads back as an empty list.
        assertFalse(server.func_189515_b(new NBTTagCompound()).func_74764_b("mails"));
        assertTrue(server.stringToMail("").isEmpty());
    }

    @Test
    public void serverAppShowsTheLinkAndDistanceAndDisconnects() throws Exception {
        openApp(false, 20);
        // The phone at 29,64,0 is about 40.01 blocks from the server at 30,64,40, shown as
        // "40/50".
        run("setblock 30 64 40 eyemod:server", "tp 29 64 0", "useblock 30 64 40");
        String page = host.screen();
        assertTrue(page, !page.contains("Not Connected") && page.contains(" Connected\n") && page.contains(" 30/64/40\n") && page.contains(" 40/50\n"));

        click("Disconnect");
        page = host.screen();
        assertTrue(page, page.contains(" Not Connected\n") && page.contains(" None\n") && !page.contains("Distance"));
        assertFalse(phone().func_74764_b("server"));
    }

    @Test
    public void wifiNeedsAServerBlockLessThan50BlocksAway() throws Exception {
        GuiEyePad app = openApp(false, 20);
        run("setblock 30 64 40 eyemod:server", "useblock 30 64 40");
        // From where the player starts, the block is exactly 50 blocks away, and 50 is not close
        // enough for wifi.
        assertTrue(host.screen().contains(" 50/50\n"));
        assertFalse(app.hasWifi());
        // At 1,64,1 the distance is about 48.6, under 50, so wifi is available.
        run("tp 1 64 1");
        assertTrue(app.hasWifi());

        // After the block is removed, the phone keeps its link through 50 ticks and loses it on
        // the next one.
        run("setblock 30 64 40 air", "tick 50");
        assertTrue(phone().func_74764_b("server"));
        run("tick");
        assertFalse(phone().func_74764_b("server"));
    }
}
