/*
 * Loads the mod through the host and checks what it registered: items, blocks, tile entities, an
 * entity, the network channel, the GUI handler, recipes, a renderer and a model. It then follows
 * the phone from its first use, checks that a server block links only an opened phone, and shows
 * and deletes a letter. Most checks are exact counts or exact strings, so registering anything new
 * or changing the phone's default tags breaks them on purpose.
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bellebex.eyemod.client.EyeMod;
import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.proxy.ClientProxy;
import com.bellebex.eyemod.tileentities.TileEntityCharger;
import com.bellebex.eyemod.tileentities.TileEntityServer;
import com.bellebex.eyemod.tileentities.TileTNT;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

/** Loading the mod, opening the phone, linking it to a server block, and letters. */
public class PhoneTest extends PhoneHost {

    @Test
    public void modLoadsEverythingItRegisters() {
        assertTrue(EyeMod.proxy instanceof ClientProxy);
        // The item name is the assertion message, so a failure names the item that was not found.
        for (String item : new String[]{"eyephone", "eyephone_op", "wire", "charger", "server"}) {
            assertTrue(item, Item.func_111206_d("eyemod:" + item) != null);
        }
        assertTrue(Block.getBlockFromName("eyemod:charger") != null && Block.getBlockFromName("eyemod:server") != null);
        assertEquals("eyemod:charger", GameRegistry.tileEntities.get(TileEntityCharger.class));
        assertEquals("eyemod:server", GameRegistry.tileEntities.get(TileEntityServer.class));
        assertSame(TileTNT.class, EntityRegistry.entities.get("TileTNT"));
        // An exact count of message types on the "eyemod" channel, so adding or removing a packet
        // changes it.
        assertEquals(18, NetworkRegistry.INSTANCE.channels.get("eyemod").messages.size());
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(EyeMod.instance) instanceof EyeGuiHandler);
        // An exact count of GameRegistry.recipes, so any extra recipe fails this check.
        assertEquals(4, GameRegistry.recipes.size());
        assertTrue(ClientRegistry.renderers.containsKey(TileEntityCharger.class));
        assertEquals("eyemod:eyephone#inventory", ModelLoader.locations.get(EyeItems.EyePhone).toString());
    }

    @Test
    public void firstUseSetsUpThePhoneAndOpensHome() throws Exception {
        run("give eyemod:eyephone", "use");
        // Compares the whole tag as a string, so both the default values and the order of the keys
        // are fixed by this check.
        assertEquals("{owner:\"Player\",battery:200,apps:\"0-1-2-3-4-19-20\",close_key:18,background:\"default.png\",help:1b}", phone().toString());
        assertTrue(screen() instanceof GuiHomeScreen);

        phone().func_74757_a("has_password", true);
        // Key 18 is the stored close_key. Reopening after has_password is set shows the code
        // screen, and the battery is still 200.
        run("key 18", "use");
        assertTrue(screen() instanceof GuiCode);
        assertEquals(200, phone().func_74762_e("battery"));
    }

    @Test
    public void serverBlockLinksOnlyAnOpenedPhone() throws Exception {
        run("setblock 3 64 3 eyemod:server", "give eyemod:eyephone");
        // The phone has been given but not used, so it has no tag yet.
        String out = run("useblock 3 64 3");
        assertTrue(out, out.contains("[chat Player] [Eye] This EyePhone isn't opened yet."));
        // The refused link leaves the phone without a tag.
        assertNull(phone());

        // After first use and a close, the block's coordinates are stored as an int array under
        // "server".
        run("use", "key 18", "useblock 3 64 3");
        assertArrayEquals(new int[]{3, 64, 3}, phone().func_74759_k("server"));
    }

    @Test
    public void letterShowsItsMessageAndDeleteRemovesIt() throws Exception {
        run("give eyemod:wire");
        // A letter with no tag opens no screen.
        run("use");
        assertNull(screen());

        // The renamed stack has a tag, so the message can be written straight into it.
        held().func_151001_c("From: Steve").func_77978_p().func_74778_a("message", "Meet me at spawn");
        run("use");
        assertTrue(host.screen().contains("Meet me at spawn"));
        // Done closes the letter and keeps it in hand. Delete closes it and removes the held
        // stack.
        click("Done");
        assertNull(screen());
        assertTrue(held() != null);

        run("use");
        click("Delete");
        assertNull(screen());
        assertNull(held());
    }
}
