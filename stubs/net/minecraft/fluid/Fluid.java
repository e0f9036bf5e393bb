// Minecraft stand-in.
package net.minecraft.fluid;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fluids.FluidAttributes;

public class Fluid {
    private static final Map<String, Fluid> BY_NAME = new HashMap<>();
    public final String name;
    private final FluidAttributes attributes;

    public Fluid(String name, FluidAttributes attributes) {
        this.name = name;
        this.attributes = attributes;
        // Construction registers it by name; Minecraft uses a fluid registry.
        BY_NAME.put(name, this);
    }

    public static Fluid byName(String name) {
        return BY_NAME.get(name);
    }

    public FluidAttributes getAttributes() {
        return attributes;
    }
}
