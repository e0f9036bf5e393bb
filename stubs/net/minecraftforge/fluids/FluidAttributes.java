// Forge stand-in.
package net.minecraftforge.fluids;

public class FluidAttributes {
    private final boolean lighterThanAir;
    private final int temperature;

    public FluidAttributes(boolean lighterThanAir, int temperature) {
        this.lighterThanAir = lighterThanAir;
        this.temperature = temperature;
    }

    public boolean isLighterThanAir() {
        return lighterThanAir;
    }

    public int getTemperature() {
        return temperature;
    }
}
