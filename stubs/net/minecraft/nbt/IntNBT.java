// Minecraft stand-in.
package net.minecraft.nbt;

public class IntNBT implements INBT {
    private int value;

    public static IntNBT func_229692_a_(int value) {
        // Always builds a new tag, while Minecraft reuses cached ones for small values.
        IntNBT tag = new IntNBT();
        tag.value = value;
        return tag;
    }

    public int func_150287_d() {
        return value;
    }
}
