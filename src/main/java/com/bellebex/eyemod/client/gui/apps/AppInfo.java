/*
 * Maps an app id to a new AppInfo holding its Store name, description, price, rating and op flag.
 * Ids without an entry give null, so callers must check the result. Descriptions use ¶ as the line
 * break. Each call builds a fresh object, so changing the fields of a returned AppInfo has no
 * effect on later lookups.
 */
package com.bellebex.eyemod.client.gui.apps;

/**
 * Store information of every app, by app id (GUI id - 10). op apps change the world, other players or
 * items, and only open on the OP phone.
 */
public class AppInfo {

    /**
     * Equal to the switch case that creates the entry.
     */
    public int id;
    public String name;
    public String desc;
    /**
     * Store price; 0 for the free apps, such as Store, Settings, Help, Account and Mail.
     */
    public int price;
    /**
     * Ranges from 0 to 5 in the entries below.
     */
    public int rating;
    public boolean op;

    public AppInfo(int id, String name, String desc, int price, int rating, boolean op) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.rating = rating;
        this.op = op;
    }

    /**
     * Answers ids 0 to 20. Any other id, including a negative one, falls to default and returns
     * null.
     */
    public static AppInfo getInfo(int id) {
        switch (id) {
            case 0: return new AppInfo(0, "Store", "Buy new apps with¶the money on your¶account.¶Needs wifi.", 0, 5, false);
            case 1: return new AppInfo(1, "Settings", "Name, password,¶close key, wallpaper¶and help of your¶EyePhone.", 0, 4, false);
            case 2: return new AppInfo(2, "Help", "How to use your¶EyePhone, and who¶made it.", 0, 3, false);
            case 3: return new AppInfo(3, "Account", "Sell diamond, gold¶and emerald items¶for money to buy¶apps.", 0, 4, false);
            case 4: return new AppInfo(4, "Mail", "Read and send mail¶through your server¶block.¶Needs wifi.", 0, 4, false);
            case 5: return new AppInfo(5, "Messages", "Send a letter to¶an online player,¶and see the letters¶you got.", 5, 4, false);
            // Id 6 is listed as not available, with price and rating 0 and op set.
            case 6: return new AppInfo(6, "Unknown", "Not available.", 0, 0, true);
            case 7: return new AppInfo(7, "Notes", "Write, save and¶read your own¶notes.", 5, 3, false);
            case 8: return new AppInfo(8, "TNT", "Explode TNT at any¶place, with size,¶fire and countdown.", 50, 5, true);
            case 9: return new AppInfo(9, "Teleport", "Teleport a player¶to coordinates and¶save locations.", 40, 5, true);
            case 10: return new AppInfo(10, "Magic", "Give a player a¶potion effect, or¶clear them.", 40, 4, true);
            case 11: return new AppInfo(11, "Life", "Add levels, heal¶or kill yourself.", 30, 3, true);
            case 12: return new AppInfo(12, "Weather", "Lightning, time of¶day, rain and¶thunder.", 30, 4, true);
            case 13: return new AppInfo(13, "Inventory", "Rename, enchant,¶repair or delete¶your items.", 40, 4, true);
            case 14: return new AppInfo(14, "Give", "Make any item with¶amount, damage, name,¶enchantment and NBT.", 60, 5, true);
            case 15: return new AppInfo(15, "Spawn", "Spawn a mob at¶coordinates, named,¶with or without¶gravity.", 50, 4, true);
            case 16: return new AppInfo(16, "Entity", "Find the entities¶around you and tp,¶burn, kill or move¶them.", 40, 4, true);
            // Paint and Radar cost money but are not op, like Messages and Notes.
            case 17: return new AppInfo(17, "Paint", "Paint pictures with¶every colour and¶brush size.", 5, 3, false);
            case 18: return new AppInfo(18, "Radar", "See entities, items,¶players and your¶locations around¶you.", 20, 4, false);
            case 19: return new AppInfo(19, "Contacts", "Keep your contacts¶and see who is¶online.", 0, 3, false);
            case 20: return new AppInfo(20, "Server", "The wifi connection¶to your server¶block.", 0, 3, false);
            default: return null;
        }
    }
}
