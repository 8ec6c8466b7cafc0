// Stand-in for Minecraft's DoorBlock: OPEN and HALF, closed and lower by default.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;

public class DoorBlock extends Block {
	public static final Property<Boolean> f_52727_ = new Property<>("open");
	public static final Property<DoubleBlockHalf> f_52730_ = new Property<>("half");

	/**
	 * The set type is ignored; Minecraft takes the door's sounds from it.
	 */
	public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
		super(properties);
		defaultState = new BlockState(this, Map.of(f_52727_, false, f_52730_, DoubleBlockHalf.LOWER));
	}
}
