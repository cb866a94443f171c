/*
 * Covers the Store, Settings and Account apps, and the sell prices in Money that the Account pays
 * out. The store helper places a server block, sets up the phone, links it, then sets money and
 * apps before opening the Store. Cases check the phone's NBT after each click: apps, money,
 * password, close_key, background, help and mail. Mail entries are fields joined by ± with ¶ as
 * the line break. Page text is checked as " text\n" lines from host.screen().
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

/** Store, Settings and Account, and the prices that money rests on. */
public class ShopAppsTest extends PhoneHost {

    /** A phone linked to a server block at 3 64 3, holding this money, with the Store open. */
    private String store(int money, String apps) throws Exception {
        // Use, close with key 18 and then use the block, in that order: the server block links
        // only a phone that has been opened.
        run("setblock 3 64 3 eyemod:server", "give eyemod:eyephone", "use", "key 18", "useblock 3 64 3");
        phone().func_74768_a("money", money);
        phone().func_74778_a("apps", apps);
        run("use");
        click(0);
        return host.screen();
    }

    /**
     * With money 6, buying the 5-priced Messages app adds id 5 to the app string, leaves 1 and
     * mails a bill. A few ticks later the app is no longer offered.
     */
    @Test
    public void storeSellsAnAppAndMailsTheBill() throws Exception {
        String page = store(6, "0-1-2-3-4-19-20");
        assertTrue(page, page.contains(" Messages\n") && page.contains(" Price: 5,-\n") && !page.contains(" TNT\n"));
        click("Buy");
        assertEquals("0-1-2-3-4-19-20-5", phone().func_74779_i("apps"));
        assertEquals(1, phone().func_74762_e("money"));
        assertTrue(phone().func_74779_i("mail").startsWith("EyeStore±Eye Bill±Hello Player,¶¶You recently bought:¶'Messages'."));
        run("tick 6");
        assertFalse(host.screen().contains(" Messages\n"));
    }

    @Test
    public void storeRefusesWithoutWifiOrMoneyAndThanksWhenNothingIsLeft() throws Exception {
        // With money exactly equal to the price of 5, the store shows "Out of money". Button 0
        // then changes no apps, money or mail.
        store(5, "0-1-2-3-4-19-20");
        assertTrue(host.screen().contains(" Out of money\n"));
        click(0);
        assertEquals(5, phone().func_74762_e("money"));
        assertEquals("0-1-2-3-4-19-20", phone().func_74779_i("apps"));
        assertEquals("", phone().func_74779_i("mail"));

        phone().func_74768_a("money", 50);
        // Standing at 100 64 0, far from the block at 3 64 3, the Store shows "Not connected!" and
        // lists nothing, and its button mails nothing.
        run("tp 100 64 0", "key 18", "use");
        click(0);
        String page = host.screen();
        assertTrue(page, page.contains(" Not connected!\n") && !page.contains(" Messages\n"));
        click(0);
        assertEquals("", phone().func_74779_i("mail"));

        run("tp 0 64 0", "key 18");
        // Once every listed app is already installed, the Store's button mails a note and takes no
        // money.
        phone().func_74778_a("apps", "0-1-2-3-4-5-7-17-18-19-20");
        run("use");
        click(0);
        click(0);
        assertEquals(50, phone().func_74762_e("money"));
        assertTrue(phone().func_74779_i("mail").startsWith("Sander±More apps?±Hello Player,¶¶There is always more"));
    }

    @Test
    public void settingsRenamesSetsPasswordKeyBackgroundAndHelp() throws Exception {
        openApp(false, 1);
        fill(0, "MyPad");
        click("Set");
        assertEquals("MyPad", held().func_82833_r());
        // Field 1 and button 1 store the password and mail a notice that quotes it.
        fill(1, "1234");
        click(1);
        assertEquals("1234", phone().func_74779_i("password"));
        assertTrue(phone().func_74779_i("mail").startsWith("Eye±Password±Hello Player,¶¶You have recently¶changed your password¶to: '1234'"));
        click("Password: Off");
        assertTrue(phone().func_74767_n("has_password"));
        fill(2, "q");
        // The key name typed in field 2 is stored as a key code. "q" gives 16, and from then on
        // that key closes the phone.
        click(3);
        assertEquals(16, phone().func_74762_e("close_key"));
        fill(3, "night.png");
        click(4);
        assertEquals("night.png", phone().func_74779_i("background"));
        click("Help: On");
        assertFalse(phone().func_74767_n("help"));
        assertTrue(host.screen().contains(" Help: Off\n"));

        run("key 16");
        assertNull(screen());
        run("use");
        // Password turned on, so reopening shows the code screen.
        assertTrue(screen() instanceof GuiCode);
    }

