/*
 * Lists apps the player does not yet own and lets the player view one and buy it with in-game
 * money while connected. inGui() fills the list only while hasWifi() is true. draw() shows the
 * selected app's details and price, and relabels the button when funds fall short.
 * connectedAction() charges the price and, through the server, appends the app's id to the held
 * stack's "apps" NBT string.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.listslots.SlotApp;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AppStore extends AppConnect {

    public AppStore(EntityPlayer player, World world) {
        super(player, world, "Store");
    }

    @Override
    public void inGui(int sx, int sy) {
        EyeList list = new EyeList(this, sx + 12, sy + 6, 130, 3, 24);
        if (hasWifi()) {
            // App ids 0 to 19 are offered. Non-operators never see apps flagged op, and owned apps
            // are skipped for everyone.
            for (int i = 0; i < 20; i++) {
                SlotApp slot = new SlotApp(i, false);
                if (!this.isOP()) {
                    if (!slot.info.op) {
                        if (!hasApp(i)) {
                            list.addSlot(slot);
                        }
                    }
                } else {
                    if (!hasApp(i)) {
                        list.addSlot(slot);
                    }
                }
            }
        }
        this.eyeguis.add(list);
        this.field_146292_n.add(new EyeButton(0, sx + backWidth / 2 - 66, sy + 182, 130, 16, "Buy", 0xFF4684EC));
    }

    @Override
    public void connectedAction(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                // When nothing is left to buy, a thank-you mail is sent instead of making a
                // purchase.
                if (((EyeList) eyeguis.get(0)).slots.isEmpty()) {
                    systemMail("Sander", "More apps?", "Hello " + getOwner() + ",¶¶There is always more¶room for apps, thank you¶for playing this mod!¶I hope you enjoyed it! :)¶¶Greetings,¶Sander.");
                    return;
                }
                SlotApp app = (SlotApp) ((EyeList) eyeguis.get(0)).getSelectedSlot();
                // Because of short-circuit order, money is only taken when the app is not already
                // owned.
                if (!hasApp(app.info.id) && removeMoney(app.info.price)) {
                    // A stack without NBT counts as having an empty apps string.
                    String apps = player.field_71071_by.func_70448_g().func_77942_o() ? player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("apps") : "";
                    if (apps.isEmpty()) {
                        // An empty string starts from the default set, so buying app 7 stores
                        // "0-1-2-3-4-19-20-7". Otherwise the id is appended, so "0-1-2" becomes
                        // "0-1-2-7".
                        NetworkHandler.sendToServer(new MessageNBT("apps", "0-1-2-3-4-19-20-" + app.info.id));
                    } else {
                        NetworkHandler.sendToServer(new MessageNBT("apps", apps + "-" + app.info.id));
                    }
                    systemMail("EyeStore", "Eye Bill", "Hello " + getOwner() + ",¶¶You recently bought:¶'" + app.info.name + "'.¶No refund possible¶¶EyeStore.");
                    this.refresh(5);
                }
                break;
        }
    }

    @Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
        SlotApp app = (SlotApp) ((EyeList) eyeguis.get(0)).getSelectedSlot();
        if (app != null) {
            drawSquare(sx + 12, sy + 84, 130, 28, 0xFF47E2FF);
            drawSquare(sx + 12, sy + 114, 130, 14, 0xFF47E2FF);
            app.draw(sx + 14, sy + 86, 130, 24);
            String price = hasApp(app.info.id) ? "Already bought" : "Price: " + app.info.price + ",-";
            func_73731_b(this.field_146289_q, price, sx + 16, sy + 117, 0xFFFFFFFF);
            drawSquareText(sx + 12, sy + 130, 130, 50, 0xFF47E2FF, app.info.desc, false);
            // The buy button is found at list index 1, and its label is rewritten on every frame
            // while an app is selected.
            if (!hasMoney(app.info.price)) {
                ((EyeButton) this.field_146292_n.get(1)).setText("Out of money");
            } else {
                ((EyeButton) this.field_146292_n.get(1)).setText("Buy");
            }
        }
    }

}
