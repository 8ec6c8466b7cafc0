/*
 * A plain block with no behaviour of its own; the constructor only sets properties, among them the
 * value 3 and a bass-drum note-block instrument.
 */
package net.mcreator.zbwrdogsitem.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class JianguoOreBlock extends Block {
	public JianguoOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(3f).m_60999_().m_280658_(NoteBlockInstrument.BASEDRUM));
	}
}
