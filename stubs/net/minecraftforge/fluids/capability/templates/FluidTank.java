// Forge stand-in.
package net.minecraftforge.fluids.capability.templates;

import net.minecraft.fluid.Fluid;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    private final int capacity;
    private Fluid fluid;
    private int amount;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    protected void onContentsChanged() {
    }

    public boolean isFluidValid(FluidStack stack) {
        return true;
    }

    public int getFluidAmount() {
        return amount;
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        if (!isFluidValid(resource) || amount > 0 && resource.getFluid() != fluid) {
            return 0;
        }
        int filled = Math.min(capacity - amount, resource.getAmount());
        if (filled > 0 && action == FluidAction.EXECUTE) {
            fluid = resource.getFluid();
            amount += filled;
            onContentsChanged();
        }
        return filled;
    }

    public CompoundNBT writeToNBT(CompoundNBT nbt) {
        // Writes the bare fluid name, such as water, and no keys for an empty tank; Forge writes
        // the registry name, even when empty.
        if (fluid != null) {
            nbt.func_218657_a("FluidName", StringNBT.func_229705_a_(fluid.name));
            nbt.func_218657_a("Amount", IntNBT.func_229692_a_(amount));
        }
        return nbt;
    }

    public void readFromNBT(CompoundNBT nbt) {
        INBT name = nbt.func_74781_a("FluidName");
        fluid = name == null ? null : Fluid.byName(((StringNBT) name).func_150285_a_());
        amount = fluid == null ? 0 : ((IntNBT) nbt.func_74781_a("Amount")).func_150287_d();
    }
}
