/*
 * Each case drives the phone through host commands as the player, then edits the held phone's NBT
 * and uses it again so the next screen reads the changed tags. The cases cover the password
 * screen, the home grid, the status-bar clock, battery drain and click wear. The list and
 * multi-line field are also built and driven directly, with no phone involved. frame renders one
 * widget into host.mc.frame and returns its text lines, and cases search that text for " x,y text"
 * entries. type feeds keyTyped straight to a widget.
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellebex.eyemod.client.gui.apps.AppSettings;
import com.bellebex.eyemod.client.gui.apps.AppTNT;
import com.bellebex.eyemod.client.gui.listslots.SlotDefault;

import java.util.Collections;
import java.util.Random;

import org.junit.Test;

/** Password, home and empty screens, battery and wear, and the list and multi-line field rules. */
public class PhoneScreensTest extends PhoneHost {

    /**
     * Reads from the held stack's tag, so the phone must already have been used once or phone()
     * has no tag to read.
     */
    private int battery() {
        return phone().func_74762_e("battery");
    }

    /** Makes the open screen's 0–99 wear roll always this number (under 10 wears). */
    private void roll(int n) {
        ((GuiEyePad) screen()).r = new Random() {
            // The bound is ignored, so every roll the screen makes returns n whatever range it
            // asks for.
            @Override
            public int nextInt(int bound) {
                return n;
            }
        };
    }

    /**
     * Clearing first keeps output from earlier screens out of the result. The trailing newline
     * lets a check like " 12,22 k\n" match the last drawn line too.
     */
    private String frame(EyeGui g) {
        host.mc.frame.clear();
        g.draw();
        return String.join("\n", host.mc.frame) + "\n";
    }

    /**
     * All printable characters go first with key code 0, then each key code with a NUL character,
     * so a Return or arrow always comes after the text.
     */
    private void type(EyeGui g, String s, int... keys) {
        for (char c : s.toCharArray()) {
            g.keyTyped(c, 0);
        }
        for (int k : keys) {
            g.keyTyped('\0', k);
        }
    }

    @Test
    public void passwordScreenOpensHomeOnlyForTheStoredPassword() throws Exception {
        // Key 18 is the phone's default close_key, so this closes the freshly set-up phone before
        // the password flag is turned on.
        run("give eyemod:eyephone", "use", "key 18");
        phone().func_74757_a("has_password", true);
        run("use");
        // Done with an empty field leaves the code screen open.
        click("Done");
        assertTrue(screen() instanceof GuiCode);

        // The password is written after the code screen is already open, and the next check still
        // uses it, so the value is read when a code is submitted.
        phone().func_74778_a("password", "1234");
        fill(0, "12");
        click("Done");
        // Return with the wrong code "12" is refused just like Done.
        run("key 28");
        assertTrue(screen() instanceof GuiCode);
        fill(0, "1234");
        run("key 28");
        assertTrue(screen() instanceof GuiHomeScreen);

        run("key 18", "use");
        fill(0, "1234");
        click("Done");
        assertTrue(screen() instanceof GuiHomeScreen);
        run("key 18", "use");
        // Button 100 closes the phone straight from the code screen.
        click(100);
        assertNull(screen());
    }

    @Test
    public void homeOpensInstalledAppsButNotOpOnesOnAPlainPhoneAndCloses() throws Exception {
        run("give eyemod:eyephone", "use");
        // Thirty-one entries, all for app 2, give exactly 31 buttons, so a duplicated id still
        // gets its own button.
        phone().func_74778_a("apps", String.join("-", Collections.nCopies(31, "2")));
        run("use");
        assertEquals(31, screen().buttons().size());

        // "x" is not an app id. The page then shows buttons 1, 8 and 0, and the grid holds 4
        // buttons in all.
        phone().func_74778_a("apps", "1-8-x");
        run("use");
        String page = host.screen();
        assertTrue(page, page.contains("button 1 at") && page.contains("button 8 at") && page.contains("button 0 at") && page.contains(" 06:00\n"));
        assertEquals(4, screen().buttons().size());
        // App 8 opens TNT only on the OP phone, as the last step checks, so on a plain phone the
        // click leaves home open.
        click(8);
        assertTrue(screen() instanceof GuiHomeScreen);
        click(1);
        assertTrue(screen() instanceof AppSettings);
        click(100);
        assertTrue(screen() instanceof GuiHomeScreen);
        click(100);
        assertNull(screen());
        run("use", "key 18");
        assertNull(screen());

        // Switching to hotbar slot 1 first means openApp's give, use and tag edit act on the new
        // OP phone rather than the plain one.
        run("hold 1");
        assertTrue(openApp(true, 8) instanceof AppTNT);
    }

