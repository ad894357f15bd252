/*
 * Defers creating the dryad_sapling block until Forge's block registration on the mod bus; its
 * item form calls DRYAD_SAPLING.get(), which only works after that.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.*;

public class CreracesModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, CreracesMod.MODID);
	public static final RegistryObject<Block> DRYAD_SAPLING = REGISTRY.register("dryad_sapling", () -> new Block(BlockBehaviour.Properties.m_284310_()));
}
