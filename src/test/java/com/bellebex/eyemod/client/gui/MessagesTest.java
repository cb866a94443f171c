/*
 * Sends network messages directly through NetworkHandler as the client would, then checks players,
 * phones, items and the world. It covers the card, camera, NBT, potion, weather, mail, item give
 * and delete messages. It also checks that operator-only messages do nothing from a plain phone,
 * and that text and item stacks survive the channel unchanged. The last test walks the Weather
 * app's time field through clamping and wrap-around cases.
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellebex.eyemod.network.MessageAccount;
import com.bellebex.eyemod.network.MessageDeleteItem;
import com.bellebex.eyemod.network.MessageGiveItem;
import com.bellebex.eyemod.network.MessageMail;
import com.bellebex.eyemod.network.MessageMove;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.MessagePlayer;
import com.bellebex.eyemod.network.MessagePotion;
import com.bellebex.eyemod.network.MessageWeather;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

/** Messages sent through the channel as the client sends them, and the Weather app's time field. */
public class MessagesTest extends PhoneHost {

    /** Gives the current player this phone and opens and closes it, so that it gets its data. */
    private void newPhone(String phone) throws Exception {
        run("give eyemod:" + phone, "use", "key 1");
    }

    @Test
    public void messagesSentByNoScreenGiveACardTurnTheCameraAndSetAnotherPhone() throws Exception {
        run("join Steve", "as Steve");
        newPhone("eyephone");
        run("as Player");
        newPhone("eyephone");

        // MessageAccount drops a card as an item entity, with "username", "password", "player" and
        // "money" tags.
        NetworkHandler.sendToServer(new MessageAccount("Player", "bob", "secret"));
        ItemStack card = host.world.func_72910_y().stream().filter(e -> e instanceof EntityItem)
                .map(e -> ((EntityItem) e).func_92059_d()).findFirst().get();
        assertEquals("bob' credit card", card.func_82833_r());
        NBTTagCompound tag = card.func_77978_p();
        assertEquals("bob secret Player", tag.func_74779_i("username") + " " + tag.func_74779_i("password") + " " + tag.func_74779_i("player"));
        assertTrue(tag.toString(), tag.func_74764_b("money"));

        // The two checked player fields add up the moves: 5 + 2 = 7 and -3 + 1 = -2.
        NetworkHandler.sendToServer(new MessageMove(5, -3, 9));
        NetworkHandler.sendToServer(new MessageMove(2, 1, 0));
        assertEquals(7.0F, host.player().field_71109_bG, 0);
        assertEquals(-2.0F, host.player().field_70726_aT, 0);

        // Another player's phone is set only from the OP phone, and only while he holds it
        NetworkHandler.sendToServer(new MessageNBT("background", "stars.png", "Steve"));
        assertEquals("default.png", stevesPhone().func_74779_i("background"));
        run("give eyemod:eyephone_op", "hold 1", "use", "key 1");
        // From the OP phone it sets Steve's background and leaves the sender's own phone
        // unchanged.
        NetworkHandler.sendToServer(new MessageNBT("background", "stars.png", "Steve"));
        assertEquals("stars.png", stevesPhone().func_74779_i("background"));
        assertEquals("default.png", phone().func_74779_i("background"));
        // Once Steve holds slot 5 instead of his phone, the next change does not reach the phone
        // in slot 0.
        run("as Steve", "hold 5", "as Player");
        NetworkHandler.sendToServer(new MessageNBT("background", "moon.png", "Steve"));
        assertEquals("stars.png", steve().field_71071_by.func_70301_a(0).func_77978_p().func_74779_i("background"));
    }

    @Test
    public void theOpAppsMessagesDoNothingFromAPlainPhone() throws Exception {
        newPhone("eyephone");
        // None of these take effect from a plain phone: health stays 20, level 0, no effects, no
        // rain and time 0.
        NetworkHandler.sendToServer(new MessagePotion("Player", 1, 30, 0, true, false, false));
        NetworkHandler.sendToServer(new MessagePlayer(5));
        NetworkHandler.sendToServer(new MessageWeather(true));
        NetworkHandler.sendToServer(new MessageWeather(6000L));
        String player = run("player");
        assertTrue(player, player.contains(" health 20.0 level 0 effects []"));
        assertFalse(host.world.func_72896_J());
        assertEquals(0, host.world.func_72820_D());
    }

