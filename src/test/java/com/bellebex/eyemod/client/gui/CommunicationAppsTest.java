/*
 * Uses the Help, Mail, Messages and Notes apps through clicks and typed text, then checks the
 * drawn screen and the phone's tags. The screen is read as a text frame where drawn text appears
 * as lines "text X,Y string". The helpers find where a string is drawn, what is drawn at a place,
 * and clear a text field key by key. The mail test also sends through a server block so delivery
 * happens on ticks.
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.tileentities.TileEntityServer;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

/** Help, Mail, Messages and Notes, used as a player would. */
public class CommunicationAppsTest extends PhoneHost {

    /** Clicks the drawn text (a scrollbar arrow), found in the screen's frame. */
    private void clickText(String text) throws Exception {
        for (String line : host.screen().split("\n")) {
            // Matches frame lines of the form "text X,Y string", then clicks one pixel inside the
            // text's top-left corner.
            if (line.startsWith("text ") && line.endsWith(" " + text)) {
                String[] xy = line.split(" ")[1].split(",");
                run("click " + (Integer.parseInt(xy[0]) + 1) + " " + (Integer.parseInt(xy[1]) + 1));
                return;
            }
        }
        throw new AssertionError("No text " + text + " on " + host.screen());
    }

    /** The place ("text X,Y ") where the screen draws this text. */
    private String placeOf(String text) {
        for (String line : host.screen().split("\n")) {
            if (line.endsWith(" " + text)) {
                // Keeps the trailing space in the prefix, so drawnAt matches exactly this place
                // and not a longer coordinate.
                return line.substring(0, line.length() - text.length());
            }
        }
        throw new AssertionError("No text " + text + " on " + host.screen());
    }

    /** The text that the screen draws at this place. */
    private String drawnAt(String place) {
        for (String line : host.screen().split("\n")) {
            if (line.startsWith(place)) {
                return line.substring(place.length());
            }
        }
        // Returns null when nothing is drawn at the place, for example after scrolling past the
        // end.
        return null;
    }

    private void clear(EyeTextfield field) throws Exception {
        // Clicks 2 pixels inside the field to focus it, then presses key 14 once per character.
        run("click " + (field.x + 2) + " " + (field.y + 2));
        for (int i = field.text.length(); i > 0; i--) {
            run("key 14");
        }
    }

    @Test
    public void helpShowsVersionAndCreditsAndScrolls() throws Exception {
        openApp(false, 2);
        String page = host.screen();
        assertTrue(page, page.contains(" Credits: Tovan\n"));
        // Scrolling down one line moves "Credits: Tovan" into the place where the first line was
        // drawn.
        String top = placeOf("EyeOS 6.0");

        clickText("\\/");
        assertEquals("Credits: Tovan", drawnAt(top));
        clickText("/\\");
        assertEquals("EyeOS 6.0", drawnAt(top));

        assertFalse(page.contains("the Store."));
        // Twenty scroll-downs bring the last line, "the Store.", into view.
        for (int i = 0; i < 20; i++) {
            clickText("\\/");
        }
        assertTrue(host.screen().contains(" the Store.\n"));
    }

    private void sendMail(String to, String subject, String... body) throws Exception {
        click("New");
        fill(0, to);
        fill(1, subject);
        fill((EyeTextfield) ((GuiEyePad) screen()).eyeguis.get(0), body);
        click("Send");
    }

