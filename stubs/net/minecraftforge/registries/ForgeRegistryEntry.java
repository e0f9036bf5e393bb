// Forge stand-in.
package net.minecraftforge.registries;

public class ForgeRegistryEntry<V> {
    private String registryName;

    /**
     * Kept as a String; Forge uses a ResourceLocation.
     */
    @SuppressWarnings("unchecked")
    public V setRegistryName(String modID, String name) {
        registryName = modID + ":" + name;
        return (V) this;
    }

    public String getRegistryName() {
        return registryName;
    }
}