    @Test
    public void messageNbtFormsSetTheHeldOrAnotherPhonesTag() throws Exception {
        run("join Steve", "as Steve");
        newPhone("eyephone");
        run("as Player");
        newPhone("eyephone_op");
        // Each one-value form sets the held phone's tag by the value's type: int, boolean, string
        // or int array.
        NetworkHandler.sendToServer(new MessageNBT("battery", 42));
        NetworkHandler.sendToServer(new MessageNBT("has_password", true));
        NetworkHandler.sendToServer(new MessageNBT("owner", "Alex"));
        NetworkHandler.sendToServer(new MessageNBT("server", new int[]{-3, 70, 12}));
        // The key-only form leaves no "help" key on the held phone.
        NetworkHandler.sendToServer(new MessageNBT("help"));
        assertEquals(42, phone().func_74762_e("battery"));
        assertTrue(phone().func_74767_n("has_password"));
        assertEquals("Alex", phone().func_74779_i("owner"));
        assertArrayEquals(new int[]{-3, 70, 12}, phone().func_74759_k("server"));
        assertFalse(phone().func_74764_b("help"));

        // With the append flag, each new mail joins Steve's existing one with "…".
        NetworkHandler.sendToServer(new MessageNBT("mail", "a±b±c", "Steve", true));
        NetworkHandler.sendToServer(new MessageNBT("mail", "d±e±f", "Steve", true));
        assertEquals("a±b±c…d±e±f", stevesPhone().func_74779_i("mail"));
        // A name with no online player changes nothing, not even the sender's own phone.
        NetworkHandler.sendToServer(new MessageNBT("mail", "x", "Nobody"));
        NetworkHandler.sendToServer(new MessageNBT("mail", "x", "Nobody", true));
        assertFalse(phone().func_74764_b("mail"));

        // Nothing is set unless an EyePhone with its data is held.
        run("give eyemod:eyephone", "hold 1");
        // A fresh phone with no tag, and then a diamond, both stay untagged.
        NetworkHandler.sendToServer(new MessageNBT("battery", 7));
        assertNull(held().func_77978_p());
        run("give diamond", "hold 2");
        NetworkHandler.sendToServer(new MessageNBT("battery", 7));
        assertNull(held().func_77978_p());
    }

    @Test
    public void stringsAndItemStacksSurviveTheChannel() throws Exception {
        run("join Steve");
        newPhone("eyephone_op");
        StringBuilder text = new StringBuilder();
        // Thirty copies of a 10-character text with non-ASCII letters and the separators, 300
        // characters in all, must come through unchanged.
        for (int i = 0; i < 30; i++) {
            text.append("Grüße ±…¶ ");
        }
        NetworkHandler.sendToServer(new MessageMail(text.toString(), "Steve"));
        ItemStack letter = steve().field_71071_by.func_70301_a(0);
        assertEquals(text.toString(), letter.func_77978_p().func_74779_i("message"));
        assertEquals("From: Player", letter.func_82833_r());

        // Damage 12, a custom name and an enchantment at level 3 must all survive; the stack lands
        // in inventory slot 1.
        ItemStack sword = new ItemStack(Items.field_151048_u, 1, 12);
        sword.func_151001_c("Édith");
        sword.func_77966_a(Enchantment.func_185262_c(16), 3);
        NetworkHandler.sendToServer(new MessageGiveItem(sword, false));
        ItemStack got = host.player().field_71071_by.func_70301_a(1);
        assertTrue(got + "", ItemStack.func_77989_b(sword, got));

        run("give diamond");
        // Deleting by stack empties slot 1, and deleting by index 2 removes the diamond. The held
        // OP phone stays.
        NetworkHandler.sendToServer(new MessageDeleteItem(got));
        assertNull(host.player().field_71071_by.func_70301_a(1));
        NetworkHandler.sendToServer(new MessageDeleteItem(2));
        assertNull(host.player().field_71071_by.func_70301_a(2));
        assertEquals("Eyephone Op", held().func_82833_r());
    }

    @Test
    public void weatherTimeFieldClampsAndWrapsHoursAndMinutes() throws Exception {
        openApp(true, 12);
        // Hour 6 is tick 0, and minutes add m * 1000 / 60 rounded down. Results wrap into
        // 0..23999, so 05:02 gives -967 and ends as 23033. Hours clamp to 0..24 and minutes to
        // 0..59: 25:10 gives 18166 and 03:75 gives 21983. A non-number reads as 0, so x:30 gives
        // 18500.
        String[][] cases = {
            {"23", "59", "17983"}, {"05", "02", "23033"}, {"25", "10", "18166"},
            {"03", "75", "21983"}, {"-2", "-5", "18000"}, {"x", "30", "18500"},
        };
        for (String[] c : cases) {
            fill(4, c[0]);
            fill(5, c[1]);
            click("Set");
            assertEquals(c[0] + ":" + c[1], Long.parseLong(c[2]), host.world.func_72820_D());
        }
    }
}