    @Test
    public void settingsTakeAnUnknownKeyAsNoneAndToggleBack() throws Exception {
        openApp(false, 1);
        // An unknown key name stores 0, and 18 then no longer closes the screen.
        fill(2, "Foo");
        click(3);
        assertEquals(0, phone().func_74762_e("close_key"));
        run("key 18");
        assertTrue(screen() != null);
        click(100);
        click(1);
        // Reopening Settings shows a close_key of 0 as "NONE".
        assertEquals("NONE", ((GuiEyePad) screen()).textfields.get(2).func_146179_b());

        // Each toggle flips on every click, so two clicks restore both flags and the labels.
        click("Password: Off");
        click("Password: On");
        click("Help: On");
        click("Help: Off");
        assertFalse(phone().func_74767_n("has_password"));
        assertTrue(phone().func_74767_n("help"));
        assertTrue(host.screen().contains(" Password: Off\n"));
    }

    @Test
    public void accountSellsAnItemForItsValueAndMailsAReceipt() throws Exception {
        openApp(false, 3);
        run("give minecraft:diamond 3", "give minecraft:stone", "give minecraft:diamond_block");
        click(100);
        click(3);
        String page = host.screen();
        // Diamonds are listed with a value of 9 for a stack of 3. Stone has no value and is not
        // listed.
        assertTrue(page, page.contains(" Diamond\n") && page.contains(" Value: 9,-\n") && !page.contains(" Stone\n"));
        select((EyeList) ((GuiEyePad) screen()).eyeguis.get(0), 1);
        assertTrue(host.screen().contains(" Value: 27,-\n"));
        // Button 0 sells the selected diamond block: inventory slot 3 empties, money becomes 27
        // and a receipt is mailed.
        click(0);
        assertNull(host.player().field_71071_by.func_70301_a(3));
        assertEquals(27, phone().func_74762_e("money"));
        assertTrue(phone().func_74779_i("mail").endsWith("sold:¶'Diamond Block (1)'¶We have transferred ¶'27' dollar to your ¶account.¶¶EyeStore.±EyeStore"));
        run("tick 4");
        assertTrue(host.screen().contains(" Money: 27,-\n"));
    }

    /**
     * Each loop adds enchantment 16 at level 1 again, so enchants counts the entries added.
     */
    private static int price(String item, int size, int damage, int enchants) {
        ItemStack stack = new ItemStack(Item.func_111206_d(item), size, damage);
        for (int i = 0; i < enchants; i++) {
            stack.func_77966_a(Enchantment.func_185262_c(16), 1);
        }
        return Money.sellPrice(stack);
    }

    @Test
    public void moneyPricesEachSellableItemAndHalvesForDamage() {
        // Name and expected price pairs for a single undamaged item. Stone and redstone sell for
        // 0.
        String values = "diamond 3 diamond_pickaxe 9 diamond_shovel 3 diamond_sword 6 diamond_axe 9 diamond_hoe 6"
                + " diamond_chestplate 24 diamond_leggings 21 diamond_helmet 15 diamond_boots 12 diamond_block 27"
                + " gold_ingot 1 golden_pickaxe 3 golden_shovel 1 golden_sword 2 golden_axe 3 golden_hoe 2"
                + " golden_chestplate 8 golden_leggings 7 golden_helmet 5 golden_boots 4 gold_block 9 emerald 5"
                + " emerald_block 45 quartz 1 quartz_block 9 stone 0 redstone 0";
        String[] v = values.split(" ");
        for (int i = 0; i < v.length; i += 2) {
            assertEquals(v[i], Integer.parseInt(v[i + 1]), price(v[i], 1, 0, 0));
        }
        // These mix stack size, damage and enchantments. Their values pin how sellPrice combines
        // the three.
        assertEquals(10, price("diamond_pickaxe", 2, 11, 1));
        assertEquals(15, price("diamond_pickaxe", 1, 10, 2));
        assertEquals(2, price("diamond_pickaxe", 1, 1300, 0));
        assertEquals(4, price("diamond", 3, 1, 0));
    }
}
