// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {

    public int field_77994_a;
    private Item item;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(Item.func_150898_a(block));
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage < 0 ? 0 : damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public void func_150996_a(Item item) {
        this.item = item;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public void func_77964_b(int damage) {
        itemDamage = damage < 0 ? 0 : damage;
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    public int func_77976_d() {
        return item.func_77639_j();
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound nbt) {
        stackTagCompound = nbt;
    }

    public String func_82833_r() {
        NBTTagCompound display = stackTagCompound == null ? null : stackTagCompound.func_74775_l("display");
        return display != null && display.func_150297_b("Name", 8) ? display.func_74779_i("Name") : item.func_77653_i(this);
    }

    public ItemStack func_151001_c(String name) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        if (!stackTagCompound.func_150297_b("display", 10)) {
            stackTagCompound.func_74782_a("display", new NBTTagCompound());
        }
        stackTagCompound.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        if (!stackTagCompound.func_150297_b("ench", 9)) {
            stackTagCompound.func_74782_a("ench", new NBTTagList());
        }
        NBTTagCompound ench = new NBTTagCompound();
        ench.func_74777_a("id", (short) Enchantment.func_185258_b(enchantment));
        ench.func_74777_a("lvl", (short) level);
        stackTagCompound.func_150295_c("ench", 10).func_74742_a(ench);
    }

    public boolean func_77948_v() {
        return stackTagCompound != null && stackTagCompound.func_150297_b("ench", 9);
    }

    public NBTTagList func_77986_q() {
        return stackTagCompound == null ? null : stackTagCompound.func_150295_c("ench", 10);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        copy.stackTagCompound = stackTagCompound == null ? null : stackTagCompound.copy();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = Math.min(amount, field_77994_a);
        field_77994_a -= split.field_77994_a;
        return split;
    }

    /** Same item, size, damage and tag. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        return a == b || a != null && b != null && a.item == b.item && a.field_77994_a == b.field_77994_a && func_185132_d(a, b);
    }

    /** Same item, damage and tag, whatever the size. */
    public static boolean func_185132_d(ItemStack a, ItemStack b) {
        return a.item == b.item && a.itemDamage == b.itemDamage
                && (a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound));
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", item.getRegistryName().toString());
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            nbt.func_74782_a("tag", stackTagCompound.copy());
        }
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        // Only a registry name is looked up, so a numeric id gives null here, whereas the game
        // also resolves numeric ids when reading a stack.
        Item item = Item.REGISTRY.get(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) {
            stack.stackTagCompound = nbt.func_74775_l("tag").copy();
        }
        return stack;
    }

    /**
     * Prints the registry name and any tag, whereas the game's ItemStack prints the unlocalized
     * name and no tag.
     */
    @Override
    public String toString() {
        return field_77994_a + "x" + item.getRegistryName() + "@" + itemDamage + (stackTagCompound == null ? "" : " " + stackTagCompound);
    }
}