    @Test
    public void mailGoesThroughTheServerBlockAndIsListedShownAndDeleted() throws Exception {
        run("setblock 3 64 3 eyemod:server", "join Alex", "join Steve", "as Steve", "give eyemod:eyephone", "use", "as Player");
        openApp(false, 4);
        run("useblock 3 64 3");
        sendMail("Steve", "Hey", "Hi Steve");
        sendMail("Player", "Shop", "milk", "eggs");
        TileEntityServer server = (TileEntityServer) host.world.func_175625_s(new BlockPos(3, 64, 3));
        // Both mails wait at the server block; Player's own tag stays empty until ticks deliver.
        assertEquals(2, server.mails.size());
        assertEquals("", phone().func_74779_i("mail"));

        // Two ticks deliver both mails, and the two typed body lines are joined by "¶".
        run("tick 2");
        assertTrue(server.mails.isEmpty());
        assertEquals("Steve±Hey±Hi Steve±Player", steve().field_71071_by.func_70448_g().func_77978_p().func_74779_i("mail"));
        assertEquals("Player±Shop±milk¶eggs±Player", phone().func_74779_i("mail"));

        sendMail("Player", "Todo", "sleep");
        run("tick");
        // Leaving and reopening app 4 rebuilds the list from the phone's mail tag, so the new mail
        // shows.
        click(100);
        click(4);
        GuiEyePad mail = (GuiEyePad) screen();
        String list = host.screen();
        assertTrue(list, list.contains(" Shop\n") && list.contains(" Todo\n") && list.contains(" From: Player\n"));
        select((EyeList) mail.eyeguis.get(0), 1);
        host.screen();
        // The viewer shows "From: sender¶subject¶¶body" for the selected mail.
        assertEquals("From: Player¶Todo¶¶sleep", ((EyeTextfield) mail.eyeguis.get(1)).text);

        click("Delete");
        assertEquals("Player±Shop±milk¶eggs±Player", phone().func_74779_i("mail"));
    }

    @Test
    public void messagesGiveAnOnlinePlayerALetterAndListLetters() throws Exception {
        run("join Steve");
        openApp(false, 5);
        fill(0, "Steve");
        fill(1, "See you");
        String out = click("Send");
        // Sending to an online player gives them a Wire letter named "From: Player" whose
        // "message" tag holds the text. Both players get a chat line.
        assertTrue(out, out.contains("[chat Steve] You recived a message from: Player!"));
        assertTrue(out, out.contains("[chat Player] Sended your message to: Steve!"));
        ItemStack letter = steve().field_71071_by.func_70301_a(0);
        assertEquals(EyeItems.Wire, letter.func_77973_b());
        assertEquals("From: Player", letter.func_82833_r());
        assertEquals("See you", letter.func_77978_p().func_74779_i("message"));

        fill(0, "Alex");
        fill(1, "Hello");
        out = click("Send");
        // An offline name gives only the offline notice in chat.
        assertTrue(out, out.contains("[chat Player] This player is offline..."));

        // A letter to oneself is listed after the app is reopened.
        fill(0, "Player");
        fill(1, "Note to self");
        click("Send");
        click(100);
        click(5);
        String page = host.screen();
        assertTrue(page, page.contains(" Note to self\n") && page.contains(" From: Player\n"));
    }

    private void note(EyeTextfield body, String name, String... lines) throws Exception {
        fill(0, name);
        // The body is cleared first so a saved note's old text does not carry into the next one.
        clear(body);
        fill(body, lines);
        click("Save");
    }

    @Test
    public void notesAreSavedReplacedShownAndDeleted() throws Exception {
        GuiEyePad notes = openApp(false, 7);
        EyeList list = (EyeList) notes.eyeguis.get(0);
        EyeTextfield view = (EyeTextfield) notes.eyeguis.get(1);
        EyeTextfield body = (EyeTextfield) notes.eyeguis.get(2);
        note(body, "Shop", "milk", "eggs");
        note(body, "Code", "1234");
        // Notes are saved as name±body, with notes joined by "…".
        assertEquals("Shop±milk¶eggs…Code±1234", phone().func_74779_i("notes"));
        // Saving an existing name replaces that note's body in place, so Shop stays first.
        note(body, "Shop", "bread");
        assertEquals("Shop±bread…Code±1234", phone().func_74779_i("notes"));

        select(list, 1);
        host.screen();
        assertEquals("1234", view.text);
        // The view field ignores typing, so its text stays "1234".
        run("click " + (view.x + 2) + " " + (view.y + 2), "type 5");
        assertEquals("1234", view.text);

        click("Delete");
        assertEquals("Shop±bread", phone().func_74779_i("notes"));
        host.screen();
        // After deleting Code, the view shows the remaining note's body.
        assertEquals("bread", view.text);
        click(100);
        click(7);
        String page = host.screen();
        assertTrue(page, page.contains(" Shop\n") && !page.contains(" Code\n"));
    }
}