    @Test
    public void statusBarTimeCountsFromSixWrapsAtMidnightAndShowsOnlyAtHome() throws Exception {
        run("give eyemod:eyephone", "use");
        // The clock reads 06:00 at the start and 00:30 here, so time counts from six and wraps
        // past midnight.
        host.world.func_72877_b(42500);
        String page = host.screen();
        assertTrue(page, page.contains(" 00:30\n"));
        click(1);
        // Opening app 1 drops the clock from the page, so only the home screen shows it.
        assertFalse(host.screen().contains(" 00:30\n"));
    }

    @Test
    public void batteryDrainsWhileOpenAndAtZeroTheEmptyScreenOpens() throws Exception {
        // The battery is still 200 after 50 ticks. The first unit goes on tick 51, and the next
        // one 81 ticks later, on tick 132.
        run("give eyemod:eyephone", "use", "tick 50");
        assertEquals(200, battery());
        run("tick");
        assertEquals(199, battery());
        run("tick 80");
        assertEquals(199, battery());
        run("tick");
        assertEquals(198, battery());

        // At 1 left, one more 81-tick drain reaches 0 and opens the empty screen with screen value
        // 0.
        phone().func_74768_a("battery", 1);
        run("tick 81");
        assertEquals(0, battery());
        assertEquals(0, ((GuiEmpty) screen()).screen);
        click(100);
        assertNull(screen());

        // After reopening at zero battery, button 1 still reaches home, but within 51 ticks the
        // empty screen takes over again and the battery stays at 0.
        run("use");
        click(1);
        assertTrue(screen() instanceof GuiHomeScreen);
        run("tick 51");
        assertEquals(0, battery());
        assertTrue(screen() instanceof GuiEmpty);
    }

    @Test
    public void clicksWearThePhoneButNeverPastItsLastPoint() throws Exception {
        run("give eyemod:eyephone", "use");
        // A roll of 9 wears on each click and a roll of 10 does not, which pins the boundary.
        roll(9);
        run("click 5 5", "click 5 5");
        assertEquals(2, held().func_77952_i());
        roll(10);
        run("click 5 5");
        assertEquals(2, held().func_77952_i());

        // At damage 99 even a wearing roll leaves the damage at 99 and home stays open. At 100,
        // the next click opens the empty screen with value 1 instead of 0.
        held().func_77964_b(99);
        roll(0);
        run("click 5 5");
        assertEquals(99, held().func_77952_i());
        assertTrue(screen() instanceof GuiHomeScreen);
        held().func_77964_b(100);
        run("click 5 5");
        assertEquals(1, ((GuiEmpty) screen()).screen);
    }

