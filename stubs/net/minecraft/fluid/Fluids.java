// Minecraft stand-in.
package net.minecraft.fluid;

import net.minecraftforge.fluids.FluidAttributes;

public class Fluids {
    public static final Fluid field_204546_a = new Fluid("water", new FluidAttributes(false, 300));
    public static final Fluid field_204547_b = new Fluid("lava", new FluidAttributes(false, 1300));
}
