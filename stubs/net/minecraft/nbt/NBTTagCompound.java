// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {

    /**
     * Keys keep insertion order here, so func_150296_c and toString list them as they were set;
     * the game's compound holds them in a HashMap, whose order is not fixed.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte getId() {
        return 10;
    }

    public Set<String> func_150296_c() {
        return tagMap.keySet();
    }

    public void func_74782_a(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public NBTBase func_74781_a(String key) {
        return tagMap.get(key);
    }

    public void func_74774_a(String key, byte value) {
        tagMap.put(key, new NBTTagValue(1, value));
    }

    public void func_74777_a(String key, short value) {
        tagMap.put(key, new NBTTagValue(2, value));
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, new NBTTagValue(3, value));
    }

    public void func_74780_a(String key, double value) {
        tagMap.put(key, new NBTTagValue(6, value));
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, new NBTTagValue(8, value));
    }

    public void func_74783_a(String key, int[] value) {
        tagMap.put(key, new NBTTagValue(11, value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tagMap.get(key);
        return tag != null && (tag.getId() == type || type == 99 && tag.getId() >= 1 && tag.getId() <= 6);
    }

    private Number number(String key) {
        return func_150297_b(key, 99) ? ((NBTTagValue) tagMap.get(key)).number() : 0;
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? (String) ((NBTTagValue) tagMap.get(key)).value : "";
    }

    public int[] func_74759_k(String key) {
        return func_150297_b(key, 11) ? (int[]) ((NBTTagValue) tagMap.get(key)).value : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        if (func_150297_b(key, 9)) {
            NBTTagList list = (NBTTagList) tagMap.get(key);
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    public boolean func_82582_d() {
        return tagMap.isEmpty();
    }

    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, NBTBase> e : other.tagMap.entrySet()) {
            if (e.getValue() instanceof NBTTagCompound && func_150297_b(e.getKey(), 10)) {
                func_74775_l(e.getKey()).func_179237_a((NBTTagCompound) e.getValue());
            } else {
                tagMap.put(e.getKey(), e.getValue().copy());
            }
        }
    }

    @Override
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            copy.tagMap.put(e.getKey(), e.getValue().copy());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            String key = e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : NBTTagValue.quote(e.getKey());
            s.append(s.length() > 1 ? "," : "").append(key).append(':').append(e.getValue());
        }
        return s.append('}').toString();
    }
}