    @Test
    public void listSelectsScrollsAndDeletesRows() throws Exception {
        // The rows are drawn at y 12, 23 and 34, an 11-pixel stride, which matches slotheight + 1
        // as used by PhoneHost.select.
        EyeList list = new EyeList(null, 10, 10, 50, 3, 10);
        assertNull(list.getSelectedSlot());
        for (int i = 0; i < 5; i++) {
            if (i == 2) {
                // With only two slots added so far, the click on the third visible row hits
                // nothing and the selection stays at 1.
                list.mouseClicked(12, 23, 0);
                list.mouseClicked(12, 34, 0);
                assertEquals(1, list.selectedSlot);
            }
            list.addSlot(new SlotDefault("row" + i, i));
        }

        // Three presses of 208 on five rows with three visible stop at an offset of 2: row2 is at
        // the top, row4 at the bottom, and row1 is out of view.
        type(list, "", 208, 208, 208);
        String rows = frame(list);
        assertTrue(rows, rows.contains(" 14,12 row2\n") && rows.contains(" 14,34 row4\n") && !rows.contains("row1"));
        // A click on the top visible row selects the offset plus the row, here 2.
        list.mouseClicked(12, 12, 0);
        assertEquals(2, list.selectedSlot);
        // A click at x 63, right of the 50-wide rows, at the top scrolls up by one, so the top row
        // becomes index 1. A click there at the bottom scrolls down again.
        list.mouseClicked(63, 12, 0);
        list.mouseClicked(12, 12, 0);
        assertEquals(1, list.selectedSlot);
        type(list, "", 200, 200);
        list.mouseClicked(63, 38, 0);
        assertTrue(frame(list).contains(" 14,12 row1\n"));

        // Deleting index 1 keeps the index, which now points at row2.
        list.deleteSelectedSlot();
        assertEquals("row2", list.getSelectedSlot().info[0]);
        // The selection is at the last of the four remaining rows, so deleting it leaves 3 rows
        // and the selection falls back to row3.
        list.selectedSlot = 3;
        list.deleteSelectedSlot();
        assertEquals(3, list.slots.size());
        assertEquals("row3", list.getSelectedSlot().info[0]);
    }

    @Test
    public void multiLineFieldTypesWrapsScrollsAndBlinksOnlyWhenSelected() throws Exception {
        EyeTextfield f = new EyeTextfield(0, host.mc.field_71466_p, 10, 10, 60, 2, false);
        // Typing before the field is clicked is ignored.
        type(f, "ab");
        assertEquals("", f.text);
        f.mouseClicked(12, 12, 0);
        // Nine letters fill a line and a ¶ break is inserted before the tenth. Return adds a
        // second ¶, so the text becomes "abcdefghi¶j¶k".
        type(f, "abcdefghij", 28);
        type(f, "k");
        assertEquals("abcdefghi¶j¶k", f.text);
        String shown = frame(f);
        // With two lines visible the view follows the cursor, showing j at y 12 and k at y 22 with
        // a 10-pixel line stride.
        assertTrue(shown, shown.contains(" 12,12 j\n") && shown.contains(" 12,22 k\n") && !shown.contains("abc"));
        type(f, "", 208);
        assertTrue(frame(f).contains(" 12,12 abcdefghi\n"));
        // Two backspaces remove "k" and the ¶ before it. The cursor "|" is then drawn after j.
        type(f, "", 14, 14);
        assertEquals("abcdefghi¶j", f.text);
        assertTrue(frame(f).contains(" 12,22 j|\n"));

        // After 21 more draws, the 22nd draw shows no cursor, so the cursor blinks by draw count.
        for (int i = 0; i < 21; i++) {
            f.draw();
        }
        assertFalse(frame(f).contains("|"));
        // A click at x 73, outside the field, scrolls the view down a line and also deselects the
        // field, so the "x" typed next is dropped.
        f.mouseClicked(73, 30, 0);
        assertTrue(frame(f).contains(" 12,12 j\n"));
        type(f, "x");
        assertEquals("abcdefghi¶j", f.text);
        f.mouseClicked(73, 12, 0);
        f.mouseClicked(73, 12, 0);
        assertTrue(frame(f).contains(" 12,12 abcdefghi\n"));
        // Return on an empty field still inserts a break, giving "¶x".
        EyeTextfield empty = new EyeTextfield(2, host.mc.field_71466_p, 10, 10, 60, 2, false);
        empty.mouseClicked(12, 12, 0);
        type(empty, "", 28);
        type(empty, "x");
        assertEquals("¶x", empty.text);

        // With the last argument true, the field ignores typing and Return even after a click, and
        // never draws a cursor.
        EyeTextfield readOnly = new EyeTextfield(1, host.mc.field_71466_p, 10, 10, 60, 2, true);
        readOnly.mouseClicked(12, 12, 0);
        type(readOnly, "ab", 28);
        assertEquals("", readOnly.text);
        assertFalse(frame(readOnly).contains("|"));
    }
}
