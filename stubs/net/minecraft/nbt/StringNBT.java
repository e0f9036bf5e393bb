// Minecraft stand-in.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private String value;

    /**
     * Accepts null, unlike Minecraft, which throws.
     */
    public static StringNBT func_229705_a_(String value) {
        StringNBT tag = new StringNBT();
        tag.value = value;
        return tag;
    }

    public String func_150285_a_() {
        return value;
    }
}
